/*
 * Applies a minors-mode switch after the request succeeds; the form type in minorsEntity picks the
 * direction, 1 turning the mode on and starting the long-running service, 2 turning it off and
 * stopping it, after which user info is saved, a mode-changed event is sent and the screen
 * finishes.
 */
package com.telteria.live.model;

import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AgreementListEntity;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;

class MinorsAgreementCallback extends ResponseObserver<AgreementListEntity> {
    final MinorsPswModel minorsPswModel;

    MinorsAgreementCallback(MinorsPswModel model) {
        this.minorsPswModel = model;
    }

    @Override
    public void onResult(AgreementListEntity agreementListEntity) {
        minorsPswModel.dismissDialog();
        try {
            UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
            // Any other form type changes neither the flag nor the service, yet the user info is
            // still saved, the event sent and the screen finished.
            if (minorsPswModel.minorsEntity.get().getFormType() == 1) {
                userInfo.setSwitchType(1);
                AppApplication.getInstance().startLongService();
            } else if (minorsPswModel.minorsEntity.get().getFormType() == 2) {
                userInfo.setSwitchType(0);
                AppApplication.getInstance().stopLongService();
            }
            SpUtils.getInstance().putSaveObject("userInfo", userInfo);
            EventBus2.getDefault().sendNoMsg(AppConstants.TOKEN_MINORS_MODE_CHANGED);
            minorsPswModel.finish();
        } catch (Exception e) {
            // Any exception thrown above skips every later step, including finish, so the screen
            // stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void handlerError(String code, String error) {
        ToastUtils.showShortSafe(error);
        minorsPswModel.dismissDialog();
        // The dialog is closed before pwdMismatch is raised.
        minorsPswModel.pwdMismatch.setValue(true);
    }
}
