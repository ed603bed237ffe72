/*
 * Hands a created membership order's number to model.getRepeatCode(). Neither path closes the
 * dialog, and an error only shows the server message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CreateEntity;

class MembersCreateOrderCallback extends ResponseObserver<CreateEntity> {

    private final MyMembersModel model;

    MembersCreateOrderCallback(MyMembersModel model) {
        this.model = model;
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }

    @Override
    public void onResult(CreateEntity o) {
        model.getRepeatCode(o.getOrderNo());
    }
}
