/*
 * Handles a tap on a songshow blacklist row's remove button, choosing the activity call from
 * mType, which it reaches through the adapter. An mType of "2" sends the item id to
 * blackAndRelieve. Any other value, or one that StringUtils.isNullString rejects, sends it to
 * removeBlacklist.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.SongshowBlacklistEntity;

import unnamed.RecyclerHolder;

class SongshowBlacklistRemoveListener implements RecyclerHolder.OnItemClickListener {
  final SongshowBlacklistAdapter adapter;
  final SongshowBlacklistEntity.RecordsBean.DatasBean bean;

  SongshowBlacklistRemoveListener(
          SongshowBlacklistAdapter adapter, SongshowBlacklistEntity.RecordsBean.DatasBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override
  public void onItemClick(View view, int position) {
    if (!StringUtils.isNullString(adapter.activity.mType)&&adapter.activity.mType.equals("2")) {
      adapter.activity.blackAndRelieve(bean.getId());
    } else {
      adapter.activity.removeBlacklist(bean.getId());
    }
  }
}
