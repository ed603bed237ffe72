/*
 * Builds the trim screen's thumbnail strip. Eight frames are taken from the video in the
 * background at evenly spaced times. Each one is added as a square view on the UI thread as soon
 * as it arrives, so thumbnails appear in time order.
 */
package com.telteria.live.ui;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.telteria.live.R;

class ThumbnailLoadTask extends AsyncTask<Void, PLVideoFrame, Void> {
    final FrameListLayoutListener layoutListener;
    final int eachSliceWidth;
    final float initialMargin;

    ThumbnailLoadTask(FrameListLayoutListener listener, int eachSliceWidthValue, float marginDP) {
        layoutListener = listener;
        eachSliceWidth = eachSliceWidthValue;
        initialMargin = marginDP;
    }

    @Override
    protected Void doInBackground(Void... params) {
        for (int i = 0; i < 8; i++) {
            // Times are i/8 of the duration: a 16000 ms video gives 0, 2000, and so on up to 14000
            // ms, so the end itself is never sampled.
            long time = (long) (i * 1.0f / 8 * layoutListener.activity.mDurationMs);
            PLVideoFrame frame = layoutListener.activity.mMediaFile.getVideoFrameByTime(time, true, eachSliceWidth, eachSliceWidth);
            publishProgress(frame);
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(PLVideoFrame... values) {
        super.onProgressUpdate(values);
        PLVideoFrame frame = values[0];
        // A missing frame adds no view, leaving the strip with fewer than eight slices.
        if (frame == null) {
            return;
        }
        View view = LayoutInflater.from(layoutListener.activity).inflate(R.layout.frame_item, null);
        int rotate = frame.getRotation();
        ImageView imageView = (ImageView) view.findViewById(R.id.thumbnail);
        imageView.setImageBitmap(frame.toBitmap());
        imageView.setRotation(rotate);
        FrameLayout.LayoutParams thumbnailLayoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        // A 90 or 270 degree rotation swaps the view's axes on screen, so the inset goes on left
        // and right rather than top and bottom. The int cast truncates, e.g. 5.25 px becomes 5.
        if (rotate == 90 || rotate == 270) {
            thumbnailLayoutParams.leftMargin = thumbnailLayoutParams.rightMargin = (int) initialMargin;
        } else {
            thumbnailLayoutParams.topMargin = thumbnailLayoutParams.bottomMargin = (int) initialMargin;
        }
        imageView.setLayoutParams(thumbnailLayoutParams);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(eachSliceWidth, eachSliceWidth);
        layoutListener.activity.binding.bottomLayout.addView(view, layoutParams);
    }
}
