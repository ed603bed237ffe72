// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh): the layout as its
// refresh and load-more listeners and its header/footer creators see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    RefreshLayout setHeaderHeight(float heightPx);

    RefreshLayout setFooterHeight(float heightPx);

    RefreshLayout setPrimaryColors(int... colors);
}
