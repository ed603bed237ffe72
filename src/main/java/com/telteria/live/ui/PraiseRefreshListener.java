/*
 * Pull-to-refresh resets the praise list to page 1, clears the no-more-data flag that an earlier
 * empty page may have set, and reloads.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class PraiseRefreshListener implements OnRefreshListener {
    final PraiseAct activity;

    PraiseRefreshListener(PraiseAct act) {
        this.activity = act;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.pageNo = 1;
        // Without this reset, load-more would stay disabled after any earlier empty page.
        activity.binding.refreshLayout.setNoMoreData(false);
        activity.RefreshData();
    }
}
