package com.telteria.live.imUtils.messageType;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * Local notice that the current user is muted. It carries no fields.
 */
@MessageTag(value = "app:BanWarn", flag = 3)
public class BanWarnMessage extends MessageContent {

    public BanWarnMessage() {
    }

    /**
     * Nothing to decode: the message has no fields.
     */
    public BanWarnMessage(byte[] data) {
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

    protected BanWarnMessage(Parcel in) {
        // No fields to read.
    }

    public static final Parcelable.Creator<BanWarnMessage> CREATOR = new BanWarnMessageCreator();
}
