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
 * Who may speak in a chat room: "0" everyone, "1" followers and admins, "2" admins.
 * Encoded as a JSON object, one key for each field.
 */
@MessageTag(value = "app:SpeakTypeBarrage", flag = 3)
public class SpeakTypeBarrage extends MessageContent {

    /**
     * Decodes the JSON that encode() writes. Absent keys keep the defaults.
     */
    public SpeakTypeBarrage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("speakType")) {
                speakType = jsonObject.optString("speakType");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("speakType", speakType);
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
        ParcelUtils.writeToParcel(dest, speakType);
    }

    protected SpeakTypeBarrage(Parcel in) {
        speakType = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<SpeakTypeBarrage> CREATOR = new SpeakTypeBarrageCreator();

    private String speakType;

    public String getSpeakType() {
        return speakType;
    }
}
