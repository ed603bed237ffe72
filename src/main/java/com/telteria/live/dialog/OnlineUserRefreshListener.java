/*
 * Turns SmartRefreshLayout gestures into paging: pull-to-refresh resets to page 1 and load-more
 * advances one page, each then calling refreshData. The page is changed first so the request and
 * its callback agree on it.
 */
package com.telteria.live.dialog;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class OnlineUserRefreshListener implements OnRefreshLoadMoreListener{
    final OnlineUserDialog dialog;
    OnlineUserRefreshListener(OnlineUserDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        dialog.page = 1;
        dialog.refreshData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        dialog.page+=1;
        dialog.refreshData();
    }
}
