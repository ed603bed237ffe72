package com.telteria.live.imUtils;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * KTV song state. type 0 to 3 as the rooms read it; isCutting 1 when the song was cut.
 * Encoded as a JSON object, one key for each field.
 */
@MessageTag(value = "app:PrepareSong", flag = 0)
public class PrepareSong extends MessageContent {

    public PrepareSong() {
    }

    /**
     * Decodes the JSON that encode() writes. Absent keys keep the defaults.
     */
    public PrepareSong(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("type")) {
                type = jsonObject.optInt("type");
            }
            if (jsonObject.has("isCutting")) {
                isCutting = jsonObject.optInt("isCutting");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("isCutting", isCutting);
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
        ParcelUtils.writeToParcel(dest, Integer.valueOf(type));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(isCutting));
    }

    protected PrepareSong(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        isCutting = ParcelUtils.readIntFromParcel(in);
    }

    public static final Parcelable.Creator<PrepareSong> CREATOR = new PrepareSongCreator();

    private int type;
    private int isCutting;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setIsCutting(int isCutting) {
        this.isCutting = isCutting;
    }

    public int getIsCutting() {
        return isCutting;
    }
}
