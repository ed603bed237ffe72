package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class EarningsReloadCallback extends ResponseObserver {
    final EarningsDetailsFrag fragment;

    EarningsReloadCallback(EarningsDetailsFrag fragment) {
        this.fragment = fragment;
    }

    /**
     * After the request succeeds, the whole screen's data is reloaded from its first page, with the
     * later pages open again. Errors only show a toast.
     */
    @Override
    public void onResult(Object data) {
        fragment.pageNo = 1;
        fragment.binding.refreshLayout.setNoMoreData(false);
        fragment.initData();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
