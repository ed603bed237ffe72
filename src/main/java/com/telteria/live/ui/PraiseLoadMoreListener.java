/*
 * On a load-more gesture, moves the praise screen to the next page and reloads; PraiseListCallback
 * then receives that page.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class PraiseLoadMoreListener implements OnLoadMoreListener {
    final PraiseAct activity;

    PraiseLoadMoreListener(PraiseAct act) {
        this.activity = act;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.pageNo++;
        activity.RefreshData();
    }
}
