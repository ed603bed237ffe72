package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class RelieveBlacklistRefreshCallback extends ResponseObserver {
  final BlacklistAct activity;

  RelieveBlacklistRefreshCallback(BlacklistAct activity) {
    this.activity = activity;
  }

  /**
   * Reloads the blacklist from its first page, then confirms removal. On error only the message
   * is shown.
   */
  @Override
  public void onResult(Object o) {
    activity.page = 1;
    activity.refreshData();
    ToastUtils.showShortSafe("解除成功");
  }

  @Override
  public void handlerError(String code, String message) {
    ToastUtils.showShortSafe(message);
  }
}
