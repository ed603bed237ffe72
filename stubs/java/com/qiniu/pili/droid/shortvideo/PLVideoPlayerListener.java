// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo): told when playback of an edited video reaches its end.
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoPlayerListener {
    void onCompletion();
}
