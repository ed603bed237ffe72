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
 * Progress of the bridge building event; url is the SVGA banner shown on success.
 * Encoded as a JSON object, one key for each field.
 */
@MessageTag(value = "app:GiftBenefitMes", flag = 0)
public class GiftBenefitMes extends MessageContent {

    /**
     * Decodes the JSON that encode() writes. Absent keys keep the defaults.
     */
    public GiftBenefitMes(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("bridges")) {
                bridges = jsonObject.optString("bridges");
            }
            if (jsonObject.has("metre")) {
                metre = jsonObject.optString("metre");
            }
            if (jsonObject.has("isSucceed")) {
                isSucceed = jsonObject.optString("isSucceed");
            }
            if (jsonObject.has("url")) {
                url = jsonObject.optString("url");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bridges", bridges);
            jsonObject.put("metre", metre);
            jsonObject.put("isSucceed", isSucceed);
            jsonObject.put("url", url);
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
        ParcelUtils.writeToParcel(dest, bridges);
        ParcelUtils.writeToParcel(dest, metre);
        ParcelUtils.writeToParcel(dest, isSucceed);
        ParcelUtils.writeToParcel(dest, url);
    }

    protected GiftBenefitMes(Parcel in) {
        bridges = ParcelUtils.readFromParcel(in);
        metre = ParcelUtils.readFromParcel(in);
        isSucceed = ParcelUtils.readFromParcel(in);
        url = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<GiftBenefitMes> CREATOR = new GiftBenefitMesCreator();

    private String bridges;
    private String metre;
    private String isSucceed;
    private String url;

    public String getBridges() {
        return bridges;
    }

    public String getMetre() {
        return metre;
    }

    public String getIsSucceed() {
        return isSucceed;
    }

    public String getUrl() {
        return url;
    }
}
