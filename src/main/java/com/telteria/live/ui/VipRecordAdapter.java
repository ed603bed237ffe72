/*
 * Binds purchase-record rows for PurchaseRecordsAct with the months bought, the amount spent and
 * the purchase date.
 */
package com.telteria.live.ui;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.bean.entity.VipEntity;
import com.telteria.live.utils.AppUtils;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class VipRecordAdapter extends BaseListAdapter<VipEntity> {

    final PurchaseRecordsAct activity;

    VipRecordAdapter(PurchaseRecordsAct activity, Context mContext, int layoutId, List<VipEntity> mList) {
        super(mContext, layoutId, mList);
        this.activity = activity;
    }

    @Override
    public void convert(RecyclerHolder holder, VipEntity bean) {
        holder.setText(R.id.name, "购买会员月数：" + bean.getBuyMonths());
        // The stored amount goes through AppUtils.changeF2Y before the currency sign is put in
        // front; the date is shown as it was received.
        holder.setText(R.id.money, "消费：￥" + AppUtils.changeF2Y(bean.getBuyMoney()));
        holder.setText(R.id.time, bean.getBuyDate());
    }
}
