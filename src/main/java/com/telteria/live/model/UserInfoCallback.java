/*
 * Last step of login: the fetched user info gets the consume-star value from the earlier step, the
 * long-running service starts when switchType is 1, the info is saved to preferences and read back
 * for a log line, and then the screens switch to MainActivity.
 */
package com.telteria.live.model;

import com.telteria.live.AppApplication;
import com.telteria.live.MainActivity;
import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.ui.LoginAct;

class UserInfoCallback extends ResponseObserver<UserInfo> {
    final LoginModel loginModel;
    final String consumeStar;

    UserInfoCallback(LoginModel model, String consumeStar) {
        this.loginModel = model;
        this.consumeStar = consumeStar;
    }

    @Override
    public void onResult(UserInfo userInfo) {
        // A null userInfo skips the star value and the switch check; the save and read-back still
        // run, and whatever they throw is only printed.
        if (userInfo != null) {
            userInfo.setConsumeStar(consumeStar);
        }
        try {
            if (userInfo != null && userInfo.getSwitchType() == 1) {
                AppApplication.getInstance().startLongService();
            }
            SpUtils.getInstance().putSaveObject("userInfo", userInfo);
            UserInfo info = (UserInfo) SpUtils.getInstance().getObject("userInfo");
            LogUtils.i(info.getUserCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A guest's main screen, which opened the login, is closed; MainActivity is started before
        // LoginAct is finished.
        AppManagerHolder.getAppManager().finishActivity(MainActivity.class);
        // The screen switch runs even when the save above threw, because the catch only prints the
        // trace.
        loginModel.startActivity(MainActivity.class);
        AppManagerHolder.getAppManager().finishActivity(LoginAct.class);
    }

    @Override
    public void handlerError(String code, String error) {
        ToastUtils.showShortSafe(error);
    }
}
