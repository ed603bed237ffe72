/*
 * Fills the gift panel's adapter with the commodity list from the server reply. An error only
 * shows a toast and leaves the current list unchanged.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CommodityBean;

class CommodityListCallback2 extends ResponseObserver<CommodityBean> {

    final GiftPanelDialog2 dialog;

    CommodityListCallback2(GiftPanelDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(CommodityBean object) {
        // Clearing first makes the reply replace the list instead of appending to it, so a repeat
        // load does not duplicate entries.
        dialog.adapter.getList().clear();
        dialog.adapter.getList().addAll(object.getCommodityList());
        dialog.adapter.notifyDataSetChanged();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }

}
