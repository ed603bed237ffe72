// Stand-in for the RongCloud IM SDK (io.rong): base of every message type. A type is named by its
// @MessageTag, encodes itself with encode() and is rebuilt on the receiving side through its
// constructor taking those bytes. The sender's user info may ride along.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;

import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {

    private UserInfo userInfo;

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** The user info as JSON (id, name, portrait), or null without one. */
    protected JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            json.putOpt("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) {
                json.put("portrait", userInfo.getPortraitUri().toString());
            }
        } catch (org.json.JSONException e) {
            return null;
        }
        return json;
    }

    /** Reads user info written by getJSONUserInfo(); null gives null. */
    protected UserInfo parseJsonToUserInfo(JSONObject json) {
        if (json == null || !json.has("id")) {
            return null;
        }
        String portrait = json.optString("portrait", null);
        return new UserInfo(json.optString("id"), json.optString("name", null),
                portrait != null ? Uri.parse(portrait) : null);
    }
}
