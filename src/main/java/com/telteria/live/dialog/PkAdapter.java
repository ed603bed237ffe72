/*
 * Binds each friend row in PkDialog's list: the avatar, the name, and a PK button whose label and
 * background follow the friend's pkSign. A click on an invitable row goes back to
 * PkDialog.getRoomDetails with that row's user id and bean. That method checks the friend's room
 * before any invite is sent.
 */
package com.telteria.live.dialog;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.bean.entity.getGoodFriendUserInfoEntity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

/**
 * Description: PK适配器
 */
class PkAdapter extends BaseListAdapter<getGoodFriendUserInfoEntity.SysListBean> {
    /**
     * The owning dialog, kept so that a row click can start the room lookup.
     */
    final PkDialog dialog;

    PkAdapter(PkDialog dialog,Context context, int layoutId, List<getGoodFriendUserInfoEntity.SysListBean> datas) {
        super(context, layoutId, datas);
        this.dialog = dialog;
    }

    @Override
    public void convert(RecyclerHolder holder, getGoodFriendUserInfoEntity.SysListBean sysListBean) {
        // The head URL string is passed as is to the holder's image setter.
        holder.setImageResource(R.id.pk_item_head, sysListBean.getHeadUrl());
        holder.setText(R.id.pa_item_name, sysListBean.getUserName());
        // pkSign must not be null, since equals is called on it. "0" means invitable, "1" in PK,
        // "2" accept, anything else not live; only "0" gets a click handler (a reused row's is
        // taken away first).
        holder.getView(R.id.item_pk).setOnClickListener(null);
        if (sysListBean.getPkSign().equals("0")) {
            holder.setText(R.id.item_pk, "邀请PK");
            holder.setBg(R.id.item_pk, R.mipmap.pk_button_bg);
            // The lambda captures the bean bound in this call, so on a recycled row the click
            // refers to the current friend and not an earlier one.
            holder.setOnClickListener(R.id.item_pk, (view, pos) -> dialog.getRoomDetails(sysListBean.getUserId(), sysListBean));
        } else if (sysListBean.getPkSign().equals("1")) {
            holder.setText(R.id.item_pk, "PK中");
            holder.setBg(R.id.item_pk, R.mipmap.no_pk);
        } else if (sysListBean.getPkSign().equals("2")) {
            holder.setText(R.id.item_pk, "接受PK");
            holder.setBg(R.id.item_pk, R.mipmap.ok_pk);
        } else {
            holder.setText(R.id.item_pk, "未直播");
            holder.setBg(R.id.item_pk, R.mipmap.no_pk);
        }
    }
}
