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
 * Gift totals of the two PK sides.
 * Encoded as a JSON object, one key for each field.
 */
@MessageTag(value = "app:PkGift", flag = 0)
public class PkGift extends MessageContent {

    /**
     * Decodes the JSON that encode() writes. Absent keys keep the defaults.
     */
    public PkGift(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("left")) {
                left = jsonObject.optInt("left");
            }
            if (jsonObject.has("right")) {
                right = jsonObject.optInt("right");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("left", left);
            jsonObject.put("right", right);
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
        ParcelUtils.writeToParcel(dest, Integer.valueOf(left));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(right));
    }

    protected PkGift(Parcel in) {
        left = ParcelUtils.readIntFromParcel(in);
        right = ParcelUtils.readIntFromParcel(in);
    }

    public static final Parcelable.Creator<PkGift> CREATOR = new PkGiftCreator();

    private int left;
    private int right;

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }
}
