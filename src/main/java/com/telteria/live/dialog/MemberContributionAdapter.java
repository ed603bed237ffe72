/*
 * Binds each contribution-ranking entry into an item_user_panel row (avatar, name, contribution
 * with a currency suffix) and makes the row open the host panel for that user.
 */
package com.telteria.live.dialog;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.bean.entity.MemberContributionEntity;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class MemberContributionAdapter extends BaseListAdapter<MemberContributionEntity.DatasBean> {
    final MemberContributionCallback callback;
    /**
     * callback is kept so click listeners can reach the owning OnlineUserDialog and its context.
     */
    MemberContributionAdapter(MemberContributionCallback callback,Context context, int layoutId){
        super(context,layoutId);
        this.callback = callback;
    }

    @Override
    public void convert(RecyclerHolder holder, MemberContributionEntity.DatasBean bean) {
        holder.setImageResource(R.id.item_user_panel_url,bean.getHeadUrl());
        holder.setText(R.id.item_user_panel_name,bean.getUserName());
        // Example: a contribution of 120 shows as "120嘻哈币".
        holder.setText(R.id.item_user_panel_number,bean.getContribution()+"嘻哈币");
        // A fresh listener per bind means a recycled holder always acts on the bean it currently
        // shows.
        holder.setOnClickListener(R.id.item_list,new MemberContributionClickListener(this,bean));
    }
}
