/*
 * Drives paging of the works list from the refresh layout. Load-more asks for the next page.
 * Refresh goes back to page 1, reloads the list and the exposure number, and drops the current
 * selection.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class MyWorksRefreshListener implements OnRefreshLoadMoreListener {
    final MyWorksAct activity;

    MyWorksRefreshListener(MyWorksAct act) {
        activity = act;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the fetch, and MyWorksListCallback lowers it again if the request
        // fails.
        activity.page++;
        activity.getGroupedVideoListByUserId();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Setting page to 1 is what makes MyWorksListCallback clear the adapter list before it
        // adds the response.
        activity.page = 1;
        activity.getGroupedVideoListByUserId();
        activity.getExposureNnmber();
        activity.delId.clear();
    }
}
