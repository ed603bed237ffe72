/*
 * Help and feedback screen that shows the installed app version and routes each tapped entry to an
 * action. Help, user agreement and privacy open WebViewAct with a URL constant, rating and
 * customer service only show a toast, and item click events from the view model go to
 * QqChatOpenObserver.
 */
package com.telteria.live.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.model.HelpModel;
import com.telteria.live.utils.AppConstants;

import unnamed.ActHelpBinding;

/**
 * 帮助与反馈
 */
public class HelpAct extends BaseActivity<ActHelpBinding, HelpModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar();
        try {
            // Looks up this app's own package; if the lookup throws NameNotFoundException, the
            // trace is printed and the version text stays as the layout set it.
            binding.helpTextView.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void clickHelp(View view) {
        Bundle key = new Bundle();
        // The three web handlers differ only in the URL constant, which is passed under the extra
        // name "key".
        key.putString("key", AppConstants.HELP_URL);
        startActivity(WebViewAct.class, key);
    }

    public void clickUserAgreement(View view) {
        Bundle key = new Bundle();
        key.putString("key", AppConstants.USER_AGREEMENT_URL);
        startActivity(WebViewAct.class, key);
    }

    public void clickPrivacy(View view) {
        Bundle key = new Bundle();
        key.putString("key", AppConstants.PRIVACY_URL);
        startActivity(WebViewAct.class, key);
    }

    public void clickScore(View view) {
        ToastUtils.showShort("评分");
    }

    public void clickCustomerService(View view) {
        ToastUtils.showShort("客服");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observing with this activity as owner ties the observer to the activity lifecycle.
        viewModel.itemClickEvent.observe(this, new QqChatOpenObserver(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_help;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
