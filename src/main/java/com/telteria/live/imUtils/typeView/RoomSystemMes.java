/*
 * A RongCloud message content registered under the tag "RC:Room:SystemMes", carrying an id, a
 * name, a URL, three integers and an extra string. It moves as UTF-8 JSON through encode() and the
 * byte[] constructor, and between Android components through writeToParcel and the Parcel
 * constructor. Both pairs must stay symmetric: the JSON keys must match, and the parcel write and
 * read order must match exactly.
 */
package com.telteria.live.imUtils.typeView;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:Room:SystemMes", flag = 3)
public class RoomSystemMes extends MessageContent {

    public RoomSystemMes() {
    }

    /**
     * Decodes the payload as UTF-8 JSON. Each key is copied only when present, so absent keys
     * leave a String field null and an int field 0.
     */
    public RoomSystemMes(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("id")) {
                itemId = jsonObject.optString("id");
            }
            if (jsonObject.has("name")) {
                name = jsonObject.optString("name");
            }
            if (jsonObject.has("url")) {
                url = jsonObject.optString("url");
            }
            if (jsonObject.has("counts")) {
                counts = jsonObject.optInt("counts");
            }
            if (jsonObject.has("rank")) {
                rank = jsonObject.optInt("rank");
            }
            if (jsonObject.has("level")) {
                level = jsonObject.optInt("level");
            }
            if (jsonObject.has("extra")) {
                extra = jsonObject.optString("extra");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public byte[] encode() {
        // The JSON keys written here must be the ones the byte[] constructor reads; the "id" key
        // maps to itemId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", itemId);
            jsonObject.put("name", name);
            jsonObject.put("url", url);
            jsonObject.put("counts", counts);
            jsonObject.put("rank", rank);
            jsonObject.put("level", level);
            jsonObject.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Stays null only if UTF-8 encoding fails, in which case null is returned.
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
        // The order here (itemId, name, url, counts, rank, level, extra) must match the reads in
        // RoomSystemMes(Parcel) one for one; otherwise the fields are read into the wrong slots.
        ParcelUtils.writeToParcel(dest, itemId);
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(counts));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(rank));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(level));
        ParcelUtils.writeToParcel(dest, extra);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    protected RoomSystemMes(Parcel in) {
        itemId = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        url = ParcelUtils.readFromParcel(in);
        counts = ParcelUtils.readIntFromParcel(in);
        rank = ParcelUtils.readIntFromParcel(in);
        level = ParcelUtils.readIntFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
    }

    /**
     * Parcel reconstruction is delegated to RoomSystemMesCreator.
     */
    public static final Parcelable.Creator<RoomSystemMes> CREATOR = new RoomSystemMesCreator();

    /**
     * Exposed through getId/setId and serialized under the JSON key "id".
     */
    private String itemId;
    private String name;
    private String url;
    private int counts;
    private int rank;
    private int level;

    private String extra;

    public void setId(String itemId) {
        this.itemId = itemId;
    }

    public String getId() {
        return this.itemId;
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

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public int getCounts() {
        return counts;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
