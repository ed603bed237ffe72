package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user was made admin (type "0") or host (any other type).
 * Encoded as a JSON object, one key for each field.
 */
@MessageTag(value = "app:AdminAdd", flag = 3)
public class ChatroomAdminAdd extends MessageContent {

    public ChatroomAdminAdd() {
    }

    /**
     * Decodes the JSON that encode() writes. Absent keys keep the defaults.
     */
    public ChatroomAdminAdd(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("id")) {
                id = jsonObject.optString("id");
            }
            if (jsonObject.has("name")) {
                name = jsonObject.optString("name");
            }
            if (jsonObject.has("type")) {
                type = jsonObject.optString("type");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("name", name);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        byte[] data = null;
        try {
            data = jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, type);
    }

    protected ChatroomAdminAdd(Parcel in) {
        id = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        type = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<ChatroomAdminAdd> CREATOR = new ChatroomAdminAddCreator();

    private String id;
    private String name;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
