/*
 * Handles the profit flow reply for EarningsDetailsFrag. Each success first closes the loading
 * dialog and ends refresh or load-more. It then marks the end of paging when the flow list is null
 * or empty, and passes that list to setData. A failure toasts the server message and then puts the
 * fragment into its empty state.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.listProfitLiveDailyBillEntity;

class EarningsDetailsFlowCallback extends ResponseObserver<listProfitLiveDailyBillEntity> {
    final EarningsDetailsFrag frag;

    EarningsDetailsFlowCallback(EarningsDetailsFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onResult(listProfitLiveDailyBillEntity entity) {
        frag.dismissDialog();
        frag.complete();
        if (entity == null || entity.getProfitFlowList() == null || entity.getProfitFlowList().size() == 0) {
            frag.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Only a null entity is skipped here; an entity with an empty flow list still reaches
        // setData.
        if (entity != null) {
            frag.setData(entity.getProfitFlowList());
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        frag.complete();
        frag.isEmpty();
        frag.dismissDialog();
    }
}
