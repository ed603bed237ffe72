// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo): how a picture is fitted into the video frame.
package com.qiniu.pili.droid.shortvideo;

public enum PLDisplayMode {
    FIT,
    FULL
}
