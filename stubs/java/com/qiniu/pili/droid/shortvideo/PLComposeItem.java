// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo): one picture of a composed video, with how long it shows.
package com.qiniu.pili.droid.shortvideo;

public class PLComposeItem {

    private final String filePath;
    private long durationMs;
    private long transitionTimeMs;

    public PLComposeItem(String filePath) {
        this.filePath = filePath;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public void setTransitionTimeMs(long transitionTimeMs) {
        this.transitionTimeMs = transitionTimeMs;
    }
}
