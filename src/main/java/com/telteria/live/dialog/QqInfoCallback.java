/*
 * Passes the help-config response from QqServiceDialog's request into that dialog's setData, which
 * rebuilds the contact text.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.QQInfo;

class QqInfoCallback extends ResponseObserver<QQInfo> {
    final QqServiceDialog owner;
    QqInfoCallback(final QqServiceDialog owner){
        this.owner = owner;
    }

    @Override
    public void onResult(QQInfo result) {
        this.owner.setData(result);
    }

    @Override
    public void handlerError(String code, String errMsg) {

    }
}
