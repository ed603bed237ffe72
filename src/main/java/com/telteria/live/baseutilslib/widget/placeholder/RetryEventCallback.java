package com.telteria.live.baseutilslib.widget.placeholder;

import android.view.View;

/**
 * Wires the retry button of a placeholder view (the empty and error views) when it is created.
 */
public abstract class RetryEventCallback {
    public abstract void setRetryEvent(View retryView);
}
