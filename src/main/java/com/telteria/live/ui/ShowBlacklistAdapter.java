/*
 * Binds each show blacklist record to a row of BlacklistAct's list. The avatar is loaded from the
 * record's head URL and the user name is set. The remove button gets a new
 * ShowBlacklistRemoveListener holding this adapter and the record, and that listener picks the
 * activity action on click.
 */
package com.telteria.live.ui;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.bean.entity.ShowBlacklistEntity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class ShowBlacklistAdapter extends BaseListAdapter<ShowBlacklistEntity.RecordsBean> {
  final BlacklistAct activity;

  ShowBlacklistAdapter(BlacklistAct activity, Context context, int layoutId,
                              List list) {
    super(context, layoutId, list);
    this.activity = activity;
  }

  @Override
  public void convert(RecyclerHolder holder, ShowBlacklistEntity.RecordsBean showBlacklistBean) {
    holder.setImageResource(R.id.live_img_head, showBlacklistBean.getHeadUrl());
    holder.setText(R.id.item_blacklist_name, showBlacklistBean.getUserName());
    holder.setOnClickListener(R.id.item_blacklist_remove,
            new ShowBlacklistRemoveListener(ShowBlacklistAdapter.this, showBlacklistBean));
  }
}
