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
 * State of the ghost catching game: level, hit points left, and whether a level starts or was won.
 * Encoded as a JSON object, one key for each field.
 */
@MessageTag(value = "app:GhostMes", flag = 0)
public class GhostMes extends MessageContent {

    public GhostMes() {
    }

    /**
     * Decodes the JSON that encode() writes. Absent keys keep the defaults.
     */
    public GhostMes(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("level")) {
                level = jsonObject.optString("level");
            }
            if (jsonObject.has("nowHp")) {
                nowHp = jsonObject.optString("nowHp");
            }
            if (jsonObject.has("isFirstStart")) {
                isFirstStart = jsonObject.optString("isFirstStart");
            }
            if (jsonObject.has("isSucceed")) {
                isSucceed = jsonObject.optString("isSucceed");
            }
            if (jsonObject.has("startTime")) {
                startTime = jsonObject.optString("startTime");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("level", level);
            jsonObject.put("nowHp", nowHp);
            jsonObject.put("isFirstStart", isFirstStart);
            jsonObject.put("isSucceed", isSucceed);
            jsonObject.put("startTime", startTime);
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
        ParcelUtils.writeToParcel(dest, level);
        ParcelUtils.writeToParcel(dest, nowHp);
        ParcelUtils.writeToParcel(dest, isFirstStart);
        ParcelUtils.writeToParcel(dest, isSucceed);
        ParcelUtils.writeToParcel(dest, startTime);
    }

    protected GhostMes(Parcel in) {
        level = ParcelUtils.readFromParcel(in);
        nowHp = ParcelUtils.readFromParcel(in);
        isFirstStart = ParcelUtils.readFromParcel(in);
        isSucceed = ParcelUtils.readFromParcel(in);
        startTime = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<GhostMes> CREATOR = new GhostMesCreator();

    private String level;
    private String nowHp;
    private String isFirstStart;
    private String isSucceed;
    private String startTime;

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public void setNowHp(String nowHp) {
        this.nowHp = nowHp;
    }

    public String getNowHp() {
        return nowHp;
    }

    public void setIsFirstStart(String isFirstStart) {
        this.isFirstStart = isFirstStart;
    }

    public String getIsFirstStart() {
        return isFirstStart;
    }

    public void setIsSucceed(String isSucceed) {
        this.isSucceed = isSucceed;
    }

    public String getIsSucceed() {
        return isSucceed;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }
}
