/*
 * After a like or unlike succeeds, flips the like icon's selected state, moves the bean's like
 * count by one in the same direction and shows the new count.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.VideoInfoBean;
import com.telteria.live.utils.AppUtils;

class LikeToggleCallback extends ResponseObserver<Object> {
    final PlayVideoAct activity;
    final VideoInfoBean videoInfo;

    LikeToggleCallback(PlayVideoAct act, VideoInfoBean videoInfo) {
        this.activity = act;
        this.videoInfo = videoInfo;
    }

    @Override
    public void onResult(Object o) {
        // The step is read from the icon after the flip: selected adds one (10 to 11) and
        // unselected subtracts one (11 to 10), so these two lines must stay in this order.
        activity.binding.videoLikeIcon.setSelected(!activity.binding.videoLikeIcon.isSelected());
        long likeCount = videoInfo.getLikeCount();
        videoInfo.setLikeCount(activity.binding.videoLikeIcon.isSelected() ? ++likeCount : --likeCount);
        activity.binding.videoLikeNum.setText(AppUtils.star2W(videoInfo.getLikeCount()));
    }

    @Override
    public void handlerError(String errorCode, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
