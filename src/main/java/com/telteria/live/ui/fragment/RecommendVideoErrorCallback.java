package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RecommendVideoListBean;

/**
 * Only reports errors as a toast. A successful result is ignored.
 */
class RecommendVideoErrorCallback extends ResponseObserver<RecommendVideoListBean> {
    final HomeVideoFrag frag;

    RecommendVideoErrorCallback(HomeVideoFrag homeVideoFrag) {
        frag = homeVideoFrag;
    }

    @Override
    public void onResult(RecommendVideoListBean resultBean) {

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
