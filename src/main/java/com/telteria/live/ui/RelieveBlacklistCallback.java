package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class RelieveBlacklistCallback extends ResponseObserver {
  final BlacklistAct activity;

  RelieveBlacklistCallback(BlacklistAct activity) {
    this.activity = activity;
  }

  /**
   * Reloads the blacklist from its first page first, then confirms removal. A failure only shows
   * the server message and does not refresh.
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
