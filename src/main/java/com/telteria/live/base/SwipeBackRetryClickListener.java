/*
 * Click listener for placeholder retry buttons that forwards every click to
 * SwipeBackActivity.getRetryClickListener, whichever view was clicked.
 */
package com.telteria.live.base;

import android.view.View;

class SwipeBackRetryClickListener implements View.OnClickListener {
    final SwipeBackActivity activity;

    SwipeBackRetryClickListener(SwipeBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getRetryClickListener();
    }
}
