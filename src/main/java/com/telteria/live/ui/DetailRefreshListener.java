/*
 * On pull-to-refresh, resets MyDetailAct's paging to page 1 and clears the no-more-data flag that
 * the bill callbacks set on an empty page. It then refetches and re-enables load-more if it had
 * been turned off.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class DetailRefreshListener implements OnRefreshListener {
    final MyDetailAct activity;

    DetailRefreshListener(MyDetailAct myDetailAct) {
        activity = myDetailAct;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.pageNo = 1;
        // The flag is cleared before the request; otherwise load-more would stay blocked after an
        // earlier empty page.
        activity.binding.refreshLayout.setNoMoreData(false);
        activity.RefreshData();
        if (!activity.binding.refreshLayout.isEnableLoadMore()) {
            activity.binding.refreshLayout.setEnableLoadMore(true);
        }
    }
}
