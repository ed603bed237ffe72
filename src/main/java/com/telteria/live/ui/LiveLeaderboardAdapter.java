/*
 * Binds leaderboard rows for RankingLiveAct and uses each row's position to draw its rank badge
 * and number.
 */
package com.telteria.live.ui;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.bean.entity.LiveLeaderboardEntity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class LiveLeaderboardAdapter extends BaseListAdapter<LiveLeaderboardEntity.LiveLeaderboardVOBean> {

    final RankingLiveAct activity;

    LiveLeaderboardAdapter(RankingLiveAct activity, Context mContext, int layoutId, List<LiveLeaderboardEntity.LiveLeaderboardVOBean> mList) {
        super(mContext, layoutId, mList);

        this.activity = activity;
    }

    @Override
    public void convert(RecyclerHolder holder, LiveLeaderboardEntity.LiveLeaderboardVOBean bean) { }

    @Override
    public void convertPos(RecyclerHolder holder, LiveLeaderboardEntity.LiveLeaderboardVOBean bean, int position) {
        // Positions 0, 1 and 2 get their own medal images; every later row gets the gray circle.
        if (position == 0) {
            holder.setBg(R.id.fands_item_ranking, R.mipmap.fands_one);
        } else if (position == 1) {
            holder.setBg(R.id.fands_item_ranking, R.mipmap.fands_two);
        } else if (position == 2) {
            holder.setBg(R.id.fands_item_ranking, R.mipmap.fands_tree);
        } else {
            holder.setBg(R.id.fands_item_ranking, R.drawable.shape_gray_circle);
        }

        // The rank shown is the position plus one, up to 99. Position 98 shows "99", and position
        // 99 and every later one show "99+".
        if (position < 99){
            holder.setText(R.id.fands_item_ranking, String.valueOf(position + 1));
        }else {
            holder.setText(R.id.fands_item_ranking, "99+");
        }
        holder.setImageResource(R.id.fands_item_head, bean.getHeadUrl());
        holder.setText(R.id.fands_item_name, bean.getUserName());
        holder.setText(R.id.fands_item_lv, "LV" + bean.getUserLevel());

        holder.setOnClickListener(R.id.ranking_item_ll, new LeaderboardItemClickListener(this, bean));
    }
}
