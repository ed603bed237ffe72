/*
 * Observer for BlackUserDialog's blacklist-status check: a successful BlackStatusBean result is
 * received with no UI change, while an error shows the returned message in a toast.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.BlackStatusBean;

class BlackStatusCallback extends ResponseObserver<BlackStatusBean> {
    final BlackUserDialog dialog;

    BlackStatusCallback(final BlackUserDialog bud) {
        dialog = bud;
    }

    public void onResult(final BlackStatusBean data) {
    }

    public void handlerError(final String code, final String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
