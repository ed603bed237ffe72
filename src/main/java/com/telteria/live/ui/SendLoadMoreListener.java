/*
 * Load-more callback for SendAct that asks for the next page.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class SendLoadMoreListener implements OnLoadMoreListener {
    final SendAct activity;

    SendLoadMoreListener(SendAct activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before refreshData, so the request uses the new page number.
        activity.pageNo++;
        activity.refreshData();
    }
}
