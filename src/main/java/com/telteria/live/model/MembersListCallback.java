/*
 * Selects the first recharge goods entry of a membership list response. It labels that entry's buy
 * button according to the VIP status of the userInfo cached in SpUtils. Errors only show a toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RechargeGoodsListEntity;
import com.telteria.live.bean.entity.UserInfo;

class MembersListCallback extends ResponseObserver<RechargeGoodsListEntity> {

    private final MyMembersModel model;

    MembersListCallback(MyMembersModel model) {
        this.model = model;
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }

    @Override
    public void onResult(RechargeGoodsListEntity rechargeGoodsListEntity) {

        // The list must hold at least one entry, because get(0) is not guarded.
        model.selectedGoods.set(rechargeGoodsListEntity.getRechargeGoodsList().get(0));
        model.selectedGoods.notifyChange();
        UserInfo userInfo=(UserInfo) SpUtils.getInstance().getObject("userInfo");
        // vipStatus 1 picks the first label. A missing cached userInfo, or any other status, picks
        // the second.
        if (userInfo != null && userInfo.getVipStatus() == 1){
            model.selectedGoods.get().setBuyName("续费");
        }else{
            model.selectedGoods.get().setBuyName("购买");
        }


    }
}
