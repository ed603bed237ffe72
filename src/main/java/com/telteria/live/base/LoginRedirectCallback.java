/*
 * Action2 callback that sends the user to login through BaseActivity.startLogin. It does nothing
 * when there is no current activity or when the current one is SplashActivity or GuideAct.
 */
package com.telteria.live.base;

import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.ui.GuideAct;
import com.telteria.live.ui.SplashActivity;

import unnamed.Action2;

class LoginRedirectCallback implements Action2 {
    final BaseActivity activity;

    LoginRedirectCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        if (AppManagerHolder.getAppManager().currentActivity()==null){
            return;
        }
        // The check looks at the app-wide current activity, while startLogin runs on the activity
        // captured at construction.
        if (AppManagerHolder.getAppManager().currentActivity() instanceof SplashActivity||AppManagerHolder.getAppManager().currentActivity() instanceof GuideAct){
            //引导页
        }else {
            activity.startLogin();
        }
    }
}
