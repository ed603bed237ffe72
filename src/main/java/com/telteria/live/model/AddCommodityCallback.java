/*
 * Completes an add-commodity request. An error only shows a toast. Success sends the no-payload
 * "MyCommodityFragShelves" event on EventBus2, then finishes AddCommodityModel.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import unnamed.EventBus2;

class AddCommodityCallback extends ResponseObserver {

    final AddCommodityModel addCommodityModel;

    AddCommodityCallback(AddCommodityModel addcommoditymodel) {
        addCommodityModel = addcommoditymodel;
    }

    @Override
    public void handlerError(String s, String s1) {
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(Object obj) {
        EventBus2.getDefault().sendNoMsg("MyCommodityFragShelves");
        addCommodityModel.finish();
    }
}
