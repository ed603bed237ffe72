// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo): cuts a video file. Here the whole input file is copied to the output path (the range is not
// cut out), on the main thread, and the listener is told as the SDK would tell it.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoTrimmer {

    public enum TRIM_MODE {
        FAST,
        ACCURATE
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String srcFilePath;
    private final String dstFilePath;
    private Runnable pending;
    private PLVideoSaveListener pendingListener;

    public PLShortVideoTrimmer(Context context, String srcFilePath, String dstFilePath) {
        this.srcFilePath = srcFilePath;
        this.dstFilePath = dstFilePath;
    }

    public void trim(long beginMs, long endMs, TRIM_MODE mode, PLVideoSaveListener listener) {
        cancel();
        pendingListener = listener;
        pending = () -> {
            pending = null;
            if (Files.copy(srcFilePath, dstFilePath)) {
                listener.onProgressUpdate(1f);
                listener.onSaveVideoSuccess(dstFilePath);
            } else {
                listener.onSaveVideoFailed(PLErrorCode.ERROR_IO);
            }
        };
        main.post(pending);
    }

    private boolean cancel() {
        if (pending == null) {
            return false;
        }
        main.removeCallbacks(pending);
        pending = null;
        return true;
    }

    public void cancelTrim() {
        if (cancel()) {
            pendingListener.onSaveVideoCanceled();
        }
    }

    public void destroy() {
        cancel();
    }
}
