/*
 * Fills the panel's two balance labels from the current star and peas totals. It runs once at
 * construction and again after each successful peas send. Errors only show a toast and leave the
 * labels unchanged.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CurrentBean;

class CurrentConsumeCallback extends ResponseObserver<CurrentBean> {
    final GiftPanelDialog panel;
    CurrentConsumeCallback(GiftPanelDialog panel){this.panel=panel;}

    @Override
    public void onResult(CurrentBean bean) {
        panel.starCountText.setText(String.valueOf(bean.getConsumeStar()));
        panel.peasCountText.setText(String.valueOf(bean.getConsumePeas()));
    }

    @Override
    public void handlerError(String errorCode, String errorMes) {
        ToastUtils.showShortSafe(errorMes);
    }
}
