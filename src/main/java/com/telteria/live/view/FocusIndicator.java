/*
 * Animated focus marker driven by a three-step state in focusState: 0 is idle, 1 is focusing and 2
 * is finished. focus only starts from idle, growing the marker to 1.5x over a second. focusSuccess
 * and focusFail only act while focusing: they shrink the marker back, then clear it 200 ms after
 * the shrink ends. focusCancel returns it to idle at once from any state.
 */
package com.telteria.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.telteria.live.R;

/**
 * 自动对焦聚焦点
 */
public class FocusIndicator extends View{

    private int focusState;
    private Runnable resetAction = new ResetRunnable();
    private Runnable postResetAction = new PostResetRunnable();

    public FocusIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    @SuppressLint("NewApi")
    public void focus() {
        if (focusState != 0) {
            return;
        }
        setBackgroundResource(R.drawable.ic_focus_focusing);
        animate().withLayer().setDuration(1000) .scaleX(1.5f). scaleY(1.5f);
        focusState = 1;
    }
    @SuppressLint("NewApi")
    public void focusSuccess() {
        if (focusState != 1) {
            return;
        }
        setBackgroundResource(R.drawable.ic_focus_focused);
        // The end action runs only if the shrink finishes normally. It then posts resetAction,
        // which clears the background and lets focus() start again.
        animate().withLayer().setDuration(200).scaleX(1f).scaleY(1f) .withEndAction(postResetAction);
        focusState = 2;
    }
    @SuppressLint("NewApi")
    public void focusFail() {
        if (focusState != 1) {
            return;
        }
        setBackgroundResource(R.drawable.ic_focus_failed);
        animate().withLayer().setDuration(200).scaleX(1f).scaleY(1f) .withEndAction(postResetAction);
        focusState = 2;
    }

    public void focusCancel() {
        // Cancelling the animation drops a pending end action. Removing resetAction before running
        // it directly keeps a delayed reset from firing later.
        animate().cancel();
        removeCallbacks(resetAction);
        resetAction.run();
        setScaleX(1f);
        setScaleY(1f);
    }

    private class PostResetRunnable implements Runnable {

        @Override
        public void run() {
            postDelayed(resetAction, 200);
        }
    }
    private class ResetRunnable implements Runnable {

        @Override
        public void run() {
            setBackgroundDrawable(null);
            focusState = 0;
        }
    }
}
