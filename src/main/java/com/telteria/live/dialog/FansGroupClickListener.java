/*
 * Click handler on an online member's number label that opens a FansListDialog for that user; it
 * reaches the context and fans count through adapter, callback and OnlineUserDialog.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.LineMembersEntity;

import unnamed.RecyclerHolder;

class FansGroupClickListener implements RecyclerHolder.OnItemClickListener{
    final OnlineMembersAdapter adapter;
    final RecyclerHolder holder;
    final LineMembersEntity.UserListBean user;
    FansGroupClickListener(OnlineMembersAdapter adapter,RecyclerHolder holder,LineMembersEntity.UserListBean user){
        this.adapter = adapter;
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onItemClick(View view, int layoutPosition) {
        // The label text is read back from the holder, so only the broadcaster's row (labelled 粉丝团
        // by OnlineMembersAdapter) reacts; rows showing a distance ignore the click.
        if (holder.getText(R.id.item_user_panel_number).equals("粉丝团")){
            // fansCount is whatever LiveUserInfoCallback last stored, or "0" if that reply has not
            // arrived yet.
            new FansListDialog(adapter.callback.dialog.context,user.getUserName(),adapter.callback.dialog.fansCount,user.getId()).show();
        }
    }
}
