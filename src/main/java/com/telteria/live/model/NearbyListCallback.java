/*
 * Fills a VideoNearbyModel's videoList from a nearby-videos page: page 1 replaces the list, later
 * pages append one NearbyVideoItemViewModel per video.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.NearbyBean;

class NearbyListCallback extends ResponseObserver<NearbyBean> {
    final VideoNearbyModel model;

    NearbyListCallback(VideoNearbyModel model) {
        super();

        this.model = model;
    }

    @Override
    public void onResult(NearbyBean nearbyBean) {
        if (model.page == 1) {
            model.videoList.clear();
        }

        for (NearbyBean.VideoVoListBean videoVoListBean : nearbyBean.getVideoVoList()) {
            NearbyVideoItemViewModel itemViewModel = new NearbyVideoItemViewModel(model, videoVoListBean);
            model.videoList.add(itemViewModel);
        }
    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);
        // A failed later page steps page back, e.g. from 3 to 2, so the next load asks for that
        // page again; page 1 stays.
        if (model.page > 1) model.page--;
    }
}
