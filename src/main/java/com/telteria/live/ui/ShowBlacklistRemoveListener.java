/*
 * Click handler for a show blacklist row's remove button, reading the activity's mType through the
 * adapter. When mType equals "2" it calls blackAndRelieve with the record id. Otherwise it calls
 * removeBlacklist, which includes any mType that StringUtils.isNullString rejects. The clicked
 * position is ignored.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.ShowBlacklistEntity;

import unnamed.RecyclerHolder;

class ShowBlacklistRemoveListener implements RecyclerHolder.OnItemClickListener {
  final ShowBlacklistAdapter adapter;
  final ShowBlacklistEntity.RecordsBean bean;

  ShowBlacklistRemoveListener(ShowBlacklistAdapter adapter,
                                     ShowBlacklistEntity.RecordsBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override
  public void onItemClick(View view, int position) {
    if (!StringUtils.isNullString(adapter.activity.mType) && adapter.activity.mType.equals("2")) {
      adapter.activity.blackAndRelieve(bean.getId());
    } else {
      adapter.activity.removeBlacklist(bean.getId());
    }
  }
}
