/*
 * Moves the withdrawal bill list to the next page. Each load-more gesture increments the
 * fragment's shared pageNo before RefreshData runs, so the request after page 1 asks for page 2.
 */
package com.telteria.live.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class WithdrawLoadMoreListener implements OnLoadMoreListener {
    final EarningsWithdrawDetailsFrag frag;

    WithdrawLoadMoreListener(EarningsWithdrawDetailsFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        frag.pageNo++;
        frag.RefreshData();
    }
}
