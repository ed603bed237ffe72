/*
 * After the server accepts an accept-or-decline decision, sends it as a chatroom message through
 * ImManager and closes the list dialog. Errors toast the server's message and leave the dialog
 * open.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RandomPkEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomAttachment;

class PkInviteCallback extends ResponseObserver<RandomPkEntity> {
    final CommentListDialog dialog;
    final String id;
    final String type;

    PkInviteCallback(CommentListDialog dialog, String id, String type) {
        super();
        this.dialog = dialog;
        this.id = id;
        this.type = type;
    }

    @Override
    public void onResult(RandomPkEntity result) {
        ChatroomAttachment attachment = new ChatroomAttachment();
        // id is the user the decision was about; the sender id and name come from ImManager's
        // current user.
        attachment.setId(id);
        attachment.setSendid(ImManager.getCurrentUser().getUserId());
        // type is the dealType string, so "1" gives 1 and "0" gives 0; a non-numeric string throws
        // NumberFormatException here, before anything is sent.
        attachment.setType(Integer.parseInt(type));
        attachment.setName(ImManager.getCurrentUser().getName());
        ImManager.sendMessage(attachment);
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
