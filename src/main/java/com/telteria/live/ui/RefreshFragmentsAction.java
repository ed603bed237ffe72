/*
 * Reloads both commodity fragments given at construction by calling initData on the first and then
 * the second. Both must be non-null when call runs, since neither is checked.
 */
package com.telteria.live.ui;

import com.telteria.live.ui.fragment.MyCommodityFrag;

import unnamed.Action2;

/**
 * 刷新商品管理页面
 */
class RefreshFragmentsAction implements Action2 {
    
    final CommodityManagementAct activity;
    final MyCommodityFrag firstFragment;
    final MyCommodityFrag secondFragment;
    
    RefreshFragmentsAction(CommodityManagementAct activity, MyCommodityFrag firstFragment, MyCommodityFrag secondFragment) {
        this.activity = activity;
        this.firstFragment = firstFragment;
        this.secondFragment = secondFragment;
    }
    
    @Override
    public void call() {
    
        firstFragment.initData();
        secondFragment.initData();
    
    }
}
