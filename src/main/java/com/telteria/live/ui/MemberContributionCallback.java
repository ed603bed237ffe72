/*
 * Fills the contribution list from a member contribution response. It shows the reward text,
 * builds a MemberContributionAdapter for the game list and writes the total into the reward text;
 * errors show a toast.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MemberContributionEntity;
import com.telteria.live.imUtils.ImManager;

import unnamed.MemberContributionAdapter;

class MemberContributionCallback extends ResponseObserver<MemberContributionEntity> {

    final LiveAct activity;

    MemberContributionCallback(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(MemberContributionEntity data) {
        // The reward text becomes visible even when getDatas() is null; in that case the adapter
        // and the total text are left unchanged.
        activity.binding.rewardText.setVisibility(View.VISIBLE);
        if (data.getDatas() != null) {
            // The adapter is kept on activity.memberAdapter and built with true, the room code and
            // recordId.
            activity.memberAdapter = new MemberContributionAdapter(activity, data.getDatas(),
                    true, ImManager.getRoomMes().getRoomCode(), activity.recordId);
            activity.binding.gameList.setAdapter(activity.memberAdapter);
            activity.binding.rewardText.setText(data.getTotal());
        }

    }

    @Override
    public void handlerError(String code, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
