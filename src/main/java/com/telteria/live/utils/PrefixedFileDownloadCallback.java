/*
 * Works the same way as FileDownloadCallback, except that prefix is put in front of the saved file
 * name. Progress is also reported after every chunk, as 0 when the content length is unknown. The
 * body is copied in 2048-byte chunks into a file under the directory from isExistDir, and then
 * onDownloadSuccess receives the file. A transport failure, or an exception during the copy, calls
 * onDownloadFailed. The streams are closed in the finally block, and errors from closing are
 * ignored.
 */
package com.telteria.live.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class PrefixedFileDownloadCallback implements Callback {

    final Downloader downloader;
    final Downloader.DownloadListener listener;
    final String directory;
    final String prefix;
    final String url;

    PrefixedFileDownloadCallback(Downloader downloader, Downloader.DownloadListener listener, String directory, String prefix, String url) {
        this.downloader = downloader;
        this.listener = listener;
        this.directory = directory;
        this.prefix = prefix;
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
            // The name is prefix followed by the url's last segment, so prefix "tmp_" and a url
            // ending in "/video.mp4" save "tmp_video.mp4".
            File file = new File(savePath, prefix + Downloader.getNameFromUrl(url));
            fos = new FileOutputStream(file);
            long sum = 0;
            // Copies until read returns -1 at the end of the body.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // contentLength is -1 when unknown, so progress stays 0 then. Otherwise 512 of
                // 2048 bytes gives 25.
                int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                listener.onDownloading(progress);
            }
            fos.flush();
            // 下载完成
            listener.onDownloadSuccess(file);

        } catch (Exception e) {
            // This covers errors while opening the file, reading or writing. A partial file can be
            // left behind.
            listener.onDownloadFailed();
        } finally {
            try {
                // Close errors are ignored so that the output stream is still closed after a
                // failure on the input.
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
