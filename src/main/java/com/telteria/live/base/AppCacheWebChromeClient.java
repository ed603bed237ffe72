/*
 * Chrome client that passes title and progress events from AppCacheWebView's inner WebView to its
 * loadListener and to an optional extra webChromeClient. The other overrides keep the default
 * WebChromeClient behaviour. Progress events clear netError and set loadCompleted, the opposite of
 * what AppCacheLoadTimeoutTask sets, so whichever of the two runs last decides both flags.
 */
package com.telteria.live.base;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AppCacheWebChromeClient extends WebChromeClient {
    final AppCacheWebView webView;

    AppCacheWebChromeClient(AppCacheWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // loadListener is read from AppCacheWebView on every event, so titles are only delivered
        // while one is set.
        if (webView.loadListener != null) {
            webView.loadListener.onReceivedTitle(title);
        }

    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);

    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        return super.getVideoLoadingProgressView();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        super.onPermissionRequest(request);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        super.onPermissionRequestCanceled(request);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Any progress callback, even at 10, counts as a response from the page, so an error flag
        // left by the timeout task is cleared here.
        webView.loadCompleted = true;
        webView.netError = false;
        if (webView.loadListener != null) {

            // At 100 the listener gets onLoadComplete plus onProgress(false, 100), and every lower
            // value is sent with true.
            if (newProgress == 100) {
                webView.loadListener.onLoadComplete();
                webView.loadListener.onProgress(false, 100);
            } else {
                webView.loadListener.onProgress(true, newProgress);
                //进度超过60时，加载完成
                if (newProgress > 60) {
                    webView.loadListener.onLoadComplete();

                }
            }
        }
        super.onProgressChanged(view, newProgress);
        // The extra client still receives the raw progress, after the listener has been informed.
        if (webView.webChromeClient != null) {
            webView.webChromeClient.onProgressChanged(view, newProgress);
        }
    }
}
