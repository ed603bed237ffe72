/*
 * Handles the daily invite reply for EarningsDetailsFrag. On success it closes the dialog and
 * refresh state, marks that no more data remains when the daily invite list is null or empty, and
 * hands the list to setData. On error it toasts the message, closes the dialog and refresh, and
 * shows the empty state.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ContributionListEntity;

class InviteDailyCallback extends ResponseObserver<ContributionListEntity> {
    final EarningsDetailsFrag frag;

    InviteDailyCallback(EarningsDetailsFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onResult(ContributionListEntity entity) {
        frag.dismissDialog();
        frag.complete();
        if (entity == null || entity.getInviteDailyList() == null || entity.getInviteDailyList().size() == 0) {
            frag.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Any non-null entity reaches setData, including one whose daily invite list is empty.
        if (entity != null) {
            frag.setData(entity.getInviteDailyList());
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
