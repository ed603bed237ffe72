/*
 * Drives the login screen. initData registers for "login" messages on EventBus2, has the view
 * model build its toolbar and sets up the agreement text with two clickable spans. The QQ, WeChat
 * and Weibo buttons check that the app is installed, then request platform info through UMShareAPI
 * with one shared listener and show the view model's dialog. onActivityResult forwards results to
 * UMShareAPI so that listener fires. Each checkRegisteredEvent starts a 60-second countdown on the
 * get-code button, and onDestroy cancels the timer and unregisters from EventBus2.
 */
package com.telteria.live.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.dialog.InviteCodeDialog;
import com.telteria.live.model.LoginModel;
import com.telteria.live.utils.AppUtils;
import com.telteria.live.utils.SpanUtils;

import unnamed.ActLoginBinding;
import unnamed.EventBus2;

/**
 * 登陆页面
 */

public class LoginAct extends BaseActivity<ActLoginBinding, LoginModel> {

    /**
     * One listener, built with this activity, serves all three third-party logins.
     */
    private UMAuthListener authListener = new ThirdPartyLoginListener(this);
    /**
     * Holds at most one running countdown, so a new event or onDestroy can cancel it.
     */
    private CodeCountDownTimer codeTimer;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_login;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        viewModel.checkRegisteredEvent.observe(this, aBoolean -> {
            // Each event cancels the running timer and starts a new one: 60 000 ms in total, ticking
            // every 1 000 ms. onDestroy cancels it too.
            if (codeTimer != null) {
                codeTimer.cancel();
            }
            codeTimer = new CodeCountDownTimer(60000, 1000);
            codeTimer.start();
        });
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initData() {
        initMessage();
        viewModel.initToolbar();
        clickSpan();
    }

    private void clickSpan(){
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("注册即同意")
                .append("《嘻哈用户协议》").setClickSpan(new UserAgreementSpan(this))
                .append("和")
                .append("《嘻哈隐私政策》").setClickSpan(new PrivacyPolicySpan(this));
        // A transparent highlight keeps a tapped span from flashing a background color.
        binding.agreementTv.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        binding.agreementTv.setText(spanUtils.create());
        // Without LinkMovementMethod the click spans in this TextView would not receive taps.
        binding.agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //邀请码
    public void inviteCode(View view){
        // The dialog reports its result through an InviteCodeResultListener built with this
        // activity.
        new InviteCodeDialog(this, new InviteCodeResultListener(this)).show();
    }

    //qq登录
    public void qqLogin(View view){
        // QQ is detected by its package name; when it is missing, a toast is shown and neither the
        // request nor the dialog starts.
        if (!AppUtils.isAvilible(this, "com.tencent.mobileqq")){
            ToastUtils.showShort("请先安装QQ");
            return;
        }else{
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
            viewModel.showDialog();
        }
    }

    //微信登录
    public void wxLogin(View view){
        // WeChat uses a dedicated AppUtils check rather than the package-name check used for QQ
        // and Weibo.
        if (AppUtils.isWeChatAppInstalled(this)){
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
            viewModel.showDialog();
        }else {
            ToastUtils.showShort("请先安装微信");
        }
    }

    //微博登录
    public void wbLogin(View view){
        if (!AppUtils.isAvilible(this, "com.sina.weibo")){
            ToastUtils.showShort("请先安装微博");
            return;
        }
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
        viewModel.showDialog();
    }

    /**
     * CountDownTimer calls onTick and onFinish on the thread that created it, here the thread
     * running the observer, so the button can be updated directly.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button reads 重新获取 and becomes clickable again.
            binding.getCodeBtn.setText("重新获取");
            binding.getCodeBtn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down: at 59 500 ms left the button shows "59s后重新获取", and
            // every tick keeps it unclickable.
            binding.getCodeBtn.setText(millisUntilFinished / 1000 + "s后重新获取");
            binding.getCodeBtn.setClickable(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops later ticks from touching the binding of a
        // destroyed activity.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
        // Removes the EventBus2 registration made in initMessage.
        EventBus2.getDefault().unregister(this);
    }

    /**
     * 注册接收"login"消息
     */
    private void initMessage(){
        // Messages under "login" are handed to a LoginConfirmAction built with this activity.
        EventBus2.getDefault().register(this, "login", new LoginConfirmAction(this));
    }
}
