/*
 * Web client for the customer-service page. Link navigation stays inside the WebView, and a
 * request whose URL does not start with http is handed to other apps as a browsable VIEW intent
 * instead of being loaded.
 */
package com.telteria.live.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 重定向
 */
class CustomerServiceWebViewClient extends WebViewClient {
    
    final CustomerServiceAct activity;
    
    CustomerServiceWebViewClient(CustomerServiceAct activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView this load was handled here, since loadUrl above has
        // already started it.
        return true;
    }
    
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (!url.startsWith("http") && !url.startsWith("https")) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector keeps the intent implicit, so it reaches only apps
            // that handle the URL's scheme.
            intent.setComponent(null);
            intent.setSelector(null);
            // 启动Activity
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
            return null;
        }
        return super.shouldInterceptRequest(view, url);
    
    }
}
