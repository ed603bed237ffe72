/*
 * Binds online-member entries into item_user_online_list rows: avatar, name, level, signature, and
 * either a fans-group label with a badge for the broadcaster or a distance for everyone else. Each
 * row gets two click targets, the number label and the row body.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.LineMembersEntity;
import com.telteria.live.imUtils.ImManager;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class OnlineMembersAdapter extends BaseListAdapter<LineMembersEntity.UserListBean>{
    final OnlineMembersCallback callback;
    OnlineMembersAdapter(OnlineMembersCallback callback,Context context, int layoutId){
        super(context,layoutId);
        this.callback = callback;
    }

    @Override
    public void convert(RecyclerHolder holder, LineMembersEntity.UserListBean bean) {
        holder.setImageResource(R.id.item_user_online_url,bean.getHeadUrl());
        holder.setText(R.id.item_user_online_name,bean.getUserName());
        // Level gets a prefix: level 5 shows "LV5".
        holder.setText(R.id.item_user_online_lv,"LV"+bean.getUserLevel());

        // A missing or empty signature shows a placeholder, so recycled rows never keep an earlier
        // user's text.
        if (StringUtils.isNullString(bean.getPersonalSign())){
            holder.setText(R.id.user_signature,"暂无签名～");
        }else {
            holder.setText(R.id.user_signature,bean.getPersonalSign());
        }

        // The broadcaster's row shows the type badge and 粉丝团; any other row hides the badge and
        // shows distance with a KM suffix, e.g. 3.2 gives "3.2KM".
        if (bean.getId().equals(ImManager.getRoomMes().getBroadcastId())){
            holder.setVisibility(R.id.item_user_online_type,View.VISIBLE);
            holder.setText(R.id.item_user_panel_number,"粉丝团");
        }else {
            holder.setVisibility(R.id.item_user_online_type,View.GONE);
            holder.setText(R.id.item_user_panel_number,bean.getDistance()+"KM");
        }
        // Every row gets this listener; FansGroupClickListener checks the label text and acts only
        // on 粉丝团.
        holder.setOnClickListener(R.id.item_user_panel_number,new FansGroupClickListener(this,holder,bean));
        // Tapping the rest of the row opens the host panel for that member.
        holder.setOnClickListener(R.id.user_online_ll,new OnlineMemberItemClickListener(this,bean));
    }
}
