/*
 * Binds one fan-club record to each row of the fan list. Each row gets a rank badge derived only
 * from its position, plus the fan's avatar, name, level and formatted intimacy total. The badge
 * reflects the order in which the records were supplied.
 */
package com.telteria.live.dialog;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.bean.entity.LookFansMembersEntity;
import com.telteria.live.utils.AppUtils;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class FansListAdapter extends BaseListAdapter<LookFansMembersEntity.RecordsBean> {
        final FansListCallback parent;

        FansListAdapter(FansListCallback parent, Context context, int layoutId) {
            super(context, layoutId);
            this.parent = parent;
        }

        /**
         * All binding happens in convertPos, which also receives the row position needed for the
         * rank.
         */
        @Override
        public void convert(RecyclerHolder holder, LookFansMembersEntity.RecordsBean o) {

        }

        @Override
        public void convertPos(RecyclerHolder holder, LookFansMembersEntity.RecordsBean item, int position) {
            // Positions 0 to 2 get the three medal images, and every later row gets a grey circle.
            if (position == 0) {
                holder.setBg(R.id.fands_item_ranking, R.mipmap.fands_one);
            } else if (position == 1) {
                holder.setBg(R.id.fands_item_ranking, R.mipmap.fands_two);
            } else if (position == 2) {
                holder.setBg(R.id.fands_item_ranking, R.mipmap.fands_tree);
            } else {
                holder.setBg(R.id.fands_item_ranking, R.drawable.shape_gray_circle);
            }
            // The shown rank is position + 1, so positions 0 to 98 show 1 to 99. From position 99,
            // the hundredth row, the badge reads 99+.
            if (position < 99) {
                holder.setText(R.id.fands_item_ranking, String.valueOf(position + 1));
            } else {
                holder.setText(R.id.fands_item_ranking, "99+");
            }
            holder.setImageResource(R.id.fands_item_head, item.getHeadUrl());
            holder.setText(R.id.fands_item_name, item.getUserName());
            holder.setText(R.id.fands_item_lv, "LV" + item.getUserLevel());
            // star2W formats the total before the intimacy suffix is appended.
            holder.setText(R.id.fands_item_intimacy, AppUtils.star2W(item.getTotal())+ "亲密度");
        }
    }
