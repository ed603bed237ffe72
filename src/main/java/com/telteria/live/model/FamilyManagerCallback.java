/*
 * Handles the family-management save. Success closes the dialog, sends FAMILY_INFO_CHANGED with no
 * payload to any listeners and finishes the screen. Error toasts the server message and keeps the
 * screen open.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;

class FamilyManagerCallback extends ResponseObserver {
    final FamilyManagerModel model;

    FamilyManagerCallback(FamilyManagerModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object object) {
        model.dismissDialog();
        EventBus2.getDefault().sendNoMsg(AppConstants.FAMILY_INFO_CHANGED);
        model.finish();
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
        model.dismissDialog();
    }
}
