/*
 * Replaces the SVGA parser's download step. Each resume call starts a new thread running
 * DownloadTask, which fetches the URL with OkHttp and, on that thread, calls complete with the
 * body stream or failure with the IOException.
 */
package com.telteria.live.utils;

import java.io.InputStream;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class UrlFileDownloader extends SvgaParser.FileDownloader {
    final GiftAnimationManager manager;

    UrlFileDownloader(GiftAnimationManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void resume(URL url, Function1<? super InputStream, Unit> complete, Function1<? super Exception, Unit> failure) {
        new Thread(new DownloadTask(this, url, complete, failure)).start();
    }
}
