/*
 * Receives the gift catalogue reply and swaps its items into the panel's gift adapter, then
 * redraws the grid. A failed request only shows the server's message as a toast and leaves the
 * current list as it was.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CommodityBean;

class CommodityListCallback extends ResponseObserver<CommodityBean> {
    final GiftPanelDialog panel;
    CommodityListCallback(GiftPanelDialog panel){this.panel=panel;}

    @Override
    public void onResult(CommodityBean bean) {
        // Clearing before adding makes each reply replace the list rather than append to it, so
        // repeated setData calls do not stack copies.
        panel.giftAdapter.getList().clear();
        panel.giftAdapter.getList().addAll(bean.getCommodityList());
        panel.giftAdapter.notifyDataSetChanged();
    }

    @Override
    public void handlerError(String errorCode, String errorMes) {
        ToastUtils.showShortSafe(errorMes);
    }
}
