/*
 * Runs one blocking HTTP GET of the URL with OkHttp and reports the result through two Kotlin
 * callbacks: the response body stream on success, or the IOException on failure.
 */
package com.telteria.live.utils;

import java.io.IOException;
import java.net.URL;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

class DownloadTask implements Runnable {

    final UrlFileDownloader downloader;
    final URL url;
    final Function1 onSuccess;
    final Function1 onError;

    DownloadTask(UrlFileDownloader downloader, URL url, Function1 onSuccess, Function1 onError) {
        this.downloader = downloader;
        this.url = url;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void run() {
        OkHttpClient client = new OkHttpClient();
        Request currentRequest = new Request.Builder()
                .url(url)
                .get()
                .build();
        try {
            // execute() blocks the calling thread, so the caller runs this on its own Thread. An
            // HTTP error status does not throw, so it still reaches onSuccess.
            Response response = client.newCall(currentRequest)
                    .execute();
            onSuccess.invoke(response.body().byteStream());
        } catch (IOException e) {
            e.printStackTrace();
            onError.invoke(e);
        }
    }
}
