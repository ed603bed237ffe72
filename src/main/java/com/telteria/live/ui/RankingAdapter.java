/*
 * Binds one row of KtvRankingLiveAct's ranking list from a RichListVOBean. It sets a rank badge
 * from the row position, a live marker, the avatar, the name, and the coin total formatted by
 * AppUtils.star2W.
 */
package com.telteria.live.ui;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.bean.entity.SongrichListEntity;
import com.telteria.live.utils.AppUtils;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class RankingAdapter extends BaseListAdapter<SongrichListEntity.RichListVOBean> {
    final KtvRankingLiveAct activity;

    RankingAdapter(KtvRankingLiveAct act, Context context, int i, List list) {
        super(context, i, list);
        this.activity = act;
    }

    @Override
    public void convertPos(RecyclerHolder holder, SongrichListEntity.RichListVOBean item, int position) {
        // The first three rows get their own badge images; every later row uses a gray circle.
        if (position == 0) {
            holder.setBg(R.id.fands_item_ranking, R.mipmap.fands_one);
        } else if (position == 1) {
            holder.setBg(R.id.fands_item_ranking, R.mipmap.fands_two);
        } else if (position == 2) {
            holder.setBg(R.id.fands_item_ranking, R.mipmap.fands_tree);
        } else {
            holder.setBg(R.id.fands_item_ranking, R.drawable.shape_gray_circle);
        }
        // The rank shown is position plus 1, so position 98 shows 99, and position 99 onward shows
        // 99+.
        if (position < 99) {
            holder.setText(R.id.fands_item_ranking, String.valueOf(position + 1));
        } else {
            holder.setText(R.id.fands_item_ranking, "99+");
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so isLive 0 shows the live marker and any other
        // value hides it.
        if (item.getIsLive() == 0) {
            holder.setVisibility(R.id.is_live, 0);
        } else {
            holder.setVisibility(R.id.is_live, 8);
        }
        holder.setImageResource(R.id.fands_item_head, item.getHeadUrl());
        holder.setText(R.id.fands_item_name, item.getUserName());
        holder.setText(R.id.ktv_ranking_number, AppUtils.star2W(item.getTotalNumberOfstarsConsumed()) + "金币");
    }

    @Override
    public void convert(RecyclerHolder holder, SongrichListEntity.RichListVOBean item) {
    }
}
