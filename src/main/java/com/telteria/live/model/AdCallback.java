/*
 * Sets the ad response's list on the recommend model's bannerList and, when the request fails,
 * shows the server message as a short toast.
 */
package com.telteria.live.model;

import com.telteria.live.bean.entity.AdBean;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class AdCallback extends ResponseObserver<AdBean> {
    AdCallback(HomeRecommedModel model) {
        this.model = model;
    }

    final HomeRecommedModel model;

    @Override
    public void onResult(AdBean data) {
        // The ad list is set unchecked, so null or empty lists reach observers as is.
        model.bannerList.setValue(data.getListAd());
    }

    @Override
    public void handlerError(String errno, String msg) {
        ToastUtils.showShortSafe(msg);
    }


}
