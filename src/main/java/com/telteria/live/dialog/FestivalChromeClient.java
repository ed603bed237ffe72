/*
 * Mirrors the web page's load progress on FestivalDialog's progress bar. It hides the bar once
 * progress reaches 100 and otherwise shows it with the current value.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class FestivalChromeClient extends WebChromeClient {
        final FestivalDialog dialog;

        FestivalChromeClient(FestivalDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only exactly 100 hides the bar. A new navigation that reports lower values shows it
            // again.
            if (newProgress == 100) {
                this.dialog.progressBar.setVisibility(View.GONE);
            } else {
                this.dialog.progressBar.setVisibility(View.VISIBLE);
                this.dialog.progressBar.setProgress(newProgress);
            }
        }
    }
