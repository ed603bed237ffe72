/*
 * Starts a pull-to-refresh in HomeFamilyFrag from page 1. pageNo is reset and paging reopened
 * before Refresh runs, so a list that ran out earlier can load more again.
 */
package com.telteria.live.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class FamilyRefreshListener implements OnRefreshListener {
    private final HomeFamilyFrag frag;

    FamilyRefreshListener(HomeFamilyFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        frag.pageNo = 1;
        refreshLayout.setNoMoreData(false);
        frag.Refresh();
    }
}
