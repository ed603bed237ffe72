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
 * KTV room refresh signal. type 1 mic queue, 2 guests, 3 room details, 4 guest invite, 5 mic invite, 6 forced off the mic; id is the user concerned.
 * Encoded as a JSON object, one key for each field.
 */
@MessageTag(value = "app:UpdateImMes", flag = 0)
public class UpdateImMes extends MessageContent {

    public UpdateImMes() {
    }

    /**
     * Decodes the JSON that encode() writes. Absent keys keep the defaults.
     */
    public UpdateImMes(byte[] data) {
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
            if (jsonObject.has("type")) {
                type = jsonObject.optInt("type");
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
        ParcelUtils.writeToParcel(dest, Integer.valueOf(type));
    }

    protected UpdateImMes(Parcel in) {
        id = ParcelUtils.readFromParcel(in);
        type = ParcelUtils.readIntFromParcel(in);
    }

    public static final Parcelable.Creator<UpdateImMes> CREATOR = new UpdateImMesCreator();

    private String id;
    private int type;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
