/*
 * After a successful shelf request, posts the "MyCommodityFragShelves" event with no payload
 * through EventBus2 and calls finish on the AddCommodityModel. Errors show the server's message as
 * a toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import unnamed.EventBus2;

class ShelfCommodityCallback extends ResponseObserver {
    final AddCommodityModel model;

    ShelfCommodityCallback(AddCommodityModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object data) {
        EventBus2.getDefault().sendNoMsg("MyCommodityFragShelves");
        model.finish();
    }

    @Override
    public void handlerError(String s, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
