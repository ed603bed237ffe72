package com.telteria.live.ui.fragment;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.LiverichList;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

/**
 * All binding is done in convertPos, because the rank shown depends on the position; convert is
 * empty.
 */
class LiverichAdapter extends BaseListAdapter<LiverichList.ListRichListVOBean> {
    final LiveListFrag frag;

    LiverichAdapter(LiveListFrag liveListFrag, Context context, @LayoutRes int layout) {
        super(context, layout);
        frag = liveListFrag;
    }

    @Override
    public void convert(RecyclerHolder holder, LiverichList.ListRichListVOBean entity) {

    }

    /**
     * Binds one rich-list row: a rank badge taken from the row position, the head, name and level
     * text, a level-type marker, and a click that opens the user's author page.
     */
    @Override
    public void convertPos(RecyclerHolder holder, LiverichList.ListRichListVOBean entity, int position) {
        // Rows 0 to 2 get medal backgrounds, and every later row gets the gray circle.
        if (position == 0) {
            holder.setBg(R.id.fands_item_ranking, R.mipmap.fands_one);
        } else if (position == 1) {
            holder.setBg(R.id.fands_item_ranking, R.mipmap.fands_two);
        } else if (position == 2) {
            holder.setBg(R.id.fands_item_ranking, R.mipmap.fands_tree);
        } else {
            holder.setBg(R.id.fands_item_ranking, R.drawable.shape_gray_circle);
        }
        // Positions are zero-based, so rows 0 to 98 show 1 to 99, and row 99 onward shows "99+".
        if (position < 99) {
            holder.setText(R.id.fands_item_ranking, String.valueOf(position + 1));
        } else {
            holder.setText(R.id.fands_item_ranking, "99+");
        }
        holder.setImageResource(R.id.fands_item_head, entity.getHeadUrl());
        holder.setText(R.id.fands_item_name, entity.getUserName());
        holder.setText(R.id.fands_item_lv, "LV" + entity.getUserLevel());
        // The marker shows only for level type 0. Both branches set it so a reused row does not
        // keep its old state.
        if (entity.getLevelType() == 0) {
            holder.setVisibility(R.id.levelType, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.levelType, View.GONE);

        }
        holder.setOnClickListener(R.id.live_list_ll, new LiverichItemClickListener(this, entity));
    }
}
