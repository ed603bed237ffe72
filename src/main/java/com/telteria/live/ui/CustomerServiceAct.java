/*
 * Opens the customer service chat page in a WebView with JavaScript enabled and a custom
 * WebViewClient, under a toolbar titled for customer service.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.model.ToolbarViewModel;

import unnamed.CustomerBinding;

public class CustomerServiceAct extends BaseActivity<CustomerBinding, ToolbarViewModel> {

    String url;

    @Override
    public void initParam() {
        super.initParam();
        // The address is fixed here rather than read from the Intent, so callers cannot pass a
        // different page.
        url = "http://wpa.qq.com/msgrd?v=3&uin=1234567890&site=qq&menu=yes";
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("客服");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // When the URL is empty the page stays blank and no WebViewClient is attached.
        if (StringUtils.isNullString(url)) {
            return;
        }
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClient(new CustomerServiceWebViewClient(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_customer;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
