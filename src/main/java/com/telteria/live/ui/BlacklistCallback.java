/*
 * Handles the blacklist query for the blacklist screen. A non-null list is passed to the screen,
 * and both success and failure end by letting the screen recheck its empty state.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ShowBlacklistEntity;

class BlacklistCallback extends ResponseObserver<ShowBlacklistEntity> {
    final BlacklistAct blacklistAct;

    BlacklistCallback(BlacklistAct blacklistActivity) {
        blacklistAct = blacklistActivity;
    }

    @Override
    public void onResult(ShowBlacklistEntity showBlacklistEntity) {
        // Both the entity and its list are checked, so setShowBlacklist never receives null; an
        // absent list leaves the current data as it is.
        if (null != showBlacklistEntity && null != showBlacklistEntity.getUserBlacklist()) {
            blacklistAct.setShowBlacklist(showBlacklistEntity.getUserBlacklist());
        }
        blacklistAct.isShowBlackEmpty();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        blacklistAct.isShowBlackEmpty();
    }
}
