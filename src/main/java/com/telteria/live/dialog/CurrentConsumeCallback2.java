/*
 * Receives the balance response for GiftPanelDialog2 and writes its star and peas counts into the
 * panel's two text views. On an error it only shows the server message as a short toast.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CurrentBean;

class CurrentConsumeCallback2 extends ResponseObserver<CurrentBean> {
    final GiftPanelDialog2 panel;

    CurrentConsumeCallback2(GiftPanelDialog2 giftPanelDialog2) {
        panel = giftPanelDialog2;
    }

    @Override
    public void onResult(CurrentBean currentBean) {
        panel.numberText.setText(String.valueOf(currentBean.getConsumeStar()));
        panel.numberDouText.setText(String.valueOf(currentBean.getConsumePeas()));

    }

    @Override
    public void handlerError(String code, String msg) {
        // Both balance views keep their previous text when the request fails.
        ToastUtils.showShortSafe(msg);
    }
}
