package com.telteria.live.ui;

import android.view.View;

import unnamed.Action2;

/**
 * A live message brings back the bar that FiveTextScrollListener hides when the scrolling
 * broadcast text ends.
 */
class FiveTextDisplayCallback implements Action2 {
    final LiveAct activity;

    FiveTextDisplayCallback(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.binding.bottomBarLayout.setVisibility(View.VISIBLE);
    }
}
