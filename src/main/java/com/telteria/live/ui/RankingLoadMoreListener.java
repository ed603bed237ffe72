/*
 * On load-more, increments KtvRankingLiveAct.pageNo and calls requestData; RankingListCallback
 * later turns load-more off when a short page arrives.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class RankingLoadMoreListener implements OnLoadMoreListener {
    final KtvRankingLiveAct activity;

    RankingLoadMoreListener(KtvRankingLiveAct act) {
        this.activity = act;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.activity.pageNo++;
        this.activity.requestData();
    }
}
