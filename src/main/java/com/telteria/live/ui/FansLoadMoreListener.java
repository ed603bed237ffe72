/*
 * Load-more handler for the fans list. It raises LiveFansAct.pageNo by one, for example from 2 to
 * 3, before calling fans(), so the field already holds the new page when fans() runs.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class FansLoadMoreListener implements OnLoadMoreListener {
    final LiveFansAct activity;
    FansLoadMoreListener(LiveFansAct activity) { this.activity = activity;}
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.pageNo++;
        activity.fans();
    }
}
