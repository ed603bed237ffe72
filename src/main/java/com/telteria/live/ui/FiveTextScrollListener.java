/*
 * When the scrolling text view reports its event, this listener hides the bottom bar and stops the
 * scrolling.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.imUtils.FiveTextView;

class FiveTextScrollListener implements FiveTextView.ScrollListener {

    final LiveAct activity;
    final FiveTextView view;

    FiveTextScrollListener(LiveAct activity, FiveTextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void isInterface() {
        activity.binding.bottomBarLayout.setVisibility(View.GONE);
        view.stopScroll();
    }
}
