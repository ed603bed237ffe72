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
 * A red envelope event; it opens waitTime seconds after sendtime.
 * Encoded as a JSON object, one key for each field.
 */
@MessageTag(value = "app:EnvelopeBenefitMes", flag = 0)
public class EnvelopeBenefitMes extends MessageContent {

    public EnvelopeBenefitMes() {
    }

    /**
     * Decodes the JSON that encode() writes. Absent keys keep the defaults.
     */
    public EnvelopeBenefitMes(byte[] data) {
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
            if (jsonObject.has("sendtime")) {
                sendtime = jsonObject.optString("sendtime");
            }
            if (jsonObject.has("waitTime")) {
                waitTime = jsonObject.optString("waitTime");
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
            jsonObject.put("sendtime", sendtime);
            jsonObject.put("waitTime", waitTime);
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
        ParcelUtils.writeToParcel(dest, sendtime);
        ParcelUtils.writeToParcel(dest, waitTime);
    }

    protected EnvelopeBenefitMes(Parcel in) {
        id = ParcelUtils.readFromParcel(in);
        sendtime = ParcelUtils.readFromParcel(in);
        waitTime = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<EnvelopeBenefitMes> CREATOR = new EnvelopeBenefitMesCreator();

    private String id;
    private String sendtime;
    private String waitTime;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

    public String getWaitTime() {
        return waitTime;
    }
}
