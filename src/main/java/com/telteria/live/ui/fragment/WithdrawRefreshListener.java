package com.telteria.live.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import unnamed.EarningsDetailsBinding2;

/**
 * Pull-to-refresh for the withdrawal list.
 */
class WithdrawRefreshListener implements OnRefreshListener {
    final EarningsWithdrawDetailsFrag frag;

    WithdrawRefreshListener(EarningsWithdrawDetailsFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts at page 1 and clears any no-more-data flag an empty page set, before fetching
        // again.
        frag.pageNo = 1;
        ((EarningsDetailsBinding2) frag.binding).refreshLayout.setNoMoreData(false);
        frag.RefreshData();
        // Load-more is switched back on only if it was off.
        if (!((EarningsDetailsBinding2) frag.binding).refreshLayout.isEnableLoadMore()) {
            ((EarningsDetailsBinding2) frag.binding).refreshLayout.setEnableLoadMore(true);
        }
    }
}
