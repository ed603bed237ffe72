/*
 * Finishes fetching membership pay info. On success it closes the dialog, stamps the order number
 * captured at construction onto the entity, and posts it to payInfo. Errors close the dialog and
 * show the message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.PayinfoEntity;

class MembersPayInfoCallback extends ResponseObserver<PayinfoEntity> {
    private final MyMembersModel owner;
    private final String orderNo;

    MembersPayInfoCallback(MyMembersModel owner, String orderNo) {
        this.owner = owner;
        this.orderNo = orderNo;
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        owner.dismissDialog();

    }

    @Override
    public void onResult(PayinfoEntity payinfoEntity) {
        owner.dismissDialog();
        payinfoEntity.setOrderNo(orderNo);
        owner.payInfo.setValue(payinfoEntity);
    }
}
