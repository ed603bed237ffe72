/*
 * After a successful request from the send screen, resets its paging to page 1 and reloads; a
 * failure only shows the server message.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class SendRefreshCallback extends ResponseObserver {
    final SendAct sendAct;

    SendRefreshCallback(SendAct act) {
        sendAct = act;
    }

    @Override
    public void onResult(Object baseResponse) {
        // pageNo is reset first, so refreshData loads from the first page.
        sendAct.pageNo = 1;
        sendAct.refreshData();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
