/*
 * Passes a successful leaderboard response to RankingLiveAct with type tag 2 and shows a toast for
 * errors.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.LiveLeaderboardEntity;

class LiveLeaderboardTypeTwoCallback extends ResponseObserver<LiveLeaderboardEntity> {
    final RankingLiveAct activity;

    LiveLeaderboardTypeTwoCallback(RankingLiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(LiveLeaderboardEntity data) {
        // The tag 2 tells liveLeaderboard which of the two leaderboard requests this response
        // answers.
        activity.liveLeaderboard(data,2);
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
