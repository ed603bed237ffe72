/*
 * On a successful unfollow, replaces the VideoAuthorModel's authorInfo with a clone marked not
 * followed ("0") and binds it; errors only show the message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AuthorInfoBean;

class UnfollowCallback2 extends ResponseObserver {
    final VideoAuthorModel model;

    UnfollowCallback2(VideoAuthorModel model) {
        super();

        this.model = model;
    }

    @Override
    public void onResult(Object object) {
        ToastUtils.showShort("取消成功！");

        // Cloning gives authorInfoField a new reference, which ObservableField.set needs to notify
        // observers.
        model.authorInfo = (AuthorInfoBean) model.authorInfo.clone();
        model.authorInfo.setIsAttention("0");
        //取消关注成功后，直接将已经关注显示为关注
        model.authorInfoField.set(model.authorInfo);
    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);
    }
}
