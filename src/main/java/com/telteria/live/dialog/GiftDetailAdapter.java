/*
 * Binds one gift-record row per item in the gift detail list: avatar, sender name, a line built
 * from the gift name, and the creation time. The row layout and the first list come from
 * GiftDetailDialog.setData.
 */
package com.telteria.live.dialog;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.bean.entity.currentSongGiftsListEntity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class GiftDetailAdapter extends BaseListAdapter<currentSongGiftsListEntity.CurrentSongGiftsListVOListBean> {
    final GiftDetailDialog dialog;

    /**
     * The layout id and the initial list go straight to BaseListAdapter. Later pages replace or
     * extend that list through setList and getList in the dialog.
     */
    GiftDetailAdapter(GiftDetailDialog giftDetailDialog, Context context, int item_ktv_user_panel, List<currentSongGiftsListEntity.CurrentSongGiftsListVOListBean> currentSongGiftsListVOList) {

        super(context, item_ktv_user_panel, currentSongGiftsListVOList);
        dialog = giftDetailDialog;
    }

    @Override
    public void convert(RecyclerHolder holder, currentSongGiftsListEntity.CurrentSongGiftsListVOListBean currentSongGiftsListVOListBean) {
        holder.setImageResource(R.id.item_user_panel_url, currentSongGiftsListVOListBean.getHeadUrl());
        holder.setText(R.id.item_user_panel_name, currentSongGiftsListVOListBean.getUserName());
        // The label is the fixed prefix 送了一个 followed by the gift name. For example, a gift named
        // Rose gives 送了一个Rose.
        holder.setText(R.id.item_user_panel_gift_name, "送了一个" + currentSongGiftsListVOListBean.getGiftName());
        holder.setText(R.id.item_user_panel_time, currentSongGiftsListVOListBean.getCreateTime());
    }
}
