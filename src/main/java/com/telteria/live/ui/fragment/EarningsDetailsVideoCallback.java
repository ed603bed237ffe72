/*
 * Handles the video profit reply for EarningsDetailsFrag. On success it closes the dialog and the
 * refresh state, stops load-more when getProfitVedioList returns null or an empty list, and passes
 * that list to setData. On error it toasts the message, ends refresh, closes the dialog and shows
 * the fragment's empty state.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.listProfitLiveDailyBillEntity;

class EarningsDetailsVideoCallback extends ResponseObserver<listProfitLiveDailyBillEntity> {
    final EarningsDetailsFrag frag;

    EarningsDetailsVideoCallback(EarningsDetailsFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onResult(listProfitLiveDailyBillEntity entity) {
        frag.dismissDialog();
        frag.complete();
        if (entity == null || entity.getProfitVedioList() == null || entity.getProfitVedioList().size() == 0) {
            frag.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Only a null entity skips setData here; an empty video list still reaches the fragment.
        if (entity != null) {
            frag.setData(entity.getProfitVedioList());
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
