/*
 * Appends one page of recharge bills to model.billList, tagging each bill as type 0. It then ends
 * the refresh or load-more indicator according to whether pageNo is 1.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.BillBean;
import com.telteria.live.bean.entity.listRechargeBillEntity;

class RechargeBillCallback extends ResponseObserver<listRechargeBillEntity> {

    private final MyModeyModel model;

    RechargeBillCallback(MyModeyModel model) {
        this.model = model;
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        // pageNo 1 means a refresh, and later pages mean a load-more. The flag is toggled rather
        // than cleared, so it goes false only if it was true when this runs.
        if (model.pageNo == 1) {
            model.isRefreshing.set(!model.isRefreshing.get());
        } else {
            model.isLoadingMore.set(!model.isLoadingMore.get());
        }
    }

    @Override
    public void onResult(listRechargeBillEntity o) {
        // Bills are only appended here, never cleared. Type 0 marks recharge bills, against type 1
        // in StarFlowBillCallback.
        for (BillBean billBean : o.getRechargeBillList()) {
            billBean.setType(0);
            BillItemViewModel billItemViewModel = new BillItemViewModel(model,billBean);
            model.billList.add(billItemViewModel);
        }

        if (model.pageNo == 1) {
            model.isRefreshing.set(!model.isRefreshing.get());
        } else {
            model.isLoadingMore.set(!model.isLoadingMore.get());
        }
    }
}
