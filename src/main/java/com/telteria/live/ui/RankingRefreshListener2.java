/*
 * Pull and scroll callbacks for RankingLiveAct that set its page number and ask for data again.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class RankingRefreshListener2 implements OnRefreshLoadMoreListener {
    final RankingLiveAct activity;

    RankingRefreshListener2(RankingLiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.page++;
        activity.getData();
        // The spinner is stopped right after getData returns, not when a response comes back.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.getData();
        refreshLayout.finishRefresh();
    }
}
