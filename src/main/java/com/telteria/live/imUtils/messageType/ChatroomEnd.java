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
 * The live show ended; duration is in minutes.
 * Encoded as a JSON object, one key for each field.
 */
@MessageTag(value = "app:End", flag = 3)
public class ChatroomEnd extends MessageContent {

    /**
     * Decodes the JSON that encode() writes. Absent keys keep the defaults.
     */
    public ChatroomEnd(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("duration")) {
                duration = jsonObject.optInt("duration");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("duration", duration);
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
        ParcelUtils.writeToParcel(dest, Integer.valueOf(duration));
    }

    protected ChatroomEnd(Parcel in) {
        duration = ParcelUtils.readIntFromParcel(in);
    }

    public static final Parcelable.Creator<ChatroomEnd> CREATOR = new ChatroomEndCreator();

    private int duration;

    public int getDuration() {
        return duration;
    }
}
