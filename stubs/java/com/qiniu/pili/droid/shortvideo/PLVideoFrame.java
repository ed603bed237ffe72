// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo): one picture taken from a video, with the rotation it is to be shown at.
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;

public class PLVideoFrame {

    private final Bitmap bitmap;
    private final int rotation;

    PLVideoFrame(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }

    public Bitmap toBitmap() {
        return bitmap;
    }

    /** Degrees, 0, 90, 180 or 270. */
    public int getRotation() {
        return rotation;
    }
}
