/*
 * Turns a load-more gesture in HomeFamilyFrag into a fetch of the next page. pageNo goes up by one
 * before Refresh runs, and FamilyListCallback later reads that same pageNo.
 */
package com.telteria.live.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class FamilyLoadMoreListener implements OnLoadMoreListener {
    private final HomeFamilyFrag frag;

    FamilyLoadMoreListener(HomeFamilyFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        frag.pageNo++;
        frag.Refresh();
    }
}
