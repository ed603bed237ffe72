/*
 * Handles the today/yesterday profit response. Success closes the dialog, tags the entity with the
 * current order type and publishes it to profit. Error toasts and closes the dialog.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.todayYesterdayProfitEntity;

class EarningsProfitCallback extends ResponseObserver<todayYesterdayProfitEntity> {
    final EarningsFragModel model;

    EarningsProfitCallback(EarningsFragModel model) {
        this.model = model;
    }

    @Override
    public void onResult(todayYesterdayProfitEntity obj) {
        model.dismissDialog();
        // orderType is held as a string, so it is parsed to an int before being stamped on the
        // entity.
        obj.setOrderType(StringUtils.stringToInt(model.orderType.get()));
        model.profit.set(obj);
        // A null or empty monthly list leaves monthlyStatistics holding its previous value.
        if (obj.getMonthlyStatisticsList() != null && obj.getMonthlyStatisticsList().size() > 0)
            model.monthlyStatistics.setValue(obj.getMonthlyStatisticsList());
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
        model.dismissDialog();
    }
}
