/*
 * Hosts a WebView for a page whose url, title and remark come from the launching intent's extras.
 * initData exposes a JsBridge object to page scripts and installs this activity's chrome and view
 * clients. It then configures scripting, media playback, file access, viewport and caching before
 * loading the url. The WebView follows the activity's pause and resume, and back presses walk the
 * page history before leaving. On destroy the clients are detached, scripting is turned off and
 * the cache is cleared.
 */
package com.telteria.live.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.utils.JsBridge;

import unnamed.ActBaseWebviewBinding;

public class BaseWebviewAct extends BaseActivity<ActBaseWebviewBinding, ToolbarViewModel> {

    String url;
    private String remark;
    private JsBridge mJavaScriptObject;
    /**
     * Field initializers and the instance block run in textual order at construction, so both
     * clients and then the bridge exist before initParam or initData is called.
     */
    private WebChromeClient webChromeClient = new BaseWebviewChromeClient(this);
    private WebViewClient webViewClient = new BaseWebViewClient(this);

    {
        mJavaScriptObject = new JsBridge(new WebViewJsBridge(BaseWebviewAct.this));
    }

    String title;

    @Override
    public void initParam() {
        super.initParam();
        // The activity must be started with extras, because the bundle is read without a null
        // check.
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        title = bundle.getString("title");
        remark = bundle.getString("remark");
        LogUtils.d("BaseWebviewAct", "url--->" + url+
                "---title--->" + title+
                "---remark--->" + remark);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        super.initData();
        // The bridge is added before loadUrl so the page's scripts can reach it from the first
        // load.
        binding.webView.addJavascriptInterface(mJavaScriptObject, "xihalive");
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setWebViewClient(webViewClient);
        WebSettings webSettings = binding.webView.getSettings();
        // 支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 可以自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置可以进行自动播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);
        // 设置缩放
        webSettings.setBuiltInZoomControls(true);
        // 5.0以上在http和https混合的页面中仅允许加载图片等被动内容(5.0以下默认允许，5.0+默认禁止)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode is only set from API 21, where the constant exists and mixed
            // content is blocked by default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.loadUrl(url);
    }


    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history and closes the screen only when no earlier
        // page remains.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the clients stops further page callbacks from reaching this activity once it
        // is destroyed.
        binding.webView.setWebChromeClient(null);
        binding.webView.setWebViewClient(null);
        binding.webView.getSettings().setJavaScriptEnabled(false);
        binding.webView.clearCache(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_base_webview;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
