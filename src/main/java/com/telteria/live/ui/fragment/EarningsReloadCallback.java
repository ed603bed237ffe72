package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class EarningsReloadCallback extends ResponseObserver {
    final EarningsDetailsFrag fragment;

    EarningsReloadCallback(EarningsDetailsFrag fragment) {
        this.fragment = fragment;
    }

    /**
     * After the request succeeds, the whole screen's data is reloaded from its first page. Errors
     * only show a toast.
     */
    @Override
    public void onResult(Object data) {
        fragment.pageNo = 1;
        fragment.initData();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
