package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CloseRoomEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserQuit;

/**
 * Handles the close-room response for two callers: the KTV settings screen (a KtvCloseRoomEntity
 * answer) and the live room's close confirmation (a CloseRoomEntity answer). T is the answer's type.
 */
class CloseRoomCallback<T> extends ResponseObserver<T> {
    final KtvSettingAct activity;

    final CloseRoomConfirmListener closeRoomListener;

    CloseRoomCallback(KtvSettingAct act) {
        this.activity = act;
        this.closeRoomListener = null;
    }

    CloseRoomCallback(CloseRoomConfirmListener listener) {
        this.activity = null;
        this.closeRoomListener = listener;
    }

    @Override
    public void onResult(T result) {
        if (closeRoomListener != null) {
            onLiveClosed((CloseRoomEntity) result);
            return;
        }
        // Sent only after the server reports success. Unlike the plain quit notice, it carries
        // type "1".
        ChatroomUserQuit quit = new ChatroomUserQuit();
        quit.setId(ImManager.getCurrentUser().getUserId());
        quit.setName(ImManager.getCurrentUser().getName());
        quit.setType("1");
        ImManager.sendMessage(quit);
        this.activity.finish();
    }

    /**
     * Live room: both success and failure end with leaving IM and finishing the activity.
     */
    private void onLiveClosed(CloseRoomEntity data) {
        // The summary screen opens only when user info is loaded, because its name, avatar and
        // user code come from it. Without user info the activity just closes.
        if (closeRoomListener.activity.viewModel.userInfo != null) {
            data.setName(closeRoomListener.activity.viewModel.userInfo
                    .getUserName());
            data.setUrl(closeRoomListener.activity.viewModel.userInfo
                    .getHeadUrl());
            data.setUserCode(closeRoomListener.activity.viewModel.userInfo.getUserCode());
            Bundle bundle = new Bundle();
            bundle.putParcelable("bean", data);
            closeRoomListener.activity.startActivity(CloseLive.class, bundle);
        }
        closeRoomListener.activity.leaveIM();
        closeRoomListener.activity.finish();
    }

    /**
     * KTV: on failure only a toast is shown and the activity stays open. Live room: leaves IM and
     * closes, then shows the message.
     */
    @Override
    public void handlerError(String errorCode, String errorMsg) {
        if (closeRoomListener != null) {
            closeRoomListener.activity.leaveIM();
            closeRoomListener.activity.finish();
        }
        ToastUtils.showShortSafe(errorMsg);
    }
}
