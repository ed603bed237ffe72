// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo): makes a video of pictures over a sound file. Here the sound file is copied to the output
// path (no pictures are drawn), on the main thread, and the listener is told as the SDK would.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class PLShortVideoComposer {

    public PLShortVideoComposer(Context context) {
    }

    /** Returns false (and tells nothing) when there are no pictures or no sound file. */
    public boolean composeImages(List<PLComposeItem> items, String audioFilePath, boolean audioLoop, String dstFilePath,
                                 PLDisplayMode displayMode, PLVideoEncodeSetting setting, PLVideoSaveListener listener) {
        if (items == null || items.isEmpty() || audioFilePath == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Files.copy(audioFilePath, dstFilePath)) {
                listener.onProgressUpdate(1f);
                listener.onSaveVideoSuccess(dstFilePath);
            } else {
                listener.onSaveVideoFailed(PLErrorCode.ERROR_IO);
            }
        });
        return true;
    }
}
