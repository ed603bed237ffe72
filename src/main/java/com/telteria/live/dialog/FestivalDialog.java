/*
 * Shows a festival web page chosen by showDialog's type in a dialog-hosted WebView. A rules
 * overlay swaps that page for a rules page, and the close button first returns from the rules page
 * and only closes on the next press. JavaScript is enabled, and a JsBridge built with the user id
 * is exposed to pages as NativeCall. FestivalChromeClient drives the progress bar, and dismiss
 * tears the WebView down.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.telteria.live.R;
import com.telteria.live.utils.JsBridge;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.utils.AppConstants;

public class FestivalDialog extends BaseDialog {

    private WebView webView;
    private final ImageView closeButton;
    private final RelativeLayout rulesLayout;
    /**
     * Package-visible so FestivalChromeClient can update it.
     */
    ProgressBar progressBar;
    String userId;
    /**
     * Set by showDialog and read when the rules overlay is tapped, so the rules page matches the
     * page set. 1 picks the first set, and any other value picks the other.
     */
    int type;

    public FestivalDialog(Context context, String userId) {
        super(context);
        this.userId = userId;
        setContentView(R.layout.dialog_festival);
        webView = (WebView) findViewById(R.id.web_view);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        RelativeLayout root = (RelativeLayout) findViewById(R.id.dialog_bg);
        closeButton = (ImageView) findViewById(R.id.close);
        rulesLayout = (RelativeLayout) findViewById(R.id.the_rules);

        // Colour 0 has zero alpha, so whatever lies behind the WebView shows through it.
        webView.setBackgroundColor(0); // 设置背景色
        setWebSetting();
        // A visible overlay means the main page is showing, so close dismisses. Otherwise a rules
        // page is open, so close restores the overlay and steps back to the main page.
        closeButton.setOnClickListener(v -> {
            if (rulesLayout.getVisibility() == View.VISIBLE) {
                dismiss();
            } else {
                rulesLayout.setVisibility(View.VISIBLE);
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });
        // Loading the rules page and hiding the overlay happen together, and the close handler
        // relies on that to tell the two states apart.
        rulesLayout.setOnClickListener(v -> {
            if (type == 1) {
                webView.loadUrl(AppConstants.festivalRulesOne);
            } else  {
                webView.loadUrl(AppConstants.festivalRulesOther);
            }
            rulesLayout.setVisibility(View.GONE);
        });
    }

    private void setWebSetting() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        settings.setBlockNetworkImage(false);
        settings.setAppCacheEnabled(true);// 开启 application Cache功能
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        // Pages loaded here can call the bridge's exposed methods through the NativeCall object.
        webView.addJavascriptInterface(new JsBridge(getContext(), userId), "NativeCall");
        webView.setWebChromeClient(new FestivalChromeClient(this));
    }

    //返回键优先在网页内后退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when there is web history to return to. Otherwise the dialog's
        // default back handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示webView
     *
     * @param type 为1时加载第一套页面，其他值加载另一套页面
     */
    public void showDialog(int type) {
        // type is stored before loading so that a later tap on the rules overlay picks the
        // matching rules page.
        this.type = type;
        if (type == 1) {
            webView.loadUrl(AppConstants.festivalUrlOne);
        } else {
            webView.loadUrl(AppConstants.festivalUrlOther);
        }
        show();
    }


    @Override
    public void dismiss() {
        // The WebView is destroyed after the dialog closes, with its child views removed first.
        super.dismiss();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
