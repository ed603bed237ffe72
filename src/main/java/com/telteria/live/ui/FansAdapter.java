/*
 * Binds fan records to rows on the fans screen, showing avatar, name, level and a formatted total.
 * Each row is wired through FanItemClickListener to open that user's author page.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.widget.ImageView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.bean.entity.LookFansMembersEntity;
import com.telteria.live.utils.AppUtils;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class FansAdapter extends BaseListAdapter<LookFansMembersEntity.RecordsBean> {
    final LiveFansAct activity;
    FansAdapter(LiveFansAct activity, Context context, int layoutId, List mlist) {
        super(context, layoutId, mlist);
        this.activity = activity;
    }
    @Override
    public void convert(RecyclerHolder holder, LookFansMembersEntity.RecordsBean data) {
        // A new listener is created on each bind, tying the click to the record just bound, so a
        // recycled row never opens the previous user.
        holder.itemView.setOnClickListener(new FanItemClickListener(this, data));
        // Loaded on every bind: a blank URL clears the picture that a reused row showed.
        ImageView imageView = holder.getView(R.id.live_img_head);
        GlideUtils.lodeUrl(activity, data.getHeadUrl(),imageView);
        holder.setText(R.id.name_tv, data.getUserName());
        // A level of 12 is shown as "LV12".
        holder.setText(R.id.levl_tv, "LV"+data.getUserLevel());
        // The total is formatted by AppUtils.star2W before the suffix text is appended.
        holder.setText(R.id.item_pk, AppUtils.star2W(data.getTotal())+"亲密度");
    }
}
