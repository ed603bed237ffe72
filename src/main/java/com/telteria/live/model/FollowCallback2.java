/*
 * On a successful follow, replaces the VideoAuthorModel's authorInfo with a clone marked as
 * followed ("1") and binds it; errors only show the message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AuthorInfoBean;

class FollowCallback2 extends ResponseObserver {
    final VideoAuthorModel model;

    FollowCallback2(VideoAuthorModel model) {
        super();

        this.model = model;
    }

    @Override
    public void onResult(Object object) {
        ToastUtils.showShort("关注成功！");

        // A new object is needed because ObservableField.set notifies only when the reference
        // changes.
        model.authorInfo = (AuthorInfoBean) model.authorInfo.clone();
        model.authorInfo.setIsAttention("1");
        model.authorInfoField.set(model.authorInfo);
    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);
    }
}
