/*
 * Pull-to-refresh handler for CallHistoryAct. It rewinds pageNo to 1 and clears the layout's
 * no-more-data flag before RefreshData, then turns load-more back on if it was off, so paging can
 * resume after the list reached its end.
 */
package com.telteria.live.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class CallHistoryRefreshListener implements OnRefreshListener {
  final CallHistoryAct activity;

  CallHistoryRefreshListener(CallHistoryAct activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    activity.pageNo = 1;
    activity.binding.refreshLayout.setNoMoreData(false);
    activity.RefreshData();
    if (!activity.binding.refreshLayout.isEnableLoadMore()) {
      activity.binding.refreshLayout.setEnableLoadMore(true);
    }
  }
}
