/*
 * Runs on the UI thread after a successful load: it wraps the bitmap for the ImageWatcher
 * callback, then gives the same bitmap to the loader's decoration layout when one was supplied.
 */
package com.telteria.live.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * 图片加载成功回调
 */
class BitmapReadyRunnable implements Runnable {

    final BitmapLoadTarget target;
    final Bitmap bitmap;

    BitmapReadyRunnable(BitmapLoadTarget target, Bitmap bitmap) {
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        target.callback.onResourceReady(new BitmapDrawable(bitmap));
        //设置修饰布局的图片
        if (null != target.loader.decorationLayout) {
            target.loader.decorationLayout.setBitmap(bitmap);
        }
    }
}
