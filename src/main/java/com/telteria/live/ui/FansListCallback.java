/*
 * Receives one page of fans for LiveFansAct and hands the records over. The page is chosen by
 * FansRefreshListener or FansLoadMoreListener, and complete() runs first on both success and
 * failure.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.LookFansMembersEntity;

class FansListCallback extends ResponseObserver<LookFansMembersEntity> {
    final LiveFansAct activity;
    FansListCallback(LiveFansAct activity) { this.activity = activity; }
    @Override
    public void onResult(LookFansMembersEntity data) {
        activity.complete();
        // An empty or missing page marks the list as having no more data, and FansRefreshListener
        // clears that flag on the next refresh.
        if (data == null || data.getRecords() == null || data.getRecords().size() == 0) { activity.binding.RefreshLayout.finishLoadMoreWithNoMoreData();}
        // setFansData receives null when the response itself is null.
        activity.setFansData(data == null ? null : data.getRecords());
    }
    @Override
    public void handlerError(String msg, String msgState) { ToastUtils.showShortSafe(msgState); activity.complete(); activity.isEmpty();}
}
