package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

/**
 * Reports a failed home-video request by toasting the server message. A successful reply is
 * ignored, so only errors reach the user.
 */
class RecommendVideoErrorCallback extends ResponseObserver<Object> {
    final HomeVideoFrag frag;

    RecommendVideoErrorCallback(HomeVideoFrag homeVideoFrag) {
        frag = homeVideoFrag;
    }

    @Override
    public void onResult(Object resultBean) {

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
