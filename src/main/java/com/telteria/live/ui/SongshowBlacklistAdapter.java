/*
 * Row binder for the songshow blacklist in BlacklistAct, working on the DatasBean items nested
 * inside each response's records. Each bind loads the avatar from the head URL and sets the user
 * name. It also gives the remove button a new SongshowBlacklistRemoveListener that carries this
 * adapter and the row's item.
 */
package com.telteria.live.ui;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.bean.entity.SongshowBlacklistEntity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class SongshowBlacklistAdapter extends
        BaseListAdapter<SongshowBlacklistEntity.RecordsBean.DatasBean> {
  final BlacklistAct activity;

  SongshowBlacklistAdapter(BlacklistAct activity, Context context, int layoutId,
                                  List list) {
    super(context, layoutId, list);
    this.activity = activity;
  }

  @Override
  public void convert(RecyclerHolder holder, SongshowBlacklistEntity.RecordsBean.DatasBean showBlacklistBean) {
    holder.setImageResource(R.id.live_img_head, showBlacklistBean.getHeadUrl());
    holder.setText(R.id.item_blacklist_name, showBlacklistBean.getUserName());
    holder.setOnClickListener(R.id.item_blacklist_remove,
            new SongshowBlacklistRemoveListener(
                    SongshowBlacklistAdapter.this, showBlacklistBean));
  }
}
