package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.SendRedPacketBean;

/**
 * Reports a failed red packet request by toasting the server message. The SendRedPacketBean sent
 * on success is ignored, so only errors reach the user.
 */
class RedPacketErrorCallback extends ResponseObserver<SendRedPacketBean> {
    final HomeVideoFrag frag;

    RedPacketErrorCallback(HomeVideoFrag homeVideoFrag) {
        frag = homeVideoFrag;
    }

    @Override
    public void onResult(SendRedPacketBean resultBean) {

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
