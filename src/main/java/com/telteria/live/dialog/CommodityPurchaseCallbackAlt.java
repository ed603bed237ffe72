/*
 * Handles a purchase reply for the gift panel. On success the body is ignored, sendReturn is
 * called with the captured commodity, and then getCurrentConsumeStarAndPeas runs. On failure the
 * server message is toasted and neither method runs.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CommodityBean;

class CommodityPurchaseCallbackAlt extends ResponseObserver {

    final GiftPanelDialog2 dialog;
    /**
     * Captured when the request is made, so the reply always refers to that item.
     */
    final CommodityBean.CommodityListBean commodity;

    CommodityPurchaseCallbackAlt(GiftPanelDialog2 dialog, CommodityBean.CommodityListBean commodity) {
        this.dialog = dialog;
        this.commodity = commodity;
    }

    @Override
    public void onResult(Object object) {
        dialog.sendReturn(commodity);
        dialog.getCurrentConsumeStarAndPeas();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }

}
