/*
 * Load-more handler for the call history list: advances the page number, then reloads.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    private final CallHistoryAct activity;

    public LoadMoreListener(CallHistoryAct activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo is shared screen state, so each load-more raises it by one before the reload.
        activity.pageNo++;
        activity.RefreshData();
    }
}
