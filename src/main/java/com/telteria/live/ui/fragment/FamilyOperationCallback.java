package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

/**
 * After a family operation succeeds, the list is reloaded from its first page.
 */
class FamilyOperationCallback extends ResponseObserver<Object> {
    private final FamilyRankFrag frag;

    FamilyOperationCallback(FamilyRankFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onResult(Object o) {
        frag.dismissDialog();
        // Reset pageNo before refreshData so the reload starts at the top, with the later pages
        // open again.
        frag.pageNo = 1;
        frag.binding.refreshLayout.setNoMoreData(false);
        frag.refreshData();
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        frag.dismissDialog();
    }
}
