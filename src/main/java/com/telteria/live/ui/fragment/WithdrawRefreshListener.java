/*
 * Restarts the withdrawal bill list on pull-to-refresh. It resets pageNo to 1, clears the
 * no-more-data flag set by the callback, fetches again, and turns load-more back on if it had been
 * disabled.
 */
package com.telteria.live.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class WithdrawRefreshListener implements OnRefreshListener {
    final EarningsWithdrawDetailsFrag frag;

    WithdrawRefreshListener(EarningsWithdrawDetailsFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        frag.pageNo = 1;
        // Without clearing this flag, an earlier empty page would leave load-more stuck in its
        // finished state after the refresh.
        frag.binding.refreshLayout.setNoMoreData(false);
        frag.RefreshData();
        if (!frag.binding.refreshLayout.isEnableLoadMore()) {
            frag.binding.refreshLayout.setEnableLoadMore(true);
        }
    }
}
