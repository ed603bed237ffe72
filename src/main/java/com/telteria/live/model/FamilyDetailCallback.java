/*
 * Loads a family's details into the detail model. The wrapped entity is unwrapped, stamped with
 * the model's familyId and published. On error a blank entity holding only the familyId is
 * published, so bound views still know which family they show.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.FamilyDetailEntity;
import com.telteria.live.bean.entity.selectFamilyDetailVO;

class FamilyDetailCallback extends ResponseObserver<selectFamilyDetailVO> {
    final FamilyDetailModel model;

    FamilyDetailCallback(FamilyDetailModel model) {
        this.model = model;
    }

    @Override
    public void onResult(selectFamilyDetailVO obj) {
        model.dismissDialog();
        // Overwrites the entity's own familyId with the one the model asked for.
        obj.getSelectFamilyDetailVO().setFamilyId(model.familyId.get());
        model.familyDetail.set(obj.getSelectFamilyDetailVO());
        // Fires observers even when set() got the same instance as before, which set() alone would
        // skip.
        model.familyDetail.notifyChange();
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
        model.dismissDialog();
        FamilyDetailEntity info = new FamilyDetailEntity();
        info.setFamilyId(model.familyId.get());
        model.familyDetail.set(info);
    }
}
