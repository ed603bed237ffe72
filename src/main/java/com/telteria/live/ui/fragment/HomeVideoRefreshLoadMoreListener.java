/*
 * Drives paging of the home video feed. A pull-down resets the page to 1 and a pull-up advances
 * it. Each then requests the feed again and ends the layout's animation at once, without waiting
 * for the reply.
 */
package com.telteria.live.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class HomeVideoRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
    final HomeVideoFrag frag;

    HomeVideoRefreshLoadMoreListener(HomeVideoFrag homeVideoFrag) {
        frag = homeVideoFrag;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is changed before the request because the list callback reads it to decide
        // between replacing and appending.
        frag.page++;
        frag.getRecommendVideoList();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        frag.page = 1;
        frag.getRecommendVideoList();
        refreshLayout.finishRefresh();
    }
}
