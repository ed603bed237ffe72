/*
 * Binds a phone number. A type extra is stored in the view model's forgetFlag, and each
 * codeSentEvent from the view model triggers a request that sends a verification code to the
 * entered number. The request goes through the API service created by RetrofitClient, with a
 * loading dialog shown while it runs, and its outcome goes to BindPhoneCodeCallback. The inner
 * countdown timer drives the code button's text, and onDestroy cancels it if one was created.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.model.BindPhoneModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ActBindPhoneBinding;
import unnamed.RetrofitClient;

public class BindPhoneAct extends BaseActivity<ActBindPhoneBinding, BindPhoneModel> {
    private int mType;
    BindPhoneCodeTimer codeTimer;

    @Override
    public void initViewObservable() {
        viewModel.codeSentEvent.observe(this, aVoid -> sendCode());
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The type defaults to 0 when the extra is absent.
            mType = getIntent().getExtras().getInt("type");
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.forgetFlag.set(mType);
        viewModel.initToolbar();
    }

    private void sendCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", viewModel.phoneNumber.get());
        map.put("validateType", "1");
        // The request body is the map encoded as JSON, carrying the phone number and validateType.
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .sendVCode(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new BindPhoneCodeCallback(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_bind_phone;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void onDestroy() {
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 验证码倒数计数器
     */
    class BindPhoneCodeTimer extends CountDownTimer {
        public BindPhoneCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.phoneView.setText("重新获取");
            binding.phoneView.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the seconds, so 59999 ms left shows 59; the button stays
            // unclickable until onFinish restores it.
            binding.phoneView.setText(millisUntilFinished / 1000 + "s后重新获取");
            binding.phoneView.setClickable(false);
        }
    }
}
