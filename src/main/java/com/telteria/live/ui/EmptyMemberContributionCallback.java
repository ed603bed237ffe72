/*
 * Response observer for member contribution requests that discards both the result and any error
 * code or message; nothing on screen changes either way.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.MemberContributionEntity;

class EmptyMemberContributionCallback extends ResponseObserver<MemberContributionEntity> {

    final LiveAct activity;

    EmptyMemberContributionCallback(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(MemberContributionEntity data) {

    }

    @Override
    public void handlerError(String code, String errorMsg) {

    }
}
