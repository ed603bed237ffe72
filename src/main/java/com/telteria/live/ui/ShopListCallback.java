/*
 * Fills the shop screen's grid from one page of commodity results. The first reply builds the
 * adapter, a two-column grid and the total-items label; later replies reuse that adapter. The page
 * number is captured when the callback is created, so a page-1 reply replaces the list and any
 * other page is appended.
 */
package com.telteria.live.ui;

import android.support.v7.widget.GridLayoutManager;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CommodityListEntity;
import com.telteria.live.bean.entity.UserGoodsListBean;

import java.util.List;

import unnamed.ShopAdapter;

class ShopListCallback extends ResponseObserver<CommodityListEntity> {
    final ShopActivity shopAct;
    private final int requestPageNo;

    ShopListCallback(ShopActivity shopActivity) {
        shopAct = shopActivity;
        // Captured at construction, so a later change to pageNo cannot change how this reply is
        // merged.
        requestPageNo = shopActivity.pageNo;
    }

    @Override
    public void onResult(CommodityListEntity commodityListEntity) {
        if (shopAct.mAdapter == null) {
            shopAct.mAdapter = new ShopAdapter(shopAct);
            shopAct.binding.recyclerList.setLayoutManager(new GridLayoutManager(shopAct, 2));
            shopAct.binding.recyclerList.setAdapter(shopAct.mAdapter);
            // The total count is written only when the adapter is first created; later replies do
            // not update it.
            shopAct.binding.shopNum.setText("全部商品 " + commodityListEntity.getAllNum());
        }
        List<UserGoodsListBean> indexList = shopAct.mAdapter.getList();
        // For example, a page-1 reply clears the list and then adds its goods, while a page-2
        // reply only adds.
        if (requestPageNo == 1) {
            indexList.clear();
        }
        indexList.addAll(commodityListEntity.getUserGoodsList());
        shopAct.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
