/*
 * Handles the system-users response for SendAct in the same way as the friend list: it closes the
 * loading UI, marks the end of paging and passes the list on.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.FriendListEntity;

class SysUsersCallback2 extends ResponseObserver<FriendListEntity> {
    final SendAct activity;

    SysUsersCallback2(SendAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(FriendListEntity data) {
        activity.dismissDialog();
        activity.complete();
        // A null response, a null list or an empty list all end load-more paging.
        if (data == null || data.getSysUsersList() == null || data.getSysUsersList().size() == 0) {
            activity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        activity.setData(data == null ? null : data.getSysUsersList());
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        // A failed load-more steps pageNo back, so the next scroll asks for the same page again.
        // For example, a failure at page 3 leaves pageNo at 2, and the next load-more asks for 3
        // again. Page 1 is never lowered.
        if (activity.pageNo > 1) activity.pageNo--;
        activity.complete();
        activity.dismissDialog();
    }
}
