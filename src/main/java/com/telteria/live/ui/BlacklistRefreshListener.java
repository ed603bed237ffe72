/*
 * Pull and scroll callbacks for BlacklistAct that move its page counter and reload through
 * refreshData.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class BlacklistRefreshListener implements OnRefreshLoadMoreListener {
    final BlacklistAct activity;

    BlacklistRefreshListener(BlacklistAct activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is raised before refreshData, so refreshData reads the next page number.
        activity.page++;
        activity.refreshData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh always starts again from page 1.
        activity.page = 1;
        activity.refreshData();
    }
}
