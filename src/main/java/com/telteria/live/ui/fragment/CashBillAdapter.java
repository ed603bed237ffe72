/*
 * Binds each withdrawal bill row in EarningsWithdrawDetailsFrag's list. It hides the avatar and
 * star views, turns the numeric channel and status codes into fixed Chinese labels, shows the
 * creation time, and prints the amount as a negative sum.
 */
package com.telteria.live.ui.fragment;

import android.content.Context;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.listProfitCashBillEntity;
import com.telteria.live.utils.AppUtils;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class CashBillAdapter extends BaseListAdapter<listProfitCashBillEntity.ProfitCashBillListBean> {
    final EarningsWithdrawDetailsFrag frag;

    CashBillAdapter(EarningsWithdrawDetailsFrag frag, Context context, int layoutId, List<listProfitCashBillEntity.ProfitCashBillListBean> list) {
        super(context, layoutId, list);
        this.frag = frag;
    }

    @Override
    public void convert(RecyclerHolder holder, listProfitCashBillEntity.ProfitCashBillListBean entity) {
        holder.setVisibility(R.id.live_img_head, View.GONE);
        holder.setVisibility(R.id.star_iv, View.GONE);
        // Channel codes 1 and 2 each get their own label, and any other value, such as 0 or 3,
        // falls back to the generic withdrawal label.
        if (entity.getCashWay() == 1) {
            holder.setText(R.id.name_tv, "支付宝");
        } else if (entity.getCashWay() == 2) {
            holder.setText(R.id.name_tv, "微信");
        } else {
            holder.setText(R.id.name_tv, "提现");
        }

        holder.setText(R.id.level_tv, entity.getCreateTime());
        // Status 1 shows the completed label and 2 the in-progress label; every other code, for
        // example 0 or 3, shows the failed label.
        if (entity.getCashStatus() == 1) {
            holder.setText(R.id.status_tv, "已提现");
        } else if (entity.getCashStatus() == 2) {
            holder.setText(R.id.status_tv, "提现中");
        } else {
            holder.setText(R.id.status_tv, "提现失败");
        }
        holder.setVisibility(R.id.status_tv, View.VISIBLE);
        // The amount goes through AppUtils.changeF2Y and is framed by "-" and "元", so a converted
        // value of 12.5 renders as -12.5元.
        holder.setText(R.id.item_pk, "-" + AppUtils.changeF2Y(entity.getCashMoney()) + "元");
    }
}
