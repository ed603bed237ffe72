/*
 * Completes a commodity purchase on the gift panel. A successful reply, whose body is ignored,
 * triggers dialog.sendReturn for the bought item and then getCurrentConsumeStarAndPeas. A failure
 * only shows the server message.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CommodityBean;

class CommodityPurchaseCallback extends ResponseObserver {

    final GiftPanelDialog2 dialog;
    /**
     * Fixed at construction, so each reply is tied to the commodity its request was made for.
     */
    final CommodityBean.CommodityListBean commodity;

    CommodityPurchaseCallback(GiftPanelDialog2 dialog, CommodityBean.CommodityListBean commodity) {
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
