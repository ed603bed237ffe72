/*
 * After a successful send, reloads SendAct's list starting from page 1.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class SendCallback extends ResponseObserver {
    final SendAct activity;

    SendCallback(SendAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object data) {
        // pageNo goes back to 1 so refreshData fetches the first page.
        activity.pageNo = 1;
        activity.refreshData();

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
