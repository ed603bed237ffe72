/*
 * On a load-more gesture, advances MyDetailAct's page number before asking it to fetch again, so
 * RefreshData sees the next page; page 1 becomes 2.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class DetailLoadMoreListener implements OnLoadMoreListener {
    final MyDetailAct activity;

    DetailLoadMoreListener(MyDetailAct myDetailAct) {
        activity = myDetailAct;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.pageNo++;
        activity.RefreshData();
    }
}
