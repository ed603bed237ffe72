/*
 * Pull-to-refresh handler that restarts the fans list at page 1.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class FansRefreshListener implements OnRefreshListener {
    final LiveFansAct activity;
    FansRefreshListener(LiveFansAct activity) { this.activity = activity;}
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.pageNo = 1;
        // Clears the no-more-data state that FansListCallback sets after an empty page, so loading
        // more works again after a refresh.
        activity.binding.RefreshLayout.setNoMoreData(false);
        activity.fans();
        // Load more is turned back on if it had been disabled.
        if (!activity.binding.RefreshLayout.isEnableLoadMore()) { activity.binding.RefreshLayout.setEnableLoadMore(true); }
    }
}
