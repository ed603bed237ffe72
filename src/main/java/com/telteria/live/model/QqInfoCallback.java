/*
 * Closes a RealNameMode's dialog when the QQ info reply arrives and posts the QQ list to qqList
 * only when it is non-empty; an error only shows the message here.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.QQInfo;

class QqInfoCallback extends ResponseObserver<QQInfo> {
    final RealNameMode mode;

    QqInfoCallback(RealNameMode mode) {
        super();

        this.mode = mode;
    }

    @Override
    public void onResult(QQInfo qqInfo) {
        mode.dismissDialog();
        if (qqInfo != null && qqInfo.getQQ() != null && qqInfo.getQQ().size() > 0) {
            mode.qqList.setValue(qqInfo.getQQ());
        }

    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);
    }
}
