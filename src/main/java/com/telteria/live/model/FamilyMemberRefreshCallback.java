package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.FamilyRankListEntity;
import com.telteria.live.bean.entity.FamilyUserEntity;

class FamilyMemberRefreshCallback extends ResponseObserver<FamilyRankListEntity> {
    final FamilyMemberModel model;

    FamilyMemberRefreshCallback(FamilyMemberModel model) {
        this.model = model;
    }

    @Override
    public void onResult(FamilyRankListEntity obj) {
        model.dismissDialog();
        // Page 1 clears the list before adding, so a refresh replaces the rows. Later pages
        // append.
        if (model.page == 1) {
            model.users.clear();
        }
        // flagEvent is not updated here, unlike the page-load callback.
        if (obj != null && obj.getFamilyInfoList() != null) {
            for (FamilyUserEntity info : obj.getFamilyInfoList()){
                FamilyMemberItemModel item = new FamilyMemberItemModel(model,info);
                model.users.add(item);
            }
        }
        // The flags are flipped once the rows are in, as the page-load callback does, so the
        // screen's empty check sees this answer's rows.
        flipFlag();
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        model.dismissDialog();
        ToastUtils.showShortSafe(msg);
        // The error path toggles the same flag as success, so observers are notified either way.
        flipFlag();
    }

    /** Page 1's answer flips loadMoreEnabled, a later page's flips refreshing. */
    private void flipFlag() {
        if (model.page == 1) {
            model.loadMoreEnabled.set(!model.loadMoreEnabled.get());
        } else {
            model.refreshing.set(!model.refreshing.get());
        }
    }
}
