/*
 * Describes one picture by id and address; it can travel between Android components as a
 * Parcelable or be copied with clone. Writing to and reading from a Parcel use the same order: id
 * first, then pictureUrl.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PictureEntity implements Parcelable, Serializable, Cloneable {

    /**
     * id
     * String id
     */
    private String id;
    /**
     * 图片地址
     * String pictureUrl
     */
    private String pictureUrl;

    public String getId() {
        if (id == null) return "";
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPictureUrl() {
        if (pictureUrl == null) return "";
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor; swapping the two writes would put the address
     * into id when read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.pictureUrl);
    }

    public PictureEntity() {
    }

    /**
     * Reads in write order; a null written by writeString comes back as null, which the getters
     * turn into an empty string.
     */
    protected PictureEntity(Parcel in) {
        this.id = in.readString();
        this.pictureUrl = in.readString();
    }

    /**
     * Shallow copy; the two String fields are shared, and since strings are immutable that does
     * not link the objects.
     */
    @Override
    public PictureEntity clone() {
        PictureEntity mInfoEntity = null;
        try {
            mInfoEntity = (PictureEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return mInfoEntity;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel and to allocate
     * typed arrays.
     */
    public static final Parcelable.Creator<PictureEntity> CREATOR = new Parcelable.Creator<PictureEntity>() {
        @Override
        public PictureEntity createFromParcel(Parcel source) {
            return new PictureEntity(source);
        }

        @Override
        public PictureEntity[] newArray(int size) {
            return new PictureEntity[size];
        }
    };
}
