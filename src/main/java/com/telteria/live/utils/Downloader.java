/*
 * Starts asynchronous HTTP GET downloads through one shared OkHttpClient. Each request is enqueued
 * with a callback object that writes the response body into a directory under external storage and
 * reports back through DownloadListener. The four-argument overload's callback puts a prefix in
 * front of the saved file name. isExistDir and getNameFromUrl are the helpers those callbacks use
 * to resolve the target directory and the file name.
 */
package com.telteria.live.utils;

import android.os.Environment;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class Downloader {

    private final OkHttpClient client;

    /**
     * Created on the first call to get() and reused by every later call.
     */
    private static Downloader INSTANCE;

    private Downloader() {
        client = new OkHttpClient();
    }

    public static Downloader get() {
        if (INSTANCE == null) {
            INSTANCE = new Downloader();
        }
        return INSTANCE;
    }

    public interface DownloadListener {
        void onDownloadSuccess(File file); // 下载成功

        void onDownloading(int progress); // 下载进度

        void onDownloadFailed(); // 下载异常
    }

    public void download(final String url, final String path, final DownloadListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);
        // OkHttp runs the callback on its own worker thread, so DownloadListener methods are not
        // called on the caller's thread.
        call.enqueue(new FileDownloadCallback(this, listener, path, url));
    }

    public void download(final String url, final String path, final String prefix, final DownloadListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new PrefixedFileDownloadCallback(this, listener, path, prefix, url));
    }

    public String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
        // mkdirs returns false both when the directory already exists and when it cannot be
        // created. createNewFile is then tried and returns false when the path already exists. The
        // absolute path is returned in every case.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        String savePath = downloadFile.getAbsolutePath();
        return savePath;
    }

    @NonNull
    public static String getNameFromUrl(String url) {
        // Returns everything after the last '/', including any query string. A url with no '/' is
        // returned whole.
        return url.substring(url.lastIndexOf("/") + 1);
    }
}
