/*
 * After a successful request, resets CallHistoryAct's pageNo to 1 and calls RefreshData, so the
 * list reloads from its first page. Errors only toast the server message.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class CallHistoryReloadCallback extends ResponseObserver {
  final CallHistoryAct activity;

  CallHistoryReloadCallback(CallHistoryAct activity) {
    this.activity = activity;
  }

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
