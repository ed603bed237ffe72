/*
 * Reports a sent family join or leave request. Success closes the dialog and picks the toast from
 * applyType: 1 gives the join message and 2 the leave message. Any other value shows no toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class FamilyJoinApplyCallback extends ResponseObserver {
    final FamilyDetailModel model;

    FamilyJoinApplyCallback(FamilyDetailModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object object) {
        model.dismissDialog();
        if(model.applyType.getValue() == 1){
            ToastUtils.showShort("加入公会申请已发出");
        }else if(model.applyType.getValue() == 2){
            ToastUtils.showShort("退出公会申请已发出");
        }
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
        model.dismissDialog();
    }
}
