/*
 * Handles the server reply for the admin list shown by EarningsDetailsFrag. On success it closes
 * the loading dialog, ends the refresh or load state, marks that no more pages remain when the
 * admin list is null or empty, and passes the list to the fragment. On error it shows the message
 * and switches the fragment to its empty state.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ContributionListEntity;

class AdminListCallback extends ResponseObserver<ContributionListEntity> {
    final EarningsDetailsFrag frag;

    AdminListCallback(EarningsDetailsFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onResult(ContributionListEntity entity) {
        frag.dismissDialog();
        frag.complete();
        if (entity == null || entity.getAdminList() == null || entity.getAdminList().size() == 0) {
            frag.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A non-null entity reaches setData even when its admin list is null or empty, so the
        // fragment receives that value unchanged.
        if (entity != null) {
            frag.setData(entity.getAdminList());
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
