/*
 * Handles taps on the selected overlay of the video editor. A double tap deletes it from the
 * editor and the frame list. A single tap opens the text dialog for an unlocked text overlay.
 */
package com.telteria.live.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.qiniu.pili.droid.shortvideo.PLImageView;
import com.qiniu.pili.droid.shortvideo.PLTextView;
import com.telteria.live.R;
import com.telteria.live.view.FrameSelectorView;

class ViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    final VideoEditAct.ViewTouchListener touchListener;
    private final VideoEditAct activity;

    ViewGestureListener(VideoEditAct act, VideoEditAct.ViewTouchListener listener) {
        activity = act;
        touchListener = listener;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (touchListener.selectedView instanceof PLTextView) {
            activity.mShortVideoEditor.removeTextView((PLTextView) touchListener.selectedView);
            // Deleting any text overlay clears mCurTextView, even when it held another view. The
            // same holds for image overlays below.
            if (activity.mCurTextView != null) {
                activity.mCurTextView = null;
            }
        } else if (touchListener.selectedView instanceof PLImageView) {
            activity.mShortVideoEditor.removeImageView((PLImageView) touchListener.selectedView);
            if (activity.mCurImageView != null) {
                activity.mCurImageView = null;
            }
        }

        // Tags on the overlay link it to its rectangle and selector views in the frame list. Each
        // one present is removed, so no marker stays behind for a deleted overlay.
        if ((View) touchListener.selectedView.getTag(R.id.rect_view) != null) {
            activity.mFrameListView.removeRectView((View) touchListener.selectedView.getTag(R.id.rect_view));
        }

        FrameSelectorView selectorView = (FrameSelectorView) touchListener.selectedView.getTag(R.id.selector_view);
        if (selectorView != null) {
            activity.mFrameListView.removeSelectorView(selectorView);
        }

        // Only a deleted current overlay stops being current; an earlier one, its time already
        // fixed, leaves the one being placed as it is.
        if (activity.mCurView == touchListener.selectedView) {
            activity.mCurView = null;
        }

        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // A locked overlay consumes the tap without opening anything.
        if (touchListener.isLocked) {
            return true;
        }

        // Image overlays have no edit action on single tap.
        if (touchListener.selectedView instanceof PLTextView) {
            touchListener.createTextDialog((PLTextView) touchListener.selectedView);
        }

        return true;
    }
}
