/*
 * OkHttp callback that streams a response body into a file named after the last path segment of
 * url, inside the directory resolved by isExistDir. It copies in 2048-byte chunks and reports an
 * integer percentage after each chunk when the content length is known, then reports success with
 * the file. A transport failure, or an exception while the file is being opened or written,
 * reports failure instead. Both streams are closed in the finally block, and errors from closing
 * are ignored.
 */
package com.telteria.live.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {

    final Downloader downloader;
    final Downloader.DownloadListener listener;
    final String directory;
    final String url;

    FileDownloadCallback(Downloader downloader, Downloader.DownloadListener listener, String directory, String url) {
        this.downloader = downloader;
        this.listener = listener;
        this.directory = directory;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onDownloadFailed();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        // 储存下载文件的目录
        String savePath = downloader.isExistDir(directory);
        try {
            is = response.body().byteStream();
            long total = response.body().contentLength();
            File file = new File(savePath, Downloader.getNameFromUrl(url));
            fos = new FileOutputStream(file);
            long sum = 0;
            // read returns -1 at the end of the body, which ends the copy.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // contentLength is -1 when the length is unknown; no progress is reported then.
                // Otherwise 512 of 2048 bytes gives 25.
                if (total > 0) {
                    int progress = (int) (sum * 1.0f / total * 100);
                    listener.onDownloading(progress);
                }
            }
            // Success is reported only after every chunk has been written and flushed.
            fos.flush();
            // 下载完成
            listener.onDownloadSuccess(file);
        } catch (Exception e) {
            // This catches any exception from opening or writing the file or reading the body. A
            // partly written file may remain on disk.
            listener.onDownloadFailed();
        } finally {
            try {
                // Errors from closing are swallowed so that the second stream is still closed.
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }
    }
}
