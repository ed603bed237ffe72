package com.telteria.live.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps mIsKeyboard in step with the visible part of the content view: when more than a quarter of
 * the screen is covered, the soft keyboard is taken as open.
 */
class RootLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final LiveAct activity;
    final View root;

    RootLayoutListener(LiveAct activity, View root) {
        this.activity = activity;
        this.root = root;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        int covered = screenHeight - visible.bottom;
        activity.mIsKeyboard = covered > screenHeight / 4;
    }
}
