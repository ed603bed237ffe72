/*
 * Pages the admin list from the pull-to-refresh layout. Pulling down resets to page 1 and pulling
 * up advances one page; both then ask the admin screen to refresh.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class AdminRefreshListener implements OnRefreshLoadMoreListener {
    final TheAdministratorAct adminAct;

    AdminRefreshListener(TheAdministratorAct theAdministratorAct) {
        adminAct = theAdministratorAct;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Next page; the indicators are finished in AdminListCallback.
        adminAct.pageNo++;
        adminAct.refreshData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes a refresh reload from the first page whatever page was reached
        // before.
        adminAct.pageNo = 1;
        adminAct.refreshData();
    }
}
