/*
 * Binds fuzzy-search room results into grid tiles. Each bind sets the lock and price badges from
 * the bean's password flag and ticket price, loads the cover image and shows the online count. It
 * also attaches a FuzzyQueryItemClickListener for that bean. The parent callback is kept so the
 * listener can reach the activity through parent.activity.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.FuzzyQueryEntity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class FuzzyQueryAdapter extends BaseListAdapter<FuzzyQueryEntity.FuzzyQueryBean> {

    final FuzzyQueryCallback parent;

    FuzzyQueryAdapter(FuzzyQueryCallback parent, Context ctx,
                      int layoutId, List<FuzzyQueryEntity.FuzzyQueryBean> dataList) {
        super(ctx, layoutId, dataList);
        this.parent = parent;
    }

    @Override
    public void convert(RecyclerHolder holder, FuzzyQueryEntity.FuzzyQueryBean fuzzyQueryBean) {
        //正常房间
        //公开和密码房,没有收费
        //公开和密码房收费的三种情况

        if (fuzzyQueryBean.getPassword() == 1) {
            holder.setVisibility(R.id.item_fuzzy_encryption_bg, View.VISIBLE);
            holder.setVisibility(R.id.item_fuzzy_psw, View.VISIBLE);
        }
        if (fuzzyQueryBean.getTicketPrice() != 0) {
            holder.setVisibility(R.id.item_fuzzy_encryption_bg, View.VISIBLE);
            holder.setVisibility(R.id.item_fuzzy_money, View.VISIBLE);
        }
        // Every badge is set on each bind, so a recycled holder never keeps badges from another room.
        // A free room without a password hides them all.
        if (fuzzyQueryBean.getPassword() == 1 || fuzzyQueryBean.getTicketPrice() != 0) {
            // Example: password 1 with ticket price 0 leaves the background and lock visible and
            // the price icon gone, while password 0 with price 5 shows only the background and the
            // price icon.
            holder.setVisibility(R.id.item_fuzzy_encryption_bg, View.VISIBLE);
            holder.setVisibility(R.id.item_fuzzy_psw, fuzzyQueryBean.getPassword() == 1 ? View.VISIBLE : View.GONE);
            holder.setVisibility(R.id.item_fuzzy_money, fuzzyQueryBean.getTicketPrice() != 0 ? View.VISIBLE : View.GONE);
        } else {
            holder.setVisibility(R.id.item_fuzzy_encryption_bg, View.GONE);
            holder.setVisibility(R.id.item_fuzzy_psw, View.GONE);
            holder.setVisibility(R.id.item_fuzzy_money, View.GONE);
        }
        holder.setImageResource(R.id.item_fuzzy_img, fuzzyQueryBean.getCoverImage());
        holder.setText(R.id.item_fuzzy_online_members, String.valueOf(fuzzyQueryBean.getOnlineMembers()));
        // The listener receives the bean of this bind, so a recycled tile acts on the room it
        // currently shows.
        holder.setOnClickListener(R.id.item_fuzzy_rl, new FuzzyQueryItemClickListener(this,fuzzyQueryBean));
    }

}
