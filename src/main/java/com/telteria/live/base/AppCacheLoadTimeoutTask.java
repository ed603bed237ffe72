/*
 * Timeout check for an AppCacheWebView load. When it runs, a page under 50% progress counts as
 * failed: netError is set and an error message goes to the listener. Otherwise the listener is
 * told the load is complete.
 */
package com.telteria.live.base;

class AppCacheLoadTimeoutTask implements Runnable {
    final AppCacheWebView webView;

    AppCacheLoadTimeoutTask(AppCacheWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        // There is nothing to measure once the inner WebView is gone.
        if (webView.webView == null) {
            return;
        }
        if (webView.webView.getProgress() < 50) {
            webView.netError = true;
            webView.loadCompleted = false;
            if (webView.loadListener != null) {
                webView.loadListener.onRequestError("请求失败，请重新尝试");
                webView.webView.stopLoading();
            }
        } else {
            if (webView.loadListener != null) {
                webView.loadListener.onLoadComplete();
            }
        }
    }
}
