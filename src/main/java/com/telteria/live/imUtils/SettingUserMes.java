package com.telteria.live.imUtils;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * Notice that the user's settings changed. It carries no fields.
 */
@MessageTag(value = "app:SettingUserMes", flag = 0)
public class SettingUserMes extends MessageContent {

    /**
     * Nothing to decode: the message has no fields.
     */
    public SettingUserMes(byte[] data) {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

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
        // No fields to write.
    }

    protected SettingUserMes(Parcel in) {
        // No fields to read.
    }

    public static final Parcelable.Creator<SettingUserMes> CREATOR = new SettingUserMesCreator();
}
