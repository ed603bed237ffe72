/*
 * Turns pull gestures on the dialog's refresh layout into page requests. Refresh restarts from
 * page 1, and load-more moves to the next page. currentSongGiftsList reads pageNum, so the page is
 * set before each call.
 */
package com.telteria.live.dialog;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class GiftDetailRefreshListener implements OnRefreshLoadMoreListener {
    final GiftDetailDialog dialog;

    GiftDetailRefreshListener(GiftDetailDialog giftDetailDialog) {
        dialog = giftDetailDialog;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
//刷新操作
        dialog.pageNum = 1;
        dialog. currentSongGiftsList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
//加载更多
        dialog.pageNum++;
        // If this request fails, GiftDetailCallback decrements pageNum back to the page already
        // shown.
        dialog. currentSongGiftsList();
    }
}
