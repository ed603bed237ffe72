package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;

/**
 * Result of taking an offline user off the mic. The dock view is already hidden by the caller, so
 * success is only logged and an error is shown as a toast.
 */
class RemoveUpWheatCallback extends ResponseObserver {
    final LiveAct activity;

    RemoveUpWheatCallback(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object data) {
        LogUtils.i("下麦成功");
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
