/*
 * Receives the bitmap Glide decodes for an ImageWatcher load and passes the outcome back on the UI
 * thread. A successful load goes through BitmapReadyRunnable and a failed one through
 * LoadFailedRunnable, and both read the loader, context and callback kept here.
 */
package com.telteria.live.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * 图片加载回调
 */
class BitmapLoadTarget extends SimpleTarget<Bitmap> {
    final ImageWatcherLoader loader;
    final Context context;
    final ImageWatcher.LoadCallback callback;

    BitmapLoadTarget(ImageWatcherLoader loader, Context context, ImageWatcher.LoadCallback callback) {
        this.loader = loader;
        this.context = context;
        this.callback = callback;
    }

    /**
     * The context must be an Activity or this cast throws; runOnUiThread moves the ImageWatcher
     * callback onto the main thread.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        ((Activity) context).runOnUiThread(new BitmapReadyRunnable(this, resource));
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        ((Activity) context).runOnUiThread(new LoadFailedRunnable(this));
    }
}
