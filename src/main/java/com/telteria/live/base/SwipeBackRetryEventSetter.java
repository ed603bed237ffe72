/*
 * RetryEventCallback given to PlaceholderConfig.generate. It passes each retry view to
 * SwipeBackActivity.onRetryEvent, which gives that view's id_btn_retry button its click listener.
 */
package com.telteria.live.base;

import android.view.View;

import com.telteria.live.baseutilslib.widget.placeholder.RetryEventCallback;

class SwipeBackRetryEventSetter extends RetryEventCallback {
    final SwipeBackActivity activity;

    SwipeBackRetryEventSetter(SwipeBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setRetryEvent(View retryView) {
        activity.onRetryEvent(retryView);
    }
}
