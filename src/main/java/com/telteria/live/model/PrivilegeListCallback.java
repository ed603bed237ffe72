/*
 * Turns a privilege list response into item view models in benefitItems, after closing the dialog.
 * Errors show the message and close the dialog.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.PrivilegeEntity;
import com.telteria.live.bean.entity.selectPrivilegeList;

class PrivilegeListCallback extends ResponseObserver<selectPrivilegeList> {
    private final MyMembersModel model;

    PrivilegeListCallback(MyMembersModel myMembersModel) {
        this.model = myMembersModel;
    }

    @Override
    public void onResult(selectPrivilegeList o) {
        model.dismissDialog();

        // One item per privilege in response order; a reload after a purchase replaces them.
        model.benefitItems.clear();
        // getPrivilegelist() must be non-null; an empty list leaves benefitItems empty. Each item
        // is built from the model together with its own entity.
        for (PrivilegeEntity privilegeEntity : o.getPrivilegelist()) {
            PrivilegeItemViewModel benefitItemViewModel = new PrivilegeItemViewModel(model,privilegeEntity);
            model.benefitItems.add(benefitItemViewModel);
        }
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        model.dismissDialog();

    }
}
