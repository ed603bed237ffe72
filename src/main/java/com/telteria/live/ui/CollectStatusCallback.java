/*
 * Applies a collection-status response to MusicAct. Status 0 deselects the collection icon and
 * sets the not-collected label, status 1 selects it and sets the collected label, and any other
 * value leaves both unchanged. Errors only show the message as a toast.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.StatusBean;

class CollectStatusCallback extends ResponseObserver<StatusBean> {
    final MusicAct activity;

    CollectStatusCallback(MusicAct musicAct) {
        activity = musicAct;
    }

    @Override
    public void onResult(StatusBean statusBean) {
        switch (statusBean.getStatus()) {
            case 0:
                //未收藏
                activity.binding.collectionImg.setSelected(false);
                activity.binding.collectionTv.setText("收藏");
                break;
            case 1:
                //已收藏
                activity.binding.collectionImg.setSelected(true);
                activity.binding.collectionTv.setText("已收藏");
                break;
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
