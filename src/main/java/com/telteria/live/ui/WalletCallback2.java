/*
 * Stores the wallet response on the wallet web screen. A null response or an error is replaced
 * with an empty MyWalletBean, so activity.bean is non-null after either outcome.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MyWalletBean;

class WalletCallback2 extends ResponseObserver<MyWalletBean> {
    final WalletWebAct activity;

    WalletCallback2(WalletWebAct act) {
        activity = act;
    }

    @Override
    public void onResult(MyWalletBean response) {
        if (response == null) {
            activity.bean = new MyWalletBean();
        } else {
            activity.bean = response;
        }
    }

    @Override
    public void handlerError(String code, String message) {
        ToastUtils.showShortSafe(message);
        // Only the error path closes the loading dialog.
        activity.dismissDialog();
        activity.bean = new MyWalletBean();
    }
}
