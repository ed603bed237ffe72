/*
 * Hands the mic-order list from a successful response to GetMicorderListFrag.setList. A failure is
 * only shown as a toast.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.getMicorderListEntity;

class MicorderListCallback extends ResponseObserver<getMicorderListEntity> {
    private final GetMicorderListFrag frag;

    MicorderListCallback(GetMicorderListFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onResult(getMicorderListEntity getMicorderListEntity) {
        // The list is read from inside micorderInfo, so the response needs to carry that nested
        // object.
        frag.setList(getMicorderListEntity.getMicorderInfo().getMicorderList());
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
