/*
 * Handles the songshow blacklist response for BlacklistAct. On success it passes the records' data
 * list to the activity, but only when records is present. Success and failure both then call
 * isSongshowBlackEmpty, so the empty view is rechecked either way.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.SongshowBlacklistEntity;

class BlacklistSongshowCallback extends ResponseObserver<SongshowBlacklistEntity> {
  final BlacklistAct activity;

  BlacklistSongshowCallback(BlacklistAct activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(SongshowBlacklistEntity entity) {
    if(entity.getRecords() != null){
      activity.sethSongshowBlacklist(entity.getRecords().getDatas());
    }
    activity.isSongshowBlackEmpty();
  }

  @Override
  public void handlerError(String code, String message) {
    ToastUtils.showShortSafe(message);
    activity.isSongshowBlackEmpty();
  }
}
