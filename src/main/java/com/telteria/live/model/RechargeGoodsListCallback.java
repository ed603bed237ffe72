/*
 * Replaces MyCurrencyModel.rechargeGoodsList with one RechargeGoodsItemModel per goods entry, in
 * response order. Errors only show a toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RechargeGoodsListEntity;

class RechargeGoodsListCallback extends ResponseObserver<RechargeGoodsListEntity> {

    private final MyCurrencyModel model;

    RechargeGoodsListCallback(MyCurrencyModel model) {
        this.model = model;
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }

    @Override
    public void onResult(RechargeGoodsListEntity rechargeGoodsListEntity) {
        // Clearing first keeps a repeated load from duplicating items, and an empty response
        // leaves the list empty. Each item loads its icon in its own constructor.
        model.rechargeGoodsList.clear();
        for (int i = 0; i < rechargeGoodsListEntity.getRechargeGoodsList().size(); i++) {
            RechargeGoodsItemModel rechargeGoodsItemModel=new RechargeGoodsItemModel(model,rechargeGoodsListEntity.getRechargeGoodsList().get(i));
            model.rechargeGoodsList.add(rechargeGoodsItemModel);
        }

    }
}
