/*
 * Handles the server reply for the contribution list of EarningsDetailsFrag. On success it closes
 * the dialog and the refresh state, flags that no more data remains when the contribution list is
 * null or empty, and hands that list to the fragment. On error it toasts the message and shows the
 * empty state.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ContributionListEntity;

class ContributionCallback extends ResponseObserver<ContributionListEntity> {
    final EarningsDetailsFrag frag;

    ContributionCallback(EarningsDetailsFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onResult(ContributionListEntity entity) {
        frag.dismissDialog();
        frag.complete();
        if (entity == null || entity.getContributionList() == null || entity.getContributionList().size() == 0) {
            frag.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A null entity skips setData entirely, while an empty list still goes to the fragment
        // after load-more has been closed.
        if (entity != null) {
            frag.setData(entity.getContributionList());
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
