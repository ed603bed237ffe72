/*
 * Gives a purchase-record response to PurchaseRecordsAct and closes the loading dialog on success
 * and on error.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.VipRecordList;

class VipRecordCallback extends ResponseObserver<VipRecordList> {
    final PurchaseRecordsAct activity;

    VipRecordCallback(PurchaseRecordsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(VipRecordList data) {
        activity.dismissDialog();

        // The dialog is closed before setData, so it is already gone when the list is shown.
        activity.setData(data.getVipRecordList());

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        activity.dismissDialog();
    }
}
