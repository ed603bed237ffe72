/*
 * After the server records a share, adds one to the video's forward count, shows it through
 * AppUtils.star2W and writes it back to the bean, so the next share counts on from the new value.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.VideoInfoBean;
import com.telteria.live.utils.AppUtils;

class ForwardCountCallback extends ResponseObserver<Object> {
    final PlayVideoAct activity;
    final VideoInfoBean videoInfo;

    ForwardCountCallback(PlayVideoAct act, VideoInfoBean videoInfo) {
        this.activity = act;
        this.videoInfo = videoInfo;
    }

    @Override
    public void onResult(Object o) {
        // For example, 99 becomes 100. The count is raised only on success, so a failed request
        // leaves both the label and the bean unchanged.
        long forwardingCount = videoInfo.getForwardingCount();
        long forwardingCouny = ++forwardingCount;
        activity.binding.videoShareText.setText(AppUtils.star2W(forwardingCouny));
        videoInfo.setForwardingCount(forwardingCouny);
    }

    @Override
    public void handlerError(String errorCode, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
