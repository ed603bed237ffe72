/*
 * Binds each DailyDetailBean to one row of a daily detail list: which gift was received, who gave
 * it, the profit shown as 嘻哈值, and the gift image loaded through Glide.
 */
package com.telteria.live.ui;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.bean.entity.DailyDetailBean;
import com.telteria.live.utils.AppUtils;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class DailyDetailAdapter extends BaseListAdapter<DailyDetailBean> {

    final MyDetailAct activity;

    DailyDetailAdapter(MyDetailAct act, Context context, int itemView, List<DailyDetailBean> list) {
        super(context, itemView, list);
        activity = act;
    }

    @Override
    public void convert(RecyclerHolder holder, DailyDetailBean detailBean) {
        // The " x" count is added only when the gift amount is positive; with 0 or less the row
        // shows just "收到" (received) and the gift name.
        if (detailBean.getGiftAmount() > 0) {
            holder.setText(R.id.name_tv, "收到" + detailBean.getGiftName() + " x" + AppUtils.star2W(detailBean.getGiftAmount()));
        } else {
            holder.setText(R.id.name_tv, "收到" + detailBean.getGiftName());
        }
        holder.setText(R.id.level_tv, "送礼人:" + detailBean.getGiveManName());
        holder.setText(R.id.item_pk, "嘻哈值" + AppUtils.star2W(detailBean.getTotalProfitStar()));
        holder.setImageResourceGlide(R.id.live_img_head, detailBean.getGiftUrl());
    }
}
