/*
 * Appends one AuthorWorkItemModel per video in an author-works page reply to the
 * AuthorWorksModel's worksList, then toggles refreshing on page 1 or loadingMore on later pages.
 * This callback never clears worksList, so a page-1 reply adds after any rows it already holds.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.VideoListBean;

class AuthorWorksCallback extends ResponseObserver<VideoListBean> {
    final AuthorWorksModel model;

    AuthorWorksCallback(AuthorWorksModel model) {
        super();

        this.model = model;
    }

    @Override
    public void onResult(VideoListBean videoListBean) {
        if (videoListBean != null && videoListBean.getVideoListPreUserVOS() != null
                && videoListBean.getVideoListPreUserVOS().size() > 0) {

            for (VideoListBean.VideoListPreUserVOSBean videoListPreUserVOSBean : videoListBean.getVideoListPreUserVOS()) {

                AuthorWorkItemModel workItemModel = new AuthorWorkItemModel(model, videoListPreUserVOSBean);
                model.worksList.add(workItemModel);
            }
        }

        if (model.page == 1) {
            // The flag is flipped, not set: true becomes false and false becomes true, so
            // observers see a change whichever value it held.
            model.refreshing.set(!model.refreshing.get());
        } else {
            model.loadingMore.set(!model.loadingMore.get());
        }

    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);

        // Errors flip the flag that matches the page, as onResult does.
        if (model.page == 1) {
            model.refreshing.set(!model.refreshing.get());
        } else {
            model.loadingMore.set(!model.loadingMore.get());
        }
    }
}
