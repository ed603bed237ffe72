/*
 * Reply handler for an admin-list change made on the admin screen; success drives a reload, and
 * failure only shows the server's message as a short toast.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.addForbiddenEntity;

class AddForbiddenCallback extends ResponseObserver<addForbiddenEntity> {
    final TheAdministratorAct adminAct;

    AddForbiddenCallback(TheAdministratorAct theAdministratorAct) {
        adminAct = theAdministratorAct;
    }

    @Override
    public void onResult(addForbiddenEntity addForbiddenEntity) {
        // After a successful change the admins are reloaded from page 1.
        adminAct.pageNo = 1;
        // pageNo is set before initData runs so that the reload requests the first page.
        adminAct.initData();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
