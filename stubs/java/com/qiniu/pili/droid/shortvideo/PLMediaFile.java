// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo): a media file read through the platform's MediaMetadataRetriever. A file it cannot read has
// duration 0 and no frames.
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class PLMediaFile {

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private final boolean readable;

    public PLMediaFile(String filePath) {
        boolean ok;
        try {
            retriever.setDataSource(filePath);
            ok = true;
        } catch (RuntimeException e) {
            ok = false;
        }
        readable = ok;
    }

    private String metadata(int key) {
        return readable ? retriever.extractMetadata(key) : null;
    }

    public long getDurationMs() {
        String duration = metadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return duration != null ? Long.parseLong(duration) : 0;
    }

    /** The frame at timeMs (the nearest key frame if keyFrame), scaled to fit width x height; null if none. */
    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean keyFrame, int width, int height) {
        if (!readable) {
            return null;
        }
        int option = keyFrame ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST;
        Bitmap bitmap = retriever.getScaledFrameAtTime(timeMs * 1000, option, width, height);
        if (bitmap == null) {
            return null;
        }
        String rotation = metadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        return new PLVideoFrame(bitmap, rotation != null ? Integer.parseInt(rotation) : 0);
    }

    public void release() {
        try {
            retriever.release();
        } catch (java.io.IOException e) {
            // Nothing is held after a failed release.
        }
    }
}
