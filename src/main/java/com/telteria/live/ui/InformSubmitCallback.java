/*
 * Finishes a report submission. On success it toasts a success message and closes the report
 * activity, ignoring the returned list; on error it toasts the server message and leaves the
 * activity open.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MemberContributionEntity;

import java.util.List;

class InformSubmitCallback extends ResponseObserver<List<MemberContributionEntity>> {

    final InformParticularsAct activity;

    InformSubmitCallback(InformParticularsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<MemberContributionEntity> memberContributionEntities) {
        ToastUtils.showShortSafe("举报成功！");
        activity.finish();
    }

    @Override
    public void handlerError(String code, String message) {
        ToastUtils.showShortSafe(message);
    }
}
