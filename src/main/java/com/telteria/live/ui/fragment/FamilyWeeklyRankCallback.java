/*
 * Receives the family weekly-star ranking for FamilyRankFrag. It closes the dialog, ends the
 * refresh or load state, and hands the list to setData. On error it toasts the message and updates
 * the empty state through isEmpty.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.FamilyRankListEntity;

class FamilyWeeklyRankCallback extends ResponseObserver<FamilyRankListEntity> {
    private final FamilyRankFrag frag;

    FamilyWeeklyRankCallback(FamilyRankFrag frag) {
        this.frag = frag;
    }

    //家族周星排行
    @Override
    public void onResult(FamilyRankListEntity familyListEntity) {
        frag.dismissDialog();
        frag.complete();
        // A null body, a null list or an empty page marks the end of paging.
        if (familyListEntity == null || familyListEntity.getLiveWeeklyRankList() == null || familyListEntity.getLiveWeeklyRankList().size() == 0) {
            frag.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // setData runs whenever the body exists, even with a null or empty list inside.
        if (familyListEntity != null) {
            frag.setData(familyListEntity.getLiveWeeklyRankList());
        }
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        frag.dismissDialog();
        frag.complete();
        frag.isEmpty();
    }
}
