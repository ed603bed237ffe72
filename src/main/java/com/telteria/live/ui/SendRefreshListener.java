/*
 * Pull-to-refresh callback for SendAct that starts paging again from page 1.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SendRefreshListener implements OnRefreshListener {
    final SendAct activity;

    SendRefreshListener(SendAct activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.pageNo = 1;
        // Clears the no-more-data flag set by the list callbacks and turns load-more back on, so
        // paging can continue after the refresh.
        activity.binding.refreshLayout.setNoMoreData(false);
        if (!activity.binding.refreshLayout.isEnableLoadMore()) {
            activity.binding.refreshLayout.setEnableLoadMore(true);
        }
        activity.refreshData();
    }
}
