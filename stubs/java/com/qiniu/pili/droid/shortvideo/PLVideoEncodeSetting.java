// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo): the size, bitrate and frame rate of written video.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {

    public enum ProfileMode {
        BASELINE,
        MAIN,
        HIGH
    }

    private int width = 720;
    private int height = 1280;
    private int bitrate;
    private int fps = 30;
    private ProfileMode profileMode = ProfileMode.BASELINE;
    private boolean hwCodecEnabled;
    private boolean constFrameRateEnabled;
    private int rotationInMetadata;

    public PLVideoEncodeSetting(Context context) {
    }

    public PLVideoEncodeSetting setPreferredEncodingSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public PLVideoEncodeSetting setEncodingBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public PLVideoEncodeSetting setEncodingFps(int fps) {
        this.fps = fps;
        return this;
    }

    public PLVideoEncodeSetting setProfileMode(ProfileMode profileMode) {
        this.profileMode = profileMode;
        return this;
    }

    public PLVideoEncodeSetting setHWCodecEnabled(boolean enabled) {
        hwCodecEnabled = enabled;
        return this;
    }

    public PLVideoEncodeSetting setConstFrameRateEnabled(boolean enabled) {
        constFrameRateEnabled = enabled;
        return this;
    }

    public boolean IsConstFrameRateEnabled() {
        return constFrameRateEnabled;
    }

    /** Degrees written into the file for players to turn the picture by. */
    public PLVideoEncodeSetting setRotationInMetadata(int rotation) {
        rotationInMetadata = rotation;
        return this;
    }
}
