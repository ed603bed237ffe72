/*
 * Handles the withdrawal bill reply for EarningsWithdrawDetailsFrag. On success it closes the
 * dialog and the refresh state, stops further load-more when the bill list is null or empty, and
 * passes the list to setData. On error it toasts the server message, closes the dialog and
 * refresh, and shows the empty state.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.listProfitCashBillEntity;

class WithdrawDetailsCallback extends ResponseObserver<listProfitCashBillEntity> {
    final EarningsWithdrawDetailsFrag frag;

    WithdrawDetailsCallback(EarningsWithdrawDetailsFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onResult(listProfitCashBillEntity entity) {
        frag.dismissDialog();
        frag.complete();
        if (entity == null || entity.getProfitCashBillList() == null || entity.getProfitCashBillList().size() == 0) {
            frag.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // An empty bill list is still handed to setData; only a null entity skips the call.
        if (entity != null) {
            frag.setData(entity.getProfitCashBillList());
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        frag.dismissDialog();
        frag.complete();
        frag.isEmpty();
    }
}
