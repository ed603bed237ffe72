/*
 * After a request succeeds, reloads CallHistoryAct from scratch through its shared pageNo field. A
 * failure only toasts the server message, leaving pageNo and the shown list untouched.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class CallHistoryRefreshCallback extends ResponseObserver {
  final CallHistoryAct activity;

  CallHistoryRefreshCallback(CallHistoryAct activity) {
    this.activity = activity;
  }

  /**
   * Restarts paging at page 1 before reloading the family notices.
   */
  @Override
  public void onResult(Object o) {
    activity.pageNo = 1;
    activity.RefreshData();
  }

  @Override
  public void handlerError(String code, String message) {
    ToastUtils.showShortSafe(message);
  }
}
