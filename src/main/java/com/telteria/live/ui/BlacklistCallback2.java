/*
 * Applies the blacklist request result to the blacklist screen and reruns its empty-state check
 * after both success and failure.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ShowBlacklistEntity;

class BlacklistCallback2 extends ResponseObserver<ShowBlacklistEntity> {
    final BlacklistAct activity;

    BlacklistCallback2(BlacklistAct act) {
        activity = act;
    }

    @Override
    public void onResult(ShowBlacklistEntity response) {
        // A null response or null records keeps the list already shown, but isShowBlackEmpty()
        // still runs afterwards.
        if (response != null && response.getRecords() != null) {
            activity.setShowBlacklist(response.getRecords());
        }

        activity.isShowBlackEmpty();
    }

    @Override
    public void handlerError(String code, String message) {
        ToastUtils.showShortSafe(message);
        activity.isShowBlackEmpty();
    }
}
