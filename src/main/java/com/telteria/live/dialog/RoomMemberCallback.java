/*
 * Applies a page of chat-room members to OnlineUserDialog's shared recyclerView. The first reply
 * builds the adapter with the item_user_online layout and attaches it vertically; later replies
 * replace rows on page 1 and append on higher pages. dialog.page must already match the requested
 * page, as set by OnlineUserRefreshListener.
 */
package com.telteria.live.dialog;

import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.selectRoomMemberListEntity;

class RoomMemberCallback extends ResponseObserver<selectRoomMemberListEntity> {
    final OnlineUserDialog dialog;
    RoomMemberCallback(OnlineUserDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onResult(selectRoomMemberListEntity entity) {
        // A null list leaves rows untouched; the request's doFinally still ends the refresh.
        if (entity.getSelectRoomMemberCountList() == null)return;
        if (dialog.roomMemberAdapter==null){
            dialog.roomMemberAdapter = new RoomMemberAdapter(this,dialog.context, R.layout.item_user_online);
            dialog.roomMemberAdapter.setList(entity.getSelectRoomMemberCountList());
            dialog.recyclerView.setLayoutManager(new LinearLayoutManager(dialog.context));
            // Attaching replaces any adapter another list mode put on the shared recyclerView.
            dialog.recyclerView.setAdapter(dialog.roomMemberAdapter);
        }else {
            if (dialog.page == 1){
                dialog.roomMemberAdapter.setList(entity.getSelectRoomMemberCountList());
                dialog.roomMemberAdapter.notifyDataSetChanged();
            }else {
                // Appends in place to the adapter's list, so it must be mutable; rows for page 2
                // follow page 1.
                dialog.roomMemberAdapter.getList().addAll(entity.getSelectRoomMemberCountList());
                dialog.roomMemberAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void handlerError(String errorCode, String message) {
        ToastUtils.showShortSafe(message);
    }
}
