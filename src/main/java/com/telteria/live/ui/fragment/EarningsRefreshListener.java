/*
 * Restarts earnings paging on pull-to-refresh. Page 1 is requested and the no-more-data flag is
 * cleared so later pages can load again. Load-more is switched back on if it was off.
 */
package com.telteria.live.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新回调
 */
class EarningsRefreshListener implements OnRefreshListener {
    final EarningsDetailsFrag fragment;

    EarningsRefreshListener(EarningsDetailsFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        fragment.pageNo = 1;
        fragment.binding.refreshLayout.setNoMoreData(false);
        fragment.RefreshData();
        if (!fragment.binding.refreshLayout.isEnableLoadMore()) {
            fragment.binding.refreshLayout.setEnableLoadMore(true);
        }
    }
}
