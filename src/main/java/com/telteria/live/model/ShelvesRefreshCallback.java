/*
 * On success of a commodity shelf request, sends a payload-free "MyCommodityFragShelves" event
 * through EventBus2 to any subscriber of that tag. Errors show a toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import unnamed.EventBus2;

class ShelvesRefreshCallback extends ResponseObserver {
    private final MyCommodityModel model;

    ShelvesRefreshCallback(MyCommodityModel myCommodityModel) {
        this.model = myCommodityModel;
    }

    @Override
    public void onResult(Object o) {
        EventBus2.getDefault().sendNoMsg("MyCommodityFragShelves");
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
