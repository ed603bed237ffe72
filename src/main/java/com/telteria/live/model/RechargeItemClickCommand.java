/*
 * Click action for one recharge goods item: it passes the item's current goods bean to its parent
 * model's itemClick.
 */
package com.telteria.live.model;

import unnamed.Action2;

class RechargeItemClickCommand implements Action2 {
    private final RechargeGoodsItemModel itemModel;

    RechargeItemClickCommand(RechargeGoodsItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public void call() {
        itemModel.model.itemClick(itemModel.rechargeGoods.get());
    }
}
