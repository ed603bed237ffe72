/*
 * Applies a successful like or unlike to a NearbyVideoItemViewModel by toggling its video bean's
 * like state and count locally and refreshing the bound flag and count text.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.utils.AppUtils;

class LikeVideoCallback extends ResponseObserver {
    final NearbyVideoItemViewModel item;

    LikeVideoCallback(NearbyVideoItemViewModel item) {
        super();

        this.item = item;
    }

    @Override
    public void onResult(Object object) {
        long count = item.videoBean.getLikeCount();

        // Uses the state from before the toggle: isLike 0 with 41 likes gives 42, isLike 1 gives
        // 40, so the count must change before isLike flips.
        item.videoBean.setLikeCount(item.videoBean.getIsLike() == 0 ? count + 1 : count - 1);
        item.videoBean.setIsLike(item.videoBean.getIsLike() == 0 ? 1 : 0);
        item.liked.set(item.videoBean.getIsLike() == 1);
        item.likeCountText.set(AppUtils.star2W(item.videoBean.getLikeCount()));
    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);
    }
}
