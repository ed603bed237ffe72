package com.telteria.live.baseutilslib.basedialog;

import android.view.View;

import com.telteria.live.baseutilslib.widget.placeholder.RetryEventListener;

class LoadingRetryListener extends RetryEventListener {

    final LoadingDialog dialog;

    LoadingRetryListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Left empty, so no retry action is bound to the retry view.
     */
    @Override
    public void setRetryEvent(View retryView) {

    }
}
