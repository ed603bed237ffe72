/*
 * Connects Glide to ImageWatcher: each load reports its start, then asks Glide for the URI as a
 * bitmap and hands the result to a BitmapLoadTarget, which replies on the UI thread and feeds the
 * optional decoration layout.
 */
package com.telteria.live.utils;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.telteria.live.view.DecorationLayout;

public class ImageWatcherLoader implements ImageWatcher.Loader {
    /**
     * Left null by the no-argument constructor; BitmapReadyRunnable checks for null before using
     * it.
     */
    DecorationLayout decorationLayout;

    public ImageWatcherLoader() {
    }

    public ImageWatcherLoader(DecorationLayout decorationLayout) {
        this.decorationLayout = decorationLayout;
    }

    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback lc) {
        lc.onLoadStarted(null);

        Glide.with(context).asBitmap().load(uri).into(new BitmapLoadTarget(this, context, lc));
    }
}
