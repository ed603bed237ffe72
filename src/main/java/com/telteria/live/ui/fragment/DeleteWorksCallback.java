/*
 * Handles a successful request on the chosen works by marking the matching video as pinned in the
 * local data. It then unchecks select-all, calls the fragment's clear and refreshes the exposure
 * count. Errors only toast the message and leave the selection as it was.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MyWorksBean;

class DeleteWorksCallback extends ResponseObserver<Object> {
    final MyWorkFrag fragment;

    DeleteWorksCallback(MyWorkFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object data) {
        for (MyWorksBean.DateGroupedVideoListBean model : (java.util.List<MyWorksBean.DateGroupedVideoListBean>) fragment.mAdapter.getList()) {
            for (MyWorksBean.DateGroupedVideoListBean.VideoDataBean bean : model.getVideoData()) {
                if (fragment.delId.get(0).equals(bean.getVideoId())) {
                    // Any push above zero makes WorkVideoAdapter show the pinned label for this
                    // video on its next bind.
                    bean.setPush(6000);//置顶该作品
                }
            }
        }
        fragment.binding.selectAllCheckBox.setChecked(false);
        fragment.clear();
        fragment.getExposureNnmber();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
