/*
 * Fills fansItems with one TopFanItemViewModel for each entry in the server's contribution list,
 * replacing the old items. Errors are ignored and leave the list as it was.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.queryTopThreeFansEntity;

class TopThreeFansCallback extends ResponseObserver<queryTopThreeFansEntity> {
    final KtvModel model;

    TopThreeFansCallback(KtvModel model) {
        this.model = model;
    }

    @Override
    public void onResult(queryTopThreeFansEntity data) {
        // A null response or list returns early and keeps the previous items, because clearing
        // happens only after these checks.
        if (data == null) {
            return;
        }
        if (data.getOnlinePersonnelContributionVOList() == null) {
            return;
        }
        model.fansItems.clear();
        for (queryTopThreeFansEntity.OnlinePersonnelContributionVOListBean.DatasBean datasBean : data.getOnlinePersonnelContributionVOList().getDatas()) {
            TopFanItemViewModel itemViewModel = new TopFanItemViewModel(model, datasBean);
            model.fansItems.add(itemViewModel);
        }
    }

    @Override
    public void handlerError(String s, String msg) {
    }
}
