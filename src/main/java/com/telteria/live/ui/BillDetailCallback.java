/*
 * Handles a bill-detail page response for MyDetailAct. Success and error both dismiss the loading
 * dialog and call complete(). On success the list goes to setData, and a missing or empty list
 * tells the refresh layout that no more pages exist.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.DailyDetailBillListEntity;

class BillDetailCallback extends ResponseObserver<DailyDetailBillListEntity> {
    final MyDetailAct activity;

    BillDetailCallback(MyDetailAct myDetailAct) {
        activity = myDetailAct;
    }

    @Override
    public void onResult(DailyDetailBillListEntity dailyDetailBillListEntity) {
        activity.dismissDialog();
        activity.complete();
        // A null entity, a null list and a size of zero all count as the last page. A page with 0
        // items blocks load-more until DetailRefreshListener clears the flag.
        if (dailyDetailBillListEntity == null || dailyDetailBillListEntity.getList() == null || dailyDetailBillListEntity.getList().size() == 0) {
            activity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // setData still runs with a null list when only the list is missing; only a null entity
        // skips it.
        if (dailyDetailBillListEntity != null) {
            activity.setData(dailyDetailBillListEntity.getList());
        }
    }

    @Override
    public void handlerError(String code, String msg) {

        ToastUtils.showShortSafe(msg);
        activity.complete();
        activity.dismissDialog();

    }
}
