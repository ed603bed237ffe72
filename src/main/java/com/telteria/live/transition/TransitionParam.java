package com.telteria.live.transition;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where the view that was tapped sits on screen, handed to the next page so that its content can
 * grow out of that view and shrink back into it.
 */
public class TransitionParam implements Parcelable {

    public int left;
    public int top;
    public int width;
    public int height;

    public TransitionParam() {
    }

    protected TransitionParam(Parcel in) {
        left = in.readInt();
        top = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransitionParam> CREATOR = new Creator<TransitionParam>() {
        @Override
        public TransitionParam createFromParcel(Parcel in) {
            return new TransitionParam(in);
        }

        @Override
        public TransitionParam[] newArray(int size) {
            return new TransitionParam[size];
        }
    };
}
