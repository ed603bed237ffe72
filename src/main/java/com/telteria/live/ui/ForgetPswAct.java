/*
 * Password-reset screen: the view model handles the toolbar and the request. Each resultEvent
 * starts a 60-second countdown on the action button that blocks further taps until it ends.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.ForgetModel;
import unnamed.ForgetBinding;

public class ForgetPswAct extends BaseActivity<ForgetBinding,ForgetModel> {
    private SmsCountDownTimer smsTimer;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_forget;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.InitToolbar();
    }

    @Override
    public void initViewObservable() {
            viewModel.resultEvent.observe(this,o->{
                // Any running countdown is cancelled first, so two timers never write to the
                // button at once.
                if (smsTimer != null) {
                    smsTimer.cancel();
                }
                // 60,000 ms in total, with a tick every 1,000 ms.
                smsTimer = new SmsCountDownTimer(60000 ,1000 );
                smsTimer.start();
            });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps tick and finish callbacks from reaching the binding after the
        // activity is destroyed.
        if (smsTimer != null) {
            smsTimer.cancel();
            smsTimer = null;
        }
        super.onDestroy();
    }

    class SmsCountDownTimer  extends CountDownTimer {
        public SmsCountDownTimer(long millisInFuture,long millisInterval) {
            super(millisInFuture, millisInterval);
        }
        @Override
        public void onFinish() {
            binding.actionButton.setText("重新获取");
            binding.actionButton.setClickable(true);
        }
        @Override
        public void onTick(long arg0) {
            // Integer division rounds the remaining time down: 59,600 ms shows as 59s. The button
            // stays unclickable until onFinish.
            binding.actionButton.setText((arg0/1000) +"s后重新获取");
            binding.actionButton.setClickable(false);
        }
    }
}
