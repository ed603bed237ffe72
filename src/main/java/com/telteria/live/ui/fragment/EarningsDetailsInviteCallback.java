/*
 * Handles the invite list reply for EarningsDetailsFrag. On success it closes the dialog and the
 * refresh state, stops further load-more when the invite list is null or empty, and gives the list
 * to setData. On error it toasts the message, closes the dialog and refresh, and then switches the
 * fragment to its empty state.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.listProfitLiveDailyBillEntity;

class EarningsDetailsInviteCallback extends ResponseObserver<listProfitLiveDailyBillEntity> {
    final EarningsDetailsFrag frag;

    EarningsDetailsInviteCallback(EarningsDetailsFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onResult(listProfitLiveDailyBillEntity entity) {
        frag.dismissDialog();
        frag.complete();
        if (entity == null || entity.getInviteList() == null || entity.getInviteList().size() == 0) {
            frag.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // An empty invite list still reaches setData after load-more has been closed; only a null
        // entity skips it.
        if (entity != null) {
            frag.setData(entity.getInviteList());
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        frag.complete();
        frag.dismissDialog();
        frag.isEmpty();
    }
}
