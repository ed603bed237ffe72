/*
 * Pages the live list. Refresh resets the page to 1 and load-more advances it. Each then requests
 * the list chosen by the fragment's type: broadcasts for 0, the rich list for any other value. The
 * page changes first because both replies read it.
 */
package com.telteria.live.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class LiveListRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
    final LiveListFrag frag;

    LiveListRefreshLoadMoreListener(LiveListFrag liveListFrag) {
        frag = liveListFrag;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        frag.page = 1;
        if (frag.type == 0) {
            frag.liveBroadcasts();
        } else {
            frag.getLiverichList();
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        frag.page++;
        if (frag.type == 0) {
            frag.liveBroadcasts();
        } else {
            frag.getLiverichList();
        }
    }
}
