/*
 * Receives the result of BlackUserDialog's blacklist request: on success it shows a short toast
 * and closes the dialog; on error it shows the server message and leaves the dialog open.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class BlackCallback2 extends ResponseObserver {
    final BlackUserDialog dialog;

    BlackCallback2(final BlackUserDialog bud) {
        dialog = bud;
    }

    public void onResult(final Object data) {
        ToastUtils.showShortSafe("拉黑成功");
        dialog.dismiss();
    }

    public void handlerError(final String code, final String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
