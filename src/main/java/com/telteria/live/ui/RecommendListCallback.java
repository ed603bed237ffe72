package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RecommendVideoListBean;

class RecommendListCallback extends ResponseObserver<RecommendVideoListBean> {
    final PlayVideoAct activity;

    RecommendListCallback(PlayVideoAct act) {
        this.activity = act;
    }

    /**
     * The list result is not used here. Only errors have an effect, shown as a toast.
     */
    @Override
    public void onResult(RecommendVideoListBean recommendVideoListBean) {
    }

    @Override
    public void handlerError(String errorCode, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
