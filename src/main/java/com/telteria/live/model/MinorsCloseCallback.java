/*
 * Finishes turning off minors mode after the server accepts it. It closes the dialog, finishes the
 * minors protection and password screens, and resets both the stored mode key and the cached
 * user's switch type to 0. It then stops the long-running service, broadcasts the close and
 * refresh events, and finishes this screen.
 */
package com.telteria.live.model;

import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.PhoneLinkManListVOList;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.ui.MinorsPswAct;
import com.telteria.live.ui.ProtectionMinorsAct;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;

class MinorsCloseCallback extends ResponseObserver<PhoneLinkManListVOList> {
    final BindPhoneModel model;

    MinorsCloseCallback(BindPhoneModel model) {
        this.model = model;
    }

    @Override
    public void onResult(PhoneLinkManListVOList object) {
        // The dialog is dismissed before the try block, so it closes even if a later step throws.
        model.dismissDialog();
        try {
            ToastUtils.showShort("关闭成功");
            AppManagerHolder.getAppManager().finishActivity(ProtectionMinorsAct.class);
            AppManagerHolder.getAppManager().finishActivity(MinorsPswAct.class);
            SpUtils.getInstance().put(AppConstants.minorsModeKey, 0);
            // If no user info is cached, this throws, and the catch then skips the service stop,
            // both events and finish.
            UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
            userInfo.setSwitchType(0);
            // The cached user is written back so that later reads see switch type 0.
            SpUtils.getInstance().putSaveObject("userInfo",userInfo);
            AppApplication.getInstance().stopLongService();
            EventBus2.getDefault().sendNoMsg(AppConstants.minorsCloseEvent);
            EventBus2.getDefault().sendNoMsg(AppConstants.minorsRefreshEvent);
            model.finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * On error the toast shows and the dialog closes, and no minors-mode state is changed.
     */
    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        model.dismissDialog();
    }
}
