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
 * Site-wide broadcast of news from another live room, whose host is userId.
 * Encoded as a JSON object, one key for each field.
 */
@MessageTag(value = "app:BroadcastBenefitMes", flag = 0)
public class BroadcastBenefitMes extends MessageContent {

    /**
     * Decodes the JSON that encode() writes. Absent keys keep the defaults.
     */
    public BroadcastBenefitMes(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("userId")) {
                userId = jsonObject.optString("userId");
            }
            if (jsonObject.has("news")) {
                news = jsonObject.optString("news");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("news", news);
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
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, news);
    }

    protected BroadcastBenefitMes(Parcel in) {
        userId = ParcelUtils.readFromParcel(in);
        news = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<BroadcastBenefitMes> CREATOR = new BroadcastBenefitMesCreator();

    private String userId;
    private String news;

    public String getUserId() {
        return userId;
    }

    public String getNews() {
        return news;
    }
}
