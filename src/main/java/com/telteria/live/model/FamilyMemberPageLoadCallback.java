/*
 * Appends one page of family members to the list model. A non-empty answer adds a row per user and
 * sets flagEvent. Success and error both flip a flag to end the pending load, and an error also
 * steps the page back.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.FamilyRankListEntity;
import com.telteria.live.bean.entity.FamilyUserEntity;

class FamilyMemberPageLoadCallback extends ResponseObserver<FamilyRankListEntity> {
    final FamilyMemberModel model;

    FamilyMemberPageLoadCallback(FamilyMemberModel model) {
        this.model = model;
    }

    @Override
    public void onResult(FamilyRankListEntity obj) {
        if(obj != null && obj.getFamilyInfoList() != null && obj.getFamilyInfoList().size() > 0){
            // With pageSize 20, a page of 7 rows sets flagEvent true and a page of exactly 20 sets
            // it false. A null or empty answer leaves flagEvent untouched.
            if(obj.getFamilyInfoList().size() < model.pageSize){
                model.flagEvent.setValue(true);
            }else{
                model.flagEvent.setValue(false);
            }
            for (FamilyUserEntity info : obj.getFamilyInfoList()){
                FamilyMemberItemModel item = new FamilyMemberItemModel(model,info);
                model.users.add(item);
            }
        }
        // Page 1 toggles loadMoreEnabled and later pages toggle refreshing. The value is inverted
        // rather than set, so each answer produces a change observers see.
        if (model.page == 1) {
            model.loadMoreEnabled.set(!model.loadMoreEnabled.get());
        } else {
            model.refreshing.set(!model.refreshing.get());
        }
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
        if (model.page == 1) {
            model.loadMoreEnabled.set(!model.loadMoreEnabled.get());
        } else {
            model.refreshing.set(!model.refreshing.get());
        }
        // Rolling page back makes the next load request the same page again. Page 1 or below is
        // not decremented.
        if (model.page > 1) model.page--;
    }
}
