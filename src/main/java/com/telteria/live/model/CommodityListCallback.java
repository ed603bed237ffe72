/*
 * Turns one page of the commodity list response into row view models on MyCommodityModel.items,
 * starting over when the model's pageNo is 1 and appending otherwise.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CommodityListEntity;
import com.telteria.live.bean.entity.UserGoodsListBean;

class CommodityListCallback extends ResponseObserver<CommodityListEntity> {
    final MyCommodityModel commodityModel;

    CommodityListCallback(MyCommodityModel model) {
        this.commodityModel = model;
    }

    @Override
    public void onResult(CommodityListEntity commodityListEntity) {
        // Page 1 replaces the old rows; for page 2 onward the new rows follow the existing ones.
        if (commodityModel.pageNo == 1) {
            commodityModel.items.clear();
        }
        for (UserGoodsListBean bean : commodityListEntity.getUserGoodsList()) {
            // Each row gets the model's selectType as it stands when this page arrives.
            CommodityItemViewModel itemViewModel = new CommodityItemViewModel(commodityModel, bean, commodityModel.selectType);
            commodityModel.items.add(itemViewModel);
        }
    }

    @Override
    public void handlerError(String code, String error) {
        ToastUtils.showShortSafe(error);
    }
}
