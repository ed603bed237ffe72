/*
 * After a successful real-name check on a RealNameMode, shows a confirmation, marks the cached
 * UserInfo as verified and saves it, asks the user-info and account-security screens to refresh,
 * and finishes the page.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;

class RealNameResultCallback extends ResponseObserver {
    final RealNameMode mode;

    RealNameResultCallback(RealNameMode mode) {
        super();

        this.mode = mode;
    }

    @Override
    public void onResult(Object object) {
        // Any exception, such as a missing cached userInfo or a failed save, is only logged and
        // skips the remaining steps, so the page stays open.
        try {
            ToastUtils.showShortSafe("实名认证成功！");

            UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
            userInfo.setRealnameAuthFlag(1);
            SpUtils.getInstance().putSaveObject("userInfo", userInfo);

            EventBus2.getDefault().sendNoMsg(AppConstants.REFRESH_USER_INFO);
            EventBus2.getDefault().sendNoMsg(AppConstants.REFRESH_ACCOUNT_SECURITY);

            mode.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);
    }
}
