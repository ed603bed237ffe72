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
 * A red packet was sent in the room; it can be grabbed waitTime seconds after time.
 * Encoded as a JSON object, one key for each field.
 */
@MessageTag(value = "app:RedPacket", flag = 0)
public class RedPacketBarrage extends MessageContent {

    public RedPacketBarrage() {
    }

    /**
     * Decodes the JSON that encode() writes. Absent keys keep the defaults.
     */
    public RedPacketBarrage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("packetId")) {
                packetId = jsonObject.optString("packetId");
            }
            if (jsonObject.has("time")) {
                time = jsonObject.optString("time");
            }
            if (jsonObject.has("waitTime")) {
                waitTime = jsonObject.optString("waitTime");
            }
            if (jsonObject.has("content")) {
                content = jsonObject.optString("content");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("packetId", packetId);
            jsonObject.put("time", time);
            jsonObject.put("waitTime", waitTime);
            jsonObject.put("content", content);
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
        ParcelUtils.writeToParcel(dest, packetId);
        ParcelUtils.writeToParcel(dest, time);
        ParcelUtils.writeToParcel(dest, waitTime);
        ParcelUtils.writeToParcel(dest, content);
    }

    protected RedPacketBarrage(Parcel in) {
        packetId = ParcelUtils.readFromParcel(in);
        time = ParcelUtils.readFromParcel(in);
        waitTime = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<RedPacketBarrage> CREATOR = new RedPacketBarrageCreator();

    private String packetId;
    private String time;
    private String waitTime;
    private String content;

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
