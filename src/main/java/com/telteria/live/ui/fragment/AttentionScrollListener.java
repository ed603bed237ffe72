/*
 * Drives video autoplay on the followed-content list from scroll events. Each scroll stores the
 * first and last visible positions in the fragment's fields. When scrolling stops or a drag
 * starts, the fragment's autoPlayVideo is called. While a fling settles, all videos are released.
 */
package com.telteria.live.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.jzvd.Jzvd;

/**
 * 滚动监听
 */
class AttentionScrollListener extends RecyclerView.OnScrollListener {
    final AttentionFrag fragment;

    AttentionScrollListener(AttentionFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast requires the recycler view to use a LinearLayoutManager; any other layout
        // manager would throw here.
        LinearLayoutManager linearLayoutManagerr = (LinearLayoutManager) recyclerView.getLayoutManager();
        fragment.firstVisibleItem = linearLayoutManagerr.findFirstVisibleItemPosition();
        fragment.lastVisibleItem = linearLayoutManagerr.findLastVisibleItemPosition();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                fragment.autoPlayVideo(recyclerView);
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                fragment.autoPlayVideo(recyclerView);
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                Jzvd.releaseAllVideos();
                break;
        }
    }
}
