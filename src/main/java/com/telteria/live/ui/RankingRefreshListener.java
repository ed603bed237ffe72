/*
 * On pull-to-refresh, resets KtvRankingLiveAct to page 1 and calls requestData.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RankingRefreshListener implements OnRefreshListener {
    final KtvRankingLiveAct activity;

    RankingRefreshListener(KtvRankingLiveAct act) {
        this.activity = act;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.activity.pageNo = 1;
        this.activity.requestData();
        // Load-more is re-enabled here because RankingListCallback turns it off after a short
        // page.
        this.activity.binding.smartRefreshLayout.setEnableLoadMore(true);
    }
}
