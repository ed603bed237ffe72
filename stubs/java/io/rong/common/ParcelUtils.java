// Stand-in for the RongCloud IM SDK (io.rong): writes and reads values that may be null to and
// from a Parcel; each value is preceded by a flag saying whether it is there.
package io.rong.common;

import android.os.Parcel;

public final class ParcelUtils {

    private static final int ABSENT = 0;
    private static final int PRESENT = 1;

    private ParcelUtils() {
    }

    public static void writeToParcel(Parcel out, String value) {
        out.writeInt(value != null ? PRESENT : ABSENT);
        if (value != null) {
            out.writeString(value);
        }
    }

    public static void writeToParcel(Parcel out, Integer value) {
        out.writeInt(value != null ? PRESENT : ABSENT);
        if (value != null) {
            out.writeInt(value);
        }
    }

    /** Reads a String written by writeToParcel(Parcel, String). */
    public static String readFromParcel(Parcel in) {
        return in.readInt() == PRESENT ? in.readString() : null;
    }

    /** Reads an Integer written by writeToParcel(Parcel, Integer); an absent one reads as 0. */
    public static int readIntFromParcel(Parcel in) {
        return in.readInt() == PRESENT ? in.readInt() : 0;
    }
}
