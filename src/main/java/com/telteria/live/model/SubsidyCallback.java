/*
 * Records how many subsidy stars can be collected by copying getSubsidyStar into
 * LiveMode.subsidyCount. Nothing is published or shown, and an error only toasts.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CanCollectionSubsidyBean;

class SubsidyCallback extends ResponseObserver<CanCollectionSubsidyBean> {

    final LiveMode liveMode;

    SubsidyCallback(LiveMode livemode) {
        liveMode = livemode;
    }

    @Override
    public void handlerError(String s, String s1) {
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(CanCollectionSubsidyBean cancollectionsubsidybean) {
        liveMode.subsidyCount = cancollectionsubsidybean.getSubsidyStar();
    }
}
