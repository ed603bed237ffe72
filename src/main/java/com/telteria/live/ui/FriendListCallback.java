/*
 * Handles the friend-list response for SendAct: it closes the loading UI, marks the end of paging
 * and passes the list on.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.FriendListEntity;

class FriendListCallback extends ResponseObserver<FriendListEntity> {
    final SendAct activity;

    FriendListCallback(SendAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(FriendListEntity data) {
        activity.dismissDialog();
        activity.complete();
        // A null response, a null list or an empty list all mean no page follows, so load-more is
        // turned off until SendRefreshListener clears the flag.
        if (data == null || data.getFriendList() == null || data.getFriendList().size() == 0) {
            activity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // setData is still called when the response is null, and it gets null in that case.
        activity.setData(data == null ? null : data.getFriendList());
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        activity.complete();
        activity.dismissDialog();
    }
}
