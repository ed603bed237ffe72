package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class RelieveBlacklistAltCallback extends ResponseObserver {
  final BlacklistAct activity;

  RelieveBlacklistAltCallback(BlacklistAct activity) {
    this.activity = activity;
  }

  /**
   * Reloads the blacklist from its first page, then confirms removal. On error the list is left
   * as it was.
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
