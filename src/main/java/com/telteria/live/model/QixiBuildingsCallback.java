/*
 * Stores the buildings-number result for LiveMode in buildingsField. On error it dismisses
 * LiveMode's dialog and toasts the message; a result leaves the dialog as it is.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.QixiLiveBuildingsNumberBean;

class QixiBuildingsCallback extends ResponseObserver<QixiLiveBuildingsNumberBean> {

    final LiveMode liveMode;

    QixiBuildingsCallback(LiveMode livemode) {
        liveMode = livemode;
    }

    @Override
    public void handlerError(String s, String s1) {
        liveMode.dismissDialog();
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(QixiLiveBuildingsNumberBean qixilivebuildingsnumberbean) {
        liveMode.buildingsField.set(qixilivebuildingsnumberbean);
    }
}
