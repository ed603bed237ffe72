package com.telteria.live.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.telteria.live.baseutilslib.base.BaseApplication;

/**
 * Frame holding a WebView that may serve pages from its cache. Load progress, titles and errors go
 * to the WebViewLoadListener; a load still below 50% after LOAD_TIMEOUT_MS counts as failed.
 */
public class AppCacheWebView extends FrameLayout {

    private static final long LOAD_TIMEOUT_MS = 15000;

    WebView webView;
    WebViewLoadListener loadListener;
    /** Optional client that also hears progress. */
    WebChromeClient webChromeClient;
    boolean netError;
    boolean loadCompleted;

    private final Handler handler = new Handler();
    private final AppCacheLoadTimeoutTask timeoutTask = new AppCacheLoadTimeoutTask(this);

    public AppCacheWebView(Context context) {
        this(context, null);
    }

    public AppCacheWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        webView = new WebView(getContext());
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        webView.setWebChromeClient(new AppCacheWebChromeClient(this));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    netError = true;
                    if (loadListener != null) {
                        loadListener.onRequestError(String.valueOf(error.getDescription()));
                    }
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (request.isForMainFrame() && errorResponse.getStatusCode() == 404) {
                    netError = true;
                    if (loadListener != null) {
                        loadListener.on404NotFoundError();
                    }
                }
            }
        });
    }

    public WebView getDXHWebView() {
        return webView;
    }

    public void setOnWebViewLoadListener(WebViewLoadListener listener) {
        loadListener = listener;
    }

    /**
     * Loads url. With useCache a cached copy is used when there is one (the cache is cleared first
     * when it belongs to an older app version); without, the page always comes from the network.
     */
    public void onLoadUrl(String url, boolean useCache) {
        WebSettings settings = webView.getSettings();
        if (useCache) {
            if (BaseApplication.getInstance().validateIsNewWebCache()) {
                webView.clearCache(true);
            }
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        netError = false;
        loadCompleted = false;
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, LOAD_TIMEOUT_MS);
        webView.loadUrl(url);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(timeoutTask);
        super.onDetachedFromWindow();
    }

    public interface WebViewLoadListener {
        /** The flag is true while the page loads and false with the final report of 100. */
        void onProgress(boolean finished, int progress);

        void onReceivedTitle(String title);

        void onLoadComplete();

        void on404NotFoundError();

        void onRequestError(String error);
    }
}
