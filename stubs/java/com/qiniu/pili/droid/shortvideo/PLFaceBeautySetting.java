// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo): the recorder's own face beautification (smoothing, whitening, redness).
package com.qiniu.pili.droid.shortvideo;

public class PLFaceBeautySetting {

    private final float beautyLevel;
    private final float whiten;
    private final float redden;
    private boolean enabled = true;

    public PLFaceBeautySetting(float beautyLevel, float whiten, float redden) {
        this.beautyLevel = beautyLevel;
        this.whiten = whiten;
        this.redden = redden;
    }

    public void setEnable(boolean enable) {
        enabled = enable;
    }
}
