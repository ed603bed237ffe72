/*
 * Handles the send button of the input panel. For a viewer, the room's speak type can block the
 * message with a toast first. A live text message is sent through ImManager with the sender as
 * user info. Its extra JSON carries isAdmin, isFans and userLevel. A KTV entry goes to the view
 * model together with the host id.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.InputPanel;

import io.rong.message.TextMessage;

import org.json.JSONException;
import org.json.JSONObject;

class LiveInputPanelListener implements InputPanel.PanelListener {

    final LiveAct activity;

    LiveInputPanelListener(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onSendClick(String content, int type) {
        // Broadcasters are never blocked by the speak type.
        if (!ImManager.isBroadcaster(activity.mCRole)) {
            if("1".equals(ImManager.getRoomMes().getSpeakType())){
                // Speak type "1" lets followers and admins speak: it blocks the sender only when
                // both checkAttention and identity are "0".
                if ("0".equals(ImManager.getRoomMes().getCheckAttention()) && "0".equals(ImManager.getRoomMes().getIdentity())) {
                    ToastUtils.showShortSafe("目前房间只能已关注的人和管理员发言");
                    return;
                }
            }else if("2".equals(ImManager.getRoomMes().getSpeakType())){
                if("0".equals(ImManager.getRoomMes().getIdentity())){
                    ToastUtils.showShortSafe("目前房间只能管理员发言");
                    return;
                }
            }
        }

        if (type == InputPanel.TYPE_LIVE) {
            TextMessage textMessage = TextMessage.obtain(content);
            textMessage.setUserInfo(ImManager.getCurrentUser());
            JSONObject jo = new JSONObject();
            try {
                // Identity "1" is sent as isAdmin 1, and any other value as 0.
                if (ImManager.getRoomMes().getIdentity().equals("1")) {
                    jo.put("isAdmin", 1);
                } else {
                    jo.put("isAdmin", 0);
                }
                // With no loaded user info, isFans is 0.
                if (activity.viewModel.userInfo != null) {
                    if (activity.viewModel.userInfo.getIsFansGroupMember()) {
                        jo.put("isFans", 1);
                    } else {
                        jo.put("isFans", 0);
                    }
                } else {
                    jo.put("isFans", 0);
                }
                // A missing or "0" level is sent as 1, and other levels as numbers, so "5" becomes
                // 5. A non-numeric level makes Integer.valueOf throw NumberFormatException, which
                // this catch does not handle.
                if (StringUtils.isNullString(activity.mUserInfo.userLevel)) {
                    jo.put("userLevel", 1);
                } else {
                    if (activity.mUserInfo.userLevel.equals("0")) {
                        jo.put("userLevel", 1);
                    } else {
                        jo.put("userLevel", Integer.valueOf(activity.mUserInfo.userLevel));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If a put fails, the keys added before it are still sent.
            textMessage.setExtra(jo.toString());
            ImManager.sendMessage(textMessage);
        } else if (type == InputPanel.TYPE_KTV) {
            activity.viewModel.details(activity.mTheHostId,
                    content);
        }
    }

    @Override
    public void isEmojiBoard(int type) {
        // The emoji board state from the panel is stored on the activity.
        activity.isEmojiBoard = type;
    }
}
