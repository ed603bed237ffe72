/*
 * Advances the family rank list by one page. Each load-more gesture increments the fragment's
 * shared pageNo before refreshData runs, so the request after the first page asks for page 2.
 */
package com.telteria.live.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class FamilyRankLoadMoreListener implements OnLoadMoreListener {
    final FamilyRankFrag frag;

    FamilyRankLoadMoreListener(FamilyRankFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        frag.pageNo++;
        frag.refreshData();
    }
}
