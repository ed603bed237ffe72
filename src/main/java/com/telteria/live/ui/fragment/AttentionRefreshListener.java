/*
 * Connects the pull-to-refresh and load-more gestures of an AttentionFrag list to its paging. Each
 * gesture first sets the fragment's shared page counter, then asks the fragment to fetch, then
 * ends the layout's animation.
 */
package com.telteria.live.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class AttentionRefreshListener implements OnRefreshLoadMoreListener {
    private final AttentionFrag frag;

    AttentionRefreshListener(AttentionFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        frag.page++;
        frag.getData();
        // The animation ends as soon as the request starts, without waiting for its response.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        frag.page = 1;
        frag.getData();
        // A refresh also reloads the followed-rooms list, which load-more does not do.
        frag.attentionedRoomList();
        refreshLayout.finishRefresh();
    }
}
