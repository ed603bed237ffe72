/*
 * Retry callback that LoadingDialog hands to its placeholder; setRetryEvent is empty, so the retry
 * view gets no action.
 */
package com.telteria.live.baseutilslib.basedialog;

import android.view.View;

import com.telteria.live.baseutilslib.widget.placeholder.RetryEventCallback;

class LoadingRetryListener extends RetryEventCallback {

    final LoadingDialog dialog;

    LoadingRetryListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void setRetryEvent(View retryView) {

    }
}
