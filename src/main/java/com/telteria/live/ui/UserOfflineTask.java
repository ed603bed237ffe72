/*
 * Reacts to a user leaving the video channel. During PK, a broadcaster ends the PK, removes the
 * opponent's view, rejoins the room's own channel and announces it over IM, while a viewer only
 * removes that user's view. Outside PK it hides the dock close control, restores input for viewers
 * and removes the view. If the main broadcaster is the one who left, it also leaves the room.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomPk;

class UserOfflineTask implements Runnable {
    final LiveAct activity;
    final int uid;
    final int role;

    UserOfflineTask(LiveAct activity, int uid, int role) {
        this.activity = activity;
        this.uid = uid;
        this.role = role;
    }

    @Override
    public void run() {
        if (activity.LiveType == 1) { //PK中
            LogUtils.i("pk用户离线--" + uid);
            if (ImManager.isBroadcaster(activity.mCRole)) {
                // Both score labels are reset before the PK is ended and its channel is left.
                activity.binding.micText.setText("我方0");
                activity.binding.bottomTipText.setText("对方0");
                activity.viewModel.endPk(false);
                activity.doRemoveRemoteUi(activity.PKUid);
                activity.setLayoutPar(0, -1);
                activity.event().setLiveType(false);
                // The broadcaster leaves the PK channel first and then joins the room's own
                // channel, using their user code parsed from a string; a non-numeric code makes
                // Integer.valueOf throw NumberFormatException.
                activity.worker().leaveChannel();
                LogUtils.i("加入" + ImManager.getRoomMes().getRoomCode());
                activity.worker().
                        joinChannel(ImManager.getRoomMes().getRoomCode(), Integer.valueOf(activity.mUserInfo.getUserCode()));
                if (activity.mMPKTimeCount != null) {
                    activity.mMPKTimeCount.cancel();
                }
                // LiveType returns to 0 only after the rejoin. The type-4 ChatroomPk then carries
                // the room code, the same message type that PkStartCallback sends with its PK
                // data.
                activity.LiveType = 0;

                ChatroomPk chatroomPk = new ChatroomPk();
                chatroomPk.setExtra(ImManager.getRoomMes().getRoomCode());
                chatroomPk.setType(4);
                ImManager.sendMessage(chatroomPk);
            } else {
                activity.doRemoveRemoteUi(uid);
            }
        } else {//正常用户离线
            if (activity.mDock_close != null) {
                activity.runOnUiThread(new DockCloseTask(this));
            }
            LogUtils.i("正常用户离线--" + uid);
            if (!ImManager.isBroadcaster(activity.mCRole)) {
                activity.viewModel.inputVisibility.set(View.VISIBLE);
            }
            activity.doRemoveRemoteUi(uid);
            // Only role 1 together with the room's own user code ends the room, and IM is left
            // before the activity finishes.
            if (role == 1 && uid == ImManager.getRoomMes().getUserCode()) { //用户离线，且离线用户是主窗口的用户
                ToastUtils.showShortSafe("主播已离开");
                activity.leaveIM();
                activity.finish();
            }
        }
    }
}
