/*
 * Wallet screen that shows a web page in an AppCacheWebView and also fetches wallet data from the
 * API. Page script reaches the app through the "js_obj" bridge. WebView calls bridge methods on a
 * background thread, so each one moves its work to the UI thread with a runnable. The myWallet
 * result goes to WalletCallback2, and a TOKEN_RELOAD_WALLET event is handled by
 * ReloadWalletCallback. switchType later reads the stored bean to open MyEnvelopeAct. The loading
 * dialog is hidden by the request's doFinally and by the page-load callbacks.
 */
package com.telteria.live.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.webkit.JavascriptInterface;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.AppCacheWebView;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.EarnStarAndMoneyBean;
import com.telteria.live.bean.entity.MyWalletBean;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;
import unnamed.RetrofitClient;
import unnamed.WalletWebBinding;

public class WalletWebAct extends BaseActivity<WalletWebBinding, ToolbarViewModel> implements
        AppCacheWebView.WebViewLoadListener {
    AppCacheWebView mWebView;
    String url;
    /**
     * Wallet data read by switchType, which dereferences it without a check, so it must be set
     * before that call.
     */
    MyWalletBean bean;

    @Override
    public void initParam() {
        super.initParam();
        // Created here so that initData can add it to the layout.
        mWebView = new AppCacheWebView(this);
        // The intent must carry extras. A missing "url" leaves url null, and the page load is then
        // skipped.
        url = getIntent().getExtras().getString("url");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("我的钱包");
        binding.content.addView(mWebView);
        // Exposes this activity's @JavascriptInterface methods to page script as window.js_obj.
        mWebView.getDXHWebView().addJavascriptInterface(this, "js_obj");
        mWebView.getDXHWebView().setBackgroundColor(ContextCompat.getColor(this, R.color.appColor));
        mWebView.setOnWebViewLoadListener(this);
        if (!StringUtils.isNullString(url)){
            mWebView.onLoadUrl(url, false);
        }
        // Order of setup: the reload listener is registered, the wallet request starts, then the
        // dialog is shown. myWallet also shows the dialog when it subscribes.
        initMessage();
        myWallet();
        showDialog();
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void showLogin() {
        runOnUiThread(new OpenLoginRunnable(this));
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void showRecharge() {
        runOnUiThread(new OpenCurrencyRunnable(this));
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void showBill() {
        runOnUiThread(new OpenBillRunnable(this));
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void showEarningDetail(String query) {
        // The query string from the page is passed unchanged to EarningsRunnable.
        runOnUiThread(new EarningsRunnable(this, query));
    }

    public void myWallet() {
        // The request is bound to the activity lifecycle, runs on the RxTransformers schedulers,
        // and has its errors mapped. doFinally hides the dialog after success, error or disposal.
        RetrofitClient.getInstance().create(LiveApiService.class).myWallet()
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(WalletWebAct.this::dismissDialog)
                .subscribe(new WalletCallback2(this));
    }

    final void switchType(String code) {
        Bundle bundle = new Bundle();
        EarnStarAndMoneyBean earnStarAndMoneyBean = new EarnStarAndMoneyBean();
        // The Alipay binding fields are copied for every code, while the amount fields depend on
        // the code.
        earnStarAndMoneyBean.setIsBindAlipay(bean.getBandAilFlag());
        earnStarAndMoneyBean.setAliPayNumber(bean.getAliPayNumber());
        earnStarAndMoneyBean.setRealName(bean.getRealName());
        // Codes map to form types as follows: "0" to 0, "1" to 1, and "3" to 2. Any other code
        // leaves the form type and amounts unset, but MyEnvelopeAct is still opened.
        switch (code) {
            case "0":
                earnStarAndMoneyBean.setFormType(0);
                earnStarAndMoneyBean.setMoney(bean.getGiftAfterStarAmount());
                earnStarAndMoneyBean.setStarCount(bean.getGiftAmount());
                earnStarAndMoneyBean.setAfterTaxMoney(bean.getGiftAfterTaxMoney());
                break;
            case "1":
                earnStarAndMoneyBean.setFormType(1);
                earnStarAndMoneyBean.setMoney(bean.getLiveAfterStarAmount());
                earnStarAndMoneyBean.setStarCount(bean.getLiveAmount());
                earnStarAndMoneyBean.setAfterTaxMoney(bean.getLiveAfterTaxMoney());
                break;
            case "3":
                earnStarAndMoneyBean.setFormType(2);
                earnStarAndMoneyBean.setMoney(bean.getFamilyAfterStarAmount());
                earnStarAndMoneyBean.setStarCount(bean.getFamilyAmount());
                earnStarAndMoneyBean.setAfterTaxMoney(bean.getFamilyAfterTaxMoney());
                break;
        }
        bundle.putSerializable("earnStarAndMoney", earnStarAndMoneyBean);
        startActivity(MyEnvelopeAct.class, bundle);
    }

    private void initMessage() {
        EventBus2.getDefault().register(this, AppConstants.TOKEN_RELOAD_WALLET, new ReloadWalletCallback(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_wallet_web;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void onProgress(boolean finished, int progress) {

    }

    @Override
    public void onReceivedTitle(String title) {
        // A page title replaces the toolbar title only when it is non-empty, so the initial title
        // stays until the page supplies one.
        if (!StringUtils.isNullString(title)){
            viewModel.setTitleText(title);
        }
    }

    @Override
    public void onLoadComplete() {
        // Completion and both error callbacks only hide the loading dialog; no message is shown to
        // the user.
        dismissDialog();
    }

    @Override
    public void on404NotFoundError() {
        dismissDialog();
    }

    @Override
    public void onRequestError(String error) {
        dismissDialog();
    }

}
