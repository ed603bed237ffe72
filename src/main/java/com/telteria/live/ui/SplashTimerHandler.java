/*
 * Handles countdown messages for the splash screen, where each message with what 1 carries a
 * seconds value to show and store. At zero the pending tick is removed and the app starts half a
 * second later. Below zero the text shows 0 and the countdown stops; otherwise the next tick is
 * posted a second later.
 */
package com.telteria.live.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.telteria.live.baseutilslib.utils.StringUtils;

class SplashTimerHandler extends Handler {
    final SplashActivity splashAct;

    SplashTimerHandler(SplashActivity splashActivity) {
        splashAct = splashActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            splashAct.binding.timeText.setVisibility(View.VISIBLE);
            // msg.obj is read through its string form, so any object that prints as a number
            // works.
            splashAct.seconds = StringUtils.stringToInt(String.valueOf(msg.obj));
            splashAct.binding.timeText.setText(splashAct.seconds + "秒");
            if (splashAct.seconds == 0) {
                // The pending tick is removed first, so it cannot fire again once the start is
                // scheduled.
                splashAct.mTimerHandler.removeCallbacks(splashAct.timerRunner);
                splashAct.mTimerHandler.postDelayed(new SplashStartRunnable(this), 500);
                return;
            }
            if (splashAct.seconds < 0) {
                splashAct.binding.timeText.setText("0秒");
                return;
            }
            splashAct.mTimerHandler.postDelayed(splashAct.timerRunner, 1000);
        }
    }
}
