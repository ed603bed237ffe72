package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class CallHistoryRefreshCallback extends ResponseObserver {
  final CallHistoryAct activity;

  CallHistoryRefreshCallback(CallHistoryAct activity) {
    this.activity = activity;
  }

  /**
   * Reloads without touching pageNo, so the current page value is kept.
   */
  @Override
  public void onResult(Object o) {
    activity.RefreshData();
  }

  @Override
  public void handlerError(String code, String message) {
    ToastUtils.showShortSafe(message);
  }
}
