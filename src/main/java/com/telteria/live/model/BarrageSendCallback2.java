/*
 * Once the server accepts a barrage request, builds a ChatroomBarrage from the current IM user's
 * name and portrait plus the text given at construction, and sends it to the room through
 * ImManager. Admin, fan-group and user-level flags travel as a JSON string in the message extra.
 * An error only shows a toast and nothing is sent.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomBarrage;

import org.json.JSONException;
import org.json.JSONObject;

class BarrageSendCallback2 extends ResponseObserver {

    final LiveMode liveMode;
    /**
     * Barrage text captured when the request was made; the server result itself is ignored.
     */
    final String content;

    BarrageSendCallback2(LiveMode livemode, String s) {
        liveMode = livemode;
        content = s;
    }

    @Override
    public void handlerError(String s, String s1) {
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(Object obj) {
        ChatroomBarrage barrage = new ChatroomBarrage();
        barrage.setName(ImManager.getCurrentUser().getName());
        barrage.setUrl(String.valueOf(ImManager.getCurrentUser().getPortraitUri()));
        barrage.setContent(content);
        JSONObject jsonobject = new JSONObject();
        // Cached user profile, read here only for its userLevel.
        UserInfo userinfo = (UserInfo)SpUtils.getInstance().getObject("userInfo");
        try {
            // isAdmin is 1 only when the room identity is "1"; any other identity gives 0.
            if (ImManager.getRoomMes().getIdentity().equals("1"))
                jsonobject.put("isAdmin", 1);
            else
                jsonobject.put("isAdmin", 0);
            if (liveMode.userInfo.getIsFansGroupMember())
                jsonobject.put("isFans", 1);
            else
                jsonobject.put("isFans", 0);
            // An empty or zero level is sent as level 1
            if (StringUtils.isNullString(userinfo.userLevel))
                jsonobject.put("userLevel", 1);
            else
            if (userinfo.userLevel.equals("0"))
                jsonobject.put("userLevel", 1);
            else
                jsonobject.put("userLevel", Integer.valueOf(userinfo.userLevel));
        }
        catch (JSONException jsonexception) {
            // A JSON failure is only printed, and whatever keys were already put still go out in
            // the extra.
            jsonexception.printStackTrace();
        }
        barrage.setExtra(jsonobject.toString());
        ImManager.sendMessage(barrage);
    }
}
