/*
 * Pages the shop list from the pull-to-refresh layout. Pulling down resets to page 1, pulling up
 * moves one page on, and each then requests the list.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class ShopRefreshListener implements OnRefreshLoadMoreListener {
    final ShopActivity shopAct;

    ShopRefreshListener(ShopActivity shopActivity) {
        shopAct = shopActivity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        shopAct.pageNo++;
        shopAct.getList();
        // The indicator is finished as soon as the request starts, not when its reply arrives.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        shopAct.pageNo = 1;
        shopAct.getList();
        refreshLayout.finishRefresh();
    }
}
