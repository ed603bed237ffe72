/*
 * Loads the next page of earnings: the page number is advanced before RefreshData, so after page 1
 * the request asks for page 2.
 */
package com.telteria.live.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 加载更多回调
 *
 */
class EarningsLoadMoreListener implements OnLoadMoreListener {
    final EarningsDetailsFrag fragment;

    EarningsLoadMoreListener(EarningsDetailsFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        fragment.pageNo += 1;
        fragment.RefreshData();
    }
}
