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
 * A gift sent in the room.
 * Encoded as a JSON object, one key for each field.
 */
@MessageTag(value = "app:Gift", flag = 3)
public class ChatroomGift extends MessageContent {

    public ChatroomGift() {
    }

    /**
     * Decodes the JSON that encode() writes. Absent keys keep the defaults.
     */
    public ChatroomGift(byte[] data) {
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
            if (jsonObject.has("name")) {
                name = jsonObject.optString("name");
            }
            if (jsonObject.has("url")) {
                url = jsonObject.optString("url");
            }
            if (jsonObject.has("number")) {
                number = jsonObject.optInt("number");
            }
            if (jsonObject.has("nickname")) {
                nickname = jsonObject.optString("nickname");
            }
            if (jsonObject.has("headUrl")) {
                headUrl = jsonObject.optString("headUrl");
            }
            if (jsonObject.has("acceptName")) {
                acceptName = jsonObject.optString("acceptName");
            }
            if (jsonObject.has("giftUrlExt")) {
                giftUrlExt = jsonObject.optString("giftUrlExt");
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
            jsonObject.put("name", name);
            jsonObject.put("url", url);
            jsonObject.put("number", number);
            jsonObject.put("nickname", nickname);
            jsonObject.put("headUrl", headUrl);
            jsonObject.put("acceptName", acceptName);
            jsonObject.put("giftUrlExt", giftUrlExt);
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
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(number));
        ParcelUtils.writeToParcel(dest, nickname);
        ParcelUtils.writeToParcel(dest, headUrl);
        ParcelUtils.writeToParcel(dest, acceptName);
        ParcelUtils.writeToParcel(dest, giftUrlExt);
    }

    protected ChatroomGift(Parcel in) {
        id = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        url = ParcelUtils.readFromParcel(in);
        number = ParcelUtils.readIntFromParcel(in);
        nickname = ParcelUtils.readFromParcel(in);
        headUrl = ParcelUtils.readFromParcel(in);
        acceptName = ParcelUtils.readFromParcel(in);
        giftUrlExt = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<ChatroomGift> CREATOR = new ChatroomGiftCreator();

    private String id;
    private String name;
    private String url;
    private int number;
    private String nickname;
    private String headUrl;
    private String acceptName;
    private String giftUrlExt;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName;
    }

    public String getAcceptName() {
        return acceptName;
    }

    public void setGiftUrlExt(String giftUrlExt) {
        this.giftUrlExt = giftUrlExt;
    }

    public String getGiftUrlExt() {
        return giftUrlExt;
    }
}
