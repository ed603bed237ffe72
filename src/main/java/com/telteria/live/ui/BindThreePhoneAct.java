/*
 * Binds a phone number to a third-party login. The auth id, name and icon url from the extras go
 * to the view model, and each codeSentEvent restarts a one-minute countdown shown on the submit
 * button.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.BindThreePhoneModel;

import unnamed.BindThreePhoneBinding;

public class BindThreePhoneAct extends BaseActivity<BindThreePhoneBinding, BindThreePhoneModel> {

    private BindThreePhoneCodeTimer codeTimer;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.codeSentEvent.observe(this, aVoid -> {
            // Cancelling the old timer first keeps two countdowns from writing to the same button.
            if (codeTimer != null) {
                codeTimer.cancel();
            }
            // 1 * 60 * 1000 is 60000 ms with a tick every 1000 ms, so the label counts down once
            // per second for one minute before onFinish resets it.
            codeTimer = new BindThreePhoneCodeTimer(1 * 60 * 1000, 1000);
            codeTimer.start();
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar();
        Bundle bundle = getIntent().getExtras();
        // The icon key is the lowercase iconurl, and extras must be present because the bundle is
        // read without a null check.
        String authId = bundle.getString("authId");
        String name = bundle.getString("name");
        String iconUrl = bundle.getString("iconurl");
        viewModel.initData(authId, name,iconUrl);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_bind_three_phone;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void onDestroy() {
        if (codeTimer != null) {
            // Clearing the reference after cancelling leaves no timer holding on to the destroyed
            // activity's binding.
            codeTimer.cancel();
            codeTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 验证码倒数计数器
     */
    class BindThreePhoneCodeTimer extends CountDownTimer {
        public BindThreePhoneCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.submitButton.setText("重新获取");
            binding.submitButton.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.submitButton.setText(millisUntilFinished / 1000 + "s后重新获取");
            binding.submitButton.setClickable(false);
        }
    }
}
