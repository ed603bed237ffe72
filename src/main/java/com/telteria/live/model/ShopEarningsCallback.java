/*
 * Handles the shop's today/yesterday profit response. Success closes the dialog, publishes the
 * entity to shopProfit and passes its monthly list to monthlyStatistics. Error toasts and closes
 * the dialog.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ShopTodayYesterdayProfitEntity;

class ShopEarningsCallback extends ResponseObserver<ShopTodayYesterdayProfitEntity> {
    final EarningsShopFragModel model;

    ShopEarningsCallback(EarningsShopFragModel model) {
        this.model = model;
    }

    @Override
    public void onResult(ShopTodayYesterdayProfitEntity obj) {
        model.dismissDialog();
        model.shopProfit.set(obj);
        // The list is passed as is, so a null or empty list replaces whatever monthlyStatistics
        // held.
        model.monthlyStatistics.setValue(obj.getMonthlyStatisticsList());
    }

    @Override
    public void handlerError(String errorNo, String msg) {
        ToastUtils.showShortSafe(msg);
        model.dismissDialog();
    }
}
