/*
 * Restarts the family rank list on pull-to-refresh. It resets pageNo to 1, empties the shared
 * list, clears the no-more-data flag, fetches again, and turns load-more back on if it had been
 * switched off.
 */
package com.telteria.live.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class FamilyRankRefreshListener implements OnRefreshListener {
    final FamilyRankFrag frag;

    FamilyRankRefreshListener(FamilyRankFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        frag.pageNo = 1;
        // The list is emptied before the fetch so that page 1 results start from an empty list.
        frag.list.clear();
        frag.binding.refreshLayout.setNoMoreData(false);
        frag.refreshData();
        if (!frag.binding.refreshLayout.isEnableLoadMore()) {
            frag.binding.refreshLayout.setEnableLoadMore(true);
        }
    }
}
