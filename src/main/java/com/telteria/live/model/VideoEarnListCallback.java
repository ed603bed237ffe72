/*
 * Appends one VideoEarnItemViewModel per entry of a video-earnings page to the VideoEarnModel's
 * videoList, then flips refreshing on page 1 or loadingMore on later pages.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.VideoProfitEntity;
import com.telteria.live.bean.entity.VideoProfitListInfo;

class VideoEarnListCallback extends ResponseObserver<VideoProfitListInfo> {
    final VideoEarnModel model;

    VideoEarnListCallback(VideoEarnModel model) {
        super();

        this.model = model;
    }

    @Override
    public void onResult(VideoProfitListInfo object) {
        // The list is not cleared here, so page-1 results follow any rows already in videoList; a
        // null entry list would throw.
        for (VideoProfitEntity profitEntity : object.getVideoProfitListVOList()) {
            VideoEarnItemViewModel itemViewModel = new VideoEarnItemViewModel(model, profitEntity);
            model.videoList.add(itemViewModel);
        }

        if (model.page == 1) {
            // Flipping rather than setting false means observers see a change whatever the flag
            // held before.
            model.refreshing.set(!model.refreshing.get());
        } else {
            model.loadingMore.set(!model.loadingMore.get());
        }

    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);

        // Errors flip the same flag as success, so the spinner stops either way. A failed
        // load-more steps the page back so it is asked again.
        if (model.page == 1) {
            model.refreshing.set(!model.refreshing.get());
        } else {
            model.loadingMore.set(!model.loadingMore.get());
            model.page--;
        }
    }
}
