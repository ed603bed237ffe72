/*
 * Runs when the logout confirmation is accepted. It stops push delivery, signs off the analytics
 * profile and logs the app out. It then resets the stored login status to 0, finishes all
 * activities and opens the login screen.
 */
package com.telteria.live.ui;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.utils.AppConstants;

class LogoutListener extends ConfirmDialog.ConfirmListener {
    final SettingAct settingAct;

    LogoutListener(SettingAct settingAct) {
        this.settingAct = settingAct;
    }

    @Override
    public void changeData() {
        JPushInterface.stopPush(AppApplication.getContext());
        MobclickAgent.onProfileSignOff();
        AppApplication.getInstance().logOut();
        SpUtils.getInstance().put(AppConstants.KEY_LOGIN_STATUS, 0);
        AppManagerHolder.getAppManager().finishAllActivity();
        // Starting LoginAct comes last, after all activities have been asked to finish.
        settingAct.startActivity(LoginAct.class);
    }
}
