/*
 * Runs the splash screen: a countdown starting at 3 is driven by messages sent to a handler, shown
 * in timeText, and ends by opening either the guide or the main screen. Logged-in users also fetch
 * the general config at start, while others get autoplayStatus stored as 1. Tapping the countdown
 * skips it through stopTimer, which clears the handler queue before moving on.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.MainActivity;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.utils.AppStateUtils;

import unnamed.RetrofitClient;
import unnamed.SplashActivityBinding;

public class SplashActivity extends BaseActivity<SplashActivityBinding, ToolbarViewModel> {

    /**
     * Seconds left in the countdown. stopTimer sets it to -1.
     */
    int seconds = 3;

    Runnable timerRunner = new SplashTickRunnable(this);

    Handler mTimerHandler = new SplashTimerHandler(this);

    @Override
    public void initData() {
        super.initData();

        //判断是否登录
        if (isLogin(false)) {
            getConfigGeneral();
        } else {
            SpUtils.getInstance().put("autoplayStatus", 1);
        }
        //函数被调用，定时器开始
        startTimer(seconds);

        //跳过
        binding.timeText.setOnClickListener(view -> {
            stopTimer();
        });
    }

    private void getConfigGeneral() {
        RetrofitClient.getInstance().create(LiveApiService.class).getConfigGeneral()
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new SplashConfigCallback(this));
    }

    /**
     * 启动定时器
     */
    final void startTimer(int s) {
        //函数被调用，定时器开始
        Message message = new Message();
        // The handler receives what code 1 with the second count in obj. The label is set here as
        // well, so with the default it reads "3秒" right away.
        message.what = 1;
        message.obj = s;
        mTimerHandler.sendMessage(message);
        binding.timeText.setText(s + "秒");
        binding.timeText.setVisibility(View.VISIBLE);
    }

    /**
     * 结束定时器
     */
    private void stopTimer() {
        // seconds becomes -1, and removing all queued callbacks and messages with a null token
        // stops any further countdown ticks before the next screen opens.
        seconds = -1;
        if (mTimerHandler != null) {
            mTimerHandler.removeCallbacksAndMessages(null);
            startApp();
            finish();
        }
    }

    /**
     * 启动第一个界面
     */
    final void startApp() {
        // When isFirstIn returns false the guide screen opens; otherwise the main activity opens.
        if (!AppStateUtils.isFirstIn()) {
            startActivity(GuideAct.class);
        } else {
            startActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown still pending when the screen goes, e.g. on back, neither ticks nor opens
        // the next screen.
        mTimerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected boolean isStatusBarVisible() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_splash;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
