/*
 * Carries the list of recharge goods; the getter lazily creates and stores an empty list, so a
 * missing list reads as empty and additions made through the returned list are kept.
 */
package com.telteria.live.bean.entity;

import com.telteria.live.bean.RechargeGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeGoodsListEntity {

    private List<RechargeGoodsBean> rechargeGoodsList;
    public List<RechargeGoodsBean> getRechargeGoodsList() {
        if (rechargeGoodsList == null){
            rechargeGoodsList = new ArrayList<>();
        }
        return rechargeGoodsList;
    }

    public void setRechargeGoodsList(List<RechargeGoodsBean> rechargeGoodsList) {
        this.rechargeGoodsList = rechargeGoodsList;
    }
}
