/*
 * Finishes the create-family flow. Success closes the dialog, sends two no-payload events,
 * FAMILY_INFO_CHANGED first and then FAMILY_CREATED, and finishes the screen. Error toasts the
 * message and leaves the screen open.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;

class FamilyCreateCallback extends ResponseObserver {
    final CreateFamilyModel model;

    FamilyCreateCallback(CreateFamilyModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object object) {
        model.dismissDialog();
        EventBus2.getDefault().sendNoMsg(AppConstants.FAMILY_INFO_CHANGED);
        EventBus2.getDefault().sendNoMsg(AppConstants.FAMILY_CREATED);
        model.finish();
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
        model.dismissDialog();
    }
}
