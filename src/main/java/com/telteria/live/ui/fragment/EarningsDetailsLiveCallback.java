/*
 * Handles the live profit reply for EarningsDetailsFrag. On success it closes the dialog and
 * refresh state, marks the end of paging when the live list is null or empty, and hands the list
 * to setData. On error the dialog is closed before the toast, followed by complete and the empty
 * state.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.listProfitLiveDailyBillEntity;

class EarningsDetailsLiveCallback extends ResponseObserver<listProfitLiveDailyBillEntity> {
    final EarningsDetailsFrag frag;

    EarningsDetailsLiveCallback(EarningsDetailsFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onResult(listProfitLiveDailyBillEntity entity) {
        frag.dismissDialog();
        frag.complete();
        if (entity == null || entity.getProfitLiveList() == null || entity.getProfitLiveList().size() == 0) {
            frag.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // setData runs for any non-null entity, so an empty live list is passed on as it is.
        if (entity != null) {
            frag.setData(entity.getProfitLiveList());
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        frag.dismissDialog();
        ToastUtils.showShortSafe(msg);
        frag.complete();
        frag.isEmpty();
    }
}
