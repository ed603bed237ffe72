/*
 * Handles the ranking page response for KtvRankingLiveAct. On both success and error, it dismisses
 * the loading dialog and calls complete; success also hands a non-null list to liveLeaderboard,
 * and error shows the message as a toast.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.SongrichListEntity;

class RankingListCallback extends ResponseObserver<SongrichListEntity> {
    final KtvRankingLiveAct activity;

    RankingListCallback(KtvRankingLiveAct act) {
        this.activity = act;
    }

    @Override
    public void onResult(SongrichListEntity data) {
        this.activity.dismissDialog();
        this.activity.complete();
        if (data.getRichListVO() != null) {
            this.activity.liveLeaderboard(data.getRichListVO());
            // A page shorter than pageSize is taken as the last one, so load-more is turned off;
            // for example, 7 items with pageSize 10. A null list leaves load-more as it was.
            if (data.getRichListVO().size() < this.activity.pageSize) {
                this.activity.binding.smartRefreshLayout.setEnableLoadMore(false);
            } else {
                this.activity.binding.smartRefreshLayout.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        this.activity.dismissDialog();
        this.activity.complete();
    }
}
