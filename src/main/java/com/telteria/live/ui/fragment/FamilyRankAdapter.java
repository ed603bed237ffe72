/*
 * Binds each FamilyUserEntity row of FamilyRankFrag's list. It styles the rank badge from the row
 * position and hands the rest of the binding back to the fragment.
 */
package com.telteria.live.ui.fragment;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.bean.entity.FamilyUserEntity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class FamilyRankAdapter extends BaseListAdapter<FamilyUserEntity> {
    private final FamilyRankFrag frag;

    FamilyRankAdapter(FamilyRankFrag frag, Context context, int layout, List<FamilyUserEntity> datas) {
        super(context, layout, datas);
        this.frag = frag;
    }

    /**
     * Left empty, because this adapter does its binding in convertPos, which also receives the
     * position.
     */
    @Override
    public void convert(RecyclerHolder holder, FamilyUserEntity item) {
    }

    @Override
    public void convertPos(RecyclerHolder holder, FamilyUserEntity item, int position) {
        super.convertPos(holder, item, position);
        // Positions 0, 1 and 2 get the three medal images; every later row gets a gray circle.
        if (position == 0) {
            holder.setBg(R.id.family_item_index, R.mipmap.fands_one);
        } else if (position == 1) {
            holder.setBg(R.id.family_item_index, R.mipmap.fands_two);
        } else if (position == 2) {
            holder.setBg(R.id.family_item_index, R.mipmap.fands_tree);
        } else {
            holder.setBg(R.id.family_item_index, R.drawable.shape_gray_circle);
        }
        // Ranks count from 1, so position 0 shows 1 and position 98 shows 99. From position 99 on,
        // the badge reads 99+.
        if (position < 99) {
            holder.setText(R.id.family_item_index, String.valueOf(position + 1));
        } else {
            holder.setText(R.id.family_item_index, "99+");
        }

        // Row content, view visibility and click handling are left to the fragment and are called
        // in this order for every row.
        frag.setItemData(holder,item);
        frag.setItemVisible(holder);
        frag.itemClick(holder,item);
    }
}
