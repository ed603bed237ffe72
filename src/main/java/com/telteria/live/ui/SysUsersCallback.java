/*
 * Handles the system user list response for the call history screen: ends the loading dialog and
 * refresh, then hands the list on; errors show the message and the empty state.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.PhoneLinkManListVOList;

class SysUsersCallback extends ResponseObserver<PhoneLinkManListVOList> {
    private final CallHistoryAct activity;

    public SysUsersCallback(CallHistoryAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(PhoneLinkManListVOList t) {
        activity.dismissDialog();
        activity.complete();
        // A null, missing or empty list marks load-more as exhausted, but setData still runs, with
        // null when the response itself is null.
        if (t == null || t.getSysUsersList() == null || t.getSysUsersList().size() == 0) {
            activity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        activity.setData(t == null ? null : t.getSysUsersList());
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        activity.dismissDialog();
        activity.complete();
        activity.isEmpty();
    }
}
