package com.telteria.live.baseutilslib.http.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Callback of a FileDownloader download that saves the body as destFileDir/destFileName.
 * onStart runs on the calling thread; progress, onSuccess and onError on the main thread.
 */
public abstract class DownloadCallback<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String destFileDir;
    private final String destFileName;

    public DownloadCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /**
     * Called with the body once the file is saved.
     */
    public abstract void onSuccess(T t);

    /**
     * Called when the request or the write fails; prints the error unless overridden.
     */
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Called when the download begins.
     */
    public void onStart() {
    }

    /**
     * Bytes saved so far out of total (-1 when the size is not known).
     */
    public void progress(long progress, long total) {
    }

    /**
     * Writes body to the destination file, creating the folder if needed, and posts progress to
     * the main thread after each block; a write that breaks off deletes the part written, so that
     * no broken file is later taken for a saved one. Runs on the download thread.
     */
    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        final long total = body.contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        InputStream is = body.byteStream();
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
        } catch (IOException e) {
            is.close();
            throw e;
        }
        try {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                final long current = sum;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        progress(current, total);
                    }
                });
            }
            fos.flush();
        } catch (IOException e) {
            fos.close();
            file.delete();
            throw e;
        } finally {
            is.close();
            fos.close();
        }
    }
}
