/*
 * Drives paging for GiftListDialog: pull-to-refresh resets page to 1, and load-more increments it,
 * each then starting a request. Both gestures are finished right after the request starts, not
 * when its response arrives.
 */
package com.telteria.live.dialog;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class GiftRefreshListener implements OnRefreshLoadMoreListener {
    final GiftListDialog dialog;

    GiftRefreshListener(final GiftListDialog rd) {
        dialog = rd;
    }

    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        dialog.page = 1;
        dialog.getVideoGiftList();
        refreshLayout.finishRefresh();
    }

    public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
        dialog.page += 1;
        dialog.getVideoGiftList();
        refreshLayout.finishLoadMore();
    }
}
