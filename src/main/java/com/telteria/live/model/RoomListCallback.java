/*
 * Fills ChatFragModel's roomList from one page of the chat room list, turning each bean into a
 * ChatRoomItemModel; errors are ignored.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.selectChatroomListEntity;

class RoomListCallback extends ResponseObserver<selectChatroomListEntity> {
    final ChatFragModel chatFrag;

    RoomListCallback(ChatFragModel chatFrag) {
        this.chatFrag = chatFrag;
    }

    @Override
    public void onResult(selectChatroomListEntity response) {
        // Page 1 starts over, later pages append: with 10 rows shown and page 2 bringing 10 beans,
        // the list holds 20.
        if (chatFrag.page == 1) {
            chatFrag.roomList.clear();
        }
        for (selectChatroomListEntity.SysChatRoomListBean bean : response.getSysChatRoomList()) {
            ChatRoomItemModel item = new ChatRoomItemModel(chatFrag, bean);
            chatFrag.roomList.add(item);
        }
    }

    @Override
    public void handlerError(String code, String msg) {

    }
}
