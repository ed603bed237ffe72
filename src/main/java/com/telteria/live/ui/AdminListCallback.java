/*
 * Receives one page of the admin list for the admin screen. On success it stops both indicators,
 * passes the page's admins to the screen and rechecks the empty view. On failure it shows the
 * message, steps the page number back and does the same cleanup.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.queryAdminEntity;

class AdminListCallback extends ResponseObserver<queryAdminEntity> {
    final TheAdministratorAct adminAct;

    AdminListCallback(TheAdministratorAct theAdministratorAct) {
        adminAct = theAdministratorAct;
    }

    @Override
    public void onResult(queryAdminEntity queryAdminEntity) {
        // Both indicators are finished because this reply does not know whether a refresh or a
        // load-more started it.
        adminAct.binding.refreshLayout.finishRefresh();
        adminAct.binding.refreshLayout.finishLoadMore();
        if (null != queryAdminEntity) {
            adminAct.setData(queryAdminEntity.getAdminVOList());
        }
        // Runs even for a null result, so the empty view reflects whatever list the screen holds.
        adminAct.isEmpty();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        // Undoes a failed load-more. For example, a failed page 3 leaves pageNo at 2, so the next
        // load-more asks for 3 again; page 1 is never lowered.
        if (adminAct.pageNo > 1) adminAct.pageNo--;
        // On error both indicators are finished and the empty view is rechecked.
        adminAct.binding.refreshLayout.finishRefresh();
        adminAct.binding.refreshLayout.finishLoadMore();
        adminAct.isEmpty();
    }
}
