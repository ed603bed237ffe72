// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo): edits one video shown
// on a GLSurfaceView. There is no decoder here: playback runs on the clock over the file's length
// (read through MediaMetadataRetriever), each tick hands the preview filter a frame (texture 0) at
// the current position, and the text and image views laid over the preview are shown only within
// their timeline. save() pauses the preview and releases its filter (as the SDK does; a later
// resume draws on without onSurfaceCreated), runs the save filter over the frame times of the
// whole video and copies the source file to the destination path (the music mix and the views
// are not drawn in), on the main thread, telling the save listener as the SDK would.
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PLShortVideoEditor {

    /** About 30 frames a second. */
    private static final long FRAME_MS = 33;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final GLSurfaceView preview;
    private final PLVideoEditSetting setting;
    private final long durationMs;
    private PLVideoPlayerListener playerListener;
    private PLVideoSaveListener saveListener;
    private PLVideoFilterListener previewFilter;
    private boolean previewCreated;
    private boolean looping;
    private boolean playing;
    /** Position when playback last started or stopped. */
    private long positionMs;
    private long playingSince;
    private String audioMixFile;
    private long audioMixBeginMs;
    private long audioMixEndMs;
    private float originVolume = 1f;
    private float audioMixVolume = 1f;
    /** Begin and length in ms of each view that has a timeline. */
    private final Map<View, long[]> timelines = new HashMap<>();
    private Runnable pendingSave;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            long position = getCurrentPosition();
            drawPreview(position);
            if (position < durationMs) {
                main.postDelayed(this, FRAME_MS);
                return;
            }
            // At the end: the listener may pause; otherwise a looping player starts over.
            positionMs = durationMs;
            playingSince = SystemClock.elapsedRealtime();
            if (playerListener != null) {
                playerListener.onCompletion();
            }
            if (playing && looping && durationMs > 0) {
                seekTo(0);
                main.postDelayed(this, FRAME_MS);
            } else {
                playing = false;
            }
        }
    };

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.preview = preview;
        this.setting = setting;
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(setting.getSourceFilepath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = value != null ? Long.parseLong(value) : 0;
        } catch (RuntimeException e) {
            duration = 0;
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                // Nothing is held after a failed release.
            }
        }
        durationMs = duration;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public void setVideoPlayerListener(PLVideoPlayerListener listener) {
        playerListener = listener;
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        saveListener = listener;
    }

    /** Whether playback starts over when it reaches the end (after onCompletion). */
    public void setPlaybackLoop(boolean loop) {
        looping = loop;
    }

    /** Starts playing from the current position, drawing each frame through filter. */
    public void startPlayback(PLVideoFilterListener filter) {
        previewFilter = filter;
        if (!previewCreated && filter != null) {
            filter.onSurfaceCreated();
            filter.onSurfaceChanged(preview.getWidth(), preview.getHeight());
            previewCreated = true;
        }
        resumePlayback();
    }

    public void resumePlayback() {
        if (playing) {
            return;
        }
        playing = true;
        playingSince = SystemClock.elapsedRealtime();
        main.post(tick);
    }

    public void pausePlayback() {
        if (!playing) {
            return;
        }
        positionMs = getCurrentPosition();
        playing = false;
        main.removeCallbacks(tick);
    }

    /** Stops, goes back to the start and releases the preview filter. */
    public void stopPlayback() {
        pausePlayback();
        positionMs = 0;
        releasePreview();
    }

    private void releasePreview() {
        if (previewCreated && previewFilter != null) {
            previewFilter.onSurfaceDestroy();
        }
        previewCreated = false;
    }

    public void seekTo(int timeMs) {
        positionMs = Math.max(0, Math.min(durationMs, timeMs));
        playingSince = SystemClock.elapsedRealtime();
        showViewsAt(positionMs);
    }

    /** Milliseconds from the start of the video. */
    public int getCurrentPosition() {
        long position = positionMs;
        if (playing) {
            position += SystemClock.elapsedRealtime() - playingSince;
        }
        return (int) Math.min(durationMs, position);
    }

    private void drawPreview(long positionMs) {
        showViewsAt(positionMs);
        if (previewFilter != null) {
            previewFilter.onDrawFrame(0, preview.getWidth(), preview.getHeight(), positionMs * 1000000L, identity());
        }
    }

    private static float[] identity() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        return matrix;
    }

    /** The music file mixed in; null for none. */
    public void setAudioMixFile(String filePath) {
        audioMixFile = filePath;
        audioMixBeginMs = 0;
        audioMixEndMs = durationMs;
    }

    /** The part of the music file that is mixed in. */
    public void setAudioMixFileRange(long beginMs, long endMs) {
        audioMixBeginMs = beginMs;
        audioMixEndMs = endMs;
    }

    /** Volumes 0 to 1 of the video's own sound and of the music. */
    public void setAudioMixVolume(float originVolume, float mixVolume) {
        this.originVolume = originVolume;
        this.audioMixVolume = mixVolume;
    }

    /** Lays the view over the preview, in the preview's parent. */
    public void addTextView(PLTextView view) {
        addView(view);
    }

    public void removeTextView(PLTextView view) {
        removeView(view);
    }

    public void addImageView(PLImageView view) {
        addView(view);
    }

    public void removeImageView(PLImageView view) {
        removeView(view);
    }

    private void addView(View view) {
        ((ViewGroup) preview.getParent()).addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void removeView(View view) {
        timelines.remove(view);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Shows the view only from beginMs for durationMs; without a timeline it is always shown. */
    public void setViewTimeline(View view, long beginMs, long durationMs) {
        timelines.put(view, new long[]{beginMs, durationMs});
        showViewsAt(getCurrentPosition());
    }

    private void showViewsAt(long positionMs) {
        for (Map.Entry<View, long[]> entry : timelines.entrySet()) {
            long begin = entry.getValue()[0];
            boolean shown = positionMs >= begin && positionMs <= begin + entry.getValue()[1];
            entry.getKey().setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Writes the edited video to the destination path, drawing each frame through filter. */
    public void save(PLVideoFilterListener filter) {
        pausePlayback();
        releasePreview();
        pendingSave = () -> {
            pendingSave = null;
            String source = setting.getSourceFilepath();
            String dest = setting.getDestFilepath();
            if (source == null || !new File(source).isFile()) {
                saveListener.onSaveVideoFailed(PLErrorCode.ERROR_NO_INPUT);
                return;
            }
            if (filter != null) {
                filter.onSurfaceCreated();
                filter.onSurfaceChanged(preview.getWidth(), preview.getHeight());
                for (long time = 0; time <= durationMs; time += FRAME_MS) {
                    filter.onDrawFrame(0, preview.getWidth(), preview.getHeight(), time * 1000000L, identity());
                    if (durationMs > 0) {
                        saveListener.onProgressUpdate((float) time / durationMs);
                    }
                }
                filter.onSurfaceDestroy();
            }
            if (dest == null || !Files.copy(source, dest)) {
                saveListener.onSaveVideoFailed(PLErrorCode.ERROR_IO);
                return;
            }
            if (!setting.IsKeepOriginFile()) {
                new File(source).delete();
            }
            saveListener.onProgressUpdate(1f);
            saveListener.onSaveVideoSuccess(dest);
        };
        main.post(pendingSave);
    }

    public void cancelSave() {
        if (pendingSave != null) {
            main.removeCallbacks(pendingSave);
            pendingSave = null;
            saveListener.onSaveVideoCanceled();
        }
    }
}
