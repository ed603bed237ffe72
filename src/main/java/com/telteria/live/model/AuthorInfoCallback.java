/*
 * Loads an author's profile reply into a VideoAuthorModel: a clone of the bean becomes authorInfo,
 * the follow control is hidden when the author is the signed-in user, the bean is bound for
 * display, the video and liked-video counts go to the DataCallback, and the picture list and first
 * tag image are posted as events. On error it shows the message and finishes the page for code
 * C019.
 */
package com.telteria.live.model;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AuthorInfoBean;

class AuthorInfoCallback extends ResponseObserver<AuthorInfoBean> {
    final VideoAuthorModel authorModel;
    final VideoAuthorModel.DataCallback dataCallback;

    AuthorInfoCallback(VideoAuthorModel authorModel, VideoAuthorModel.DataCallback dataCallback) {
        super();

        this.authorModel = authorModel;
        this.dataCallback = dataCallback;
    }

    @Override
    public void onResult(AuthorInfoBean authorInfoBean) {
        authorModel.authorInfo = (AuthorInfoBean) authorInfoBean.clone();

        if (authorModel.authorInfo == null) {
            authorModel.authorInfo = new AuthorInfoBean();
        }

        // GONE when the author's id equals the userId stored in SpUtils, VISIBLE otherwise; a null
        // id would throw here.
        authorModel.followVisibility.set(authorModel.authorInfo.getId().equals(
                SpUtils.getInstance().getString("userId")) ? View.GONE : View.VISIBLE);

        authorModel.authorInfoField.set(authorInfoBean);

        dataCallback.getData(authorInfoBean.getVideoCount(), authorInfoBean.getLikeVideoCount());

        authorModel.pictureList.setValue(authorInfoBean.getPictureList());

        if (authorInfoBean != null && authorInfoBean.getUserTagList() != null
                && authorInfoBean.getUserTagList().size() > 0) {
            authorModel.messageEvent.setValue(
                    authorInfoBean.getUserTagList().get(0).getTagImageUrl());
        }
    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);

        if (errCode.equals("C019")) {
            authorModel.finish();
        }

        // Keeps authorInfo non-null after a failed load, since the follow and unfollow callbacks
        // clone it.
        if (authorModel.authorInfo == null) {
            authorModel.authorInfo = new AuthorInfoBean();
        }
    }
}
