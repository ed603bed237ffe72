/*
 * Checks the invited friend's room before sending a PK invite. If the room reports pkFlag 1, it
 * shows a toast that the other side is already in a PK. Otherwise it sends a private IM invite of
 * type 1 with the current user's id and name. PkDialog is dismissed after either branch, but an
 * error only shows the server message and leaves the dialog open.
 */
package com.telteria.live.dialog;

import com.telteria.live.bean.entity.RoomDetailsEntity;
import com.telteria.live.bean.entity.getGoodFriendUserInfoEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomPk;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

class RoomDetailsCallback extends ResponseObserver<RoomDetailsEntity> {
    final PkDialog dialog;
    /**
     * The tapped friend row; PkInviteSendCallback reads its user id after the send.
     */
    final getGoodFriendUserInfoEntity.SysListBean sysListBean;

    RoomDetailsCallback(PkDialog dialog, getGoodFriendUserInfoEntity.SysListBean sysListBean) {
        this.dialog = dialog;
        this.sysListBean = sysListBean;
    }

    @Override
    public void onResult(RoomDetailsEntity roomDetailsEntity) {
        if (roomDetailsEntity.getGetRoomDetails().getPkFlag() == 1) {
            ToastUtils.showShort("对方已在PK中");
        } else {
            ChatroomPk chatroomPk = new ChatroomPk();
            chatroomPk.setId(ImManager.getCurrentUser().getUserId());
            chatroomPk.setName(ImManager.getCurrentUser().getName());
            chatroomPk.setType(1);
            chatroomPk.setIsPrivate("1");
            Message message = Message.obtain(sysListBean.getUserId(), Conversation.ConversationType.PRIVATE, chatroomPk);
            RongIMClient.getInstance().sendMessage(message, null, null, new PkInviteSendCallback(this));
        }
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
