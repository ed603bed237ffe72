/*
 * Drives MusicAct's paging. Load-more increments page and refresh resets it to 1, each before
 * calling getMusicInfo, where MusicInfoCallback clears the list on page 1. The layout's animation
 * is finished as soon as the request is issued, not when its response arrives.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class MusicRefreshListener implements OnRefreshLoadMoreListener {
    final MusicAct activity;

    MusicRefreshListener(MusicAct musicAct) {
        activity = musicAct;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.page++;
        activity.getMusicInfo();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.getMusicInfo();
        refreshLayout.finishRefresh();
    }
}
