/*
 * Binds each mic-order row of GetMicorderListFrag: the rank badge, avatar, name and gift total,
 * plus two click targets. The fragment's mType decides whether the intimacy button is shown.
 */
package com.telteria.live.ui.fragment;

import android.content.Context;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.getMicorderListEntity;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class MicorderListAdapter extends BaseListAdapter<getMicorderListEntity.MicorderInfoBean.MicorderListBean> {
    /**
     * Package-visible, so the click listeners can reach the fragment's mType, mCRole and context
     * through the adapter.
     */
    final GetMicorderListFrag frag;

    MicorderListAdapter(GetMicorderListFrag frag, Context context, int layout) {
        super(context, layout);
        this.frag = frag;
    }

    /**
     * Left empty, because binding happens in convertPos, which also receives the position.
     */
    @Override
    public void convert(RecyclerHolder holder, getMicorderListEntity.MicorderInfoBean.MicorderListBean item) {

    }

    @Override
    public void convertPos(RecyclerHolder holder, getMicorderListEntity.MicorderInfoBean.MicorderListBean item, int position) {
        // Ranks count from 1 and are capped. Position 0 shows 1, position 98 shows 99, and
        // position 99 or later shows 99+.
        if (position < 99) {
            holder.setText(R.id.fands_item_ranking, String.valueOf(position + 1));
        } else {
            holder.setText(R.id.fands_item_ranking, "99+");
        }
        // The top three positions get medal images; all other rows get a gray circle.
        if (position == 0) {
            holder.setBg(R.id.fands_item_ranking, R.mipmap.fands_one);
        } else if (position == 1) {
            holder.setBg(R.id.fands_item_ranking, R.mipmap.fands_two);
        } else if (position == 2) {
            holder.setBg(R.id.fands_item_ranking, R.mipmap.fands_tree);
        } else {
            holder.setBg(R.id.fands_item_ranking, R.drawable.shape_gray_circle);
        }
        holder.setImageResource(R.id.fands_item_head, item.getHeadUrl());
        holder.setText(R.id.fands_item_name, item.getUserName());
        holder.setText(R.id.fands_item_lv, item.getGiftSum());
        // A new listener is made on every bind and holds this row's item, so a recycled holder
        // acts on the item it currently shows.
        holder.setOnClickListener(R.id.fands_item_ll, new MicorderItemClickListener(this, item));
        // Only mType 0 shows the intimacy button. Its listener below is attached for every type,
        // but a view set to GONE receives no taps.
        if (frag.mType == 0) {
            holder.setVisibility(R.id.fands_item_intimacy, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.fands_item_intimacy, View.GONE);
        }

        holder.setOnClickListener(R.id.fands_item_intimacy, new MicorderIntimacyClickListener(this, item));
    }
}
