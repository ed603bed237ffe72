// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo): a section recorder
// with no camera or microphone. Sections are timed on the clock: beginSection starts one,
// endSection (or reaching the record setting's maximum, which completes the recording) ends it,
// with the state listener told as the SDK tells it. The music position runs while recording.
// With a variable record speed, the maximum counts the video's time: a section held for t at
// speed 2 makes t / 2 of video (the listener is told the time held, as the SDK's demo reads it).
// concatSections writes an empty file at the record setting's video path (nothing was captured)
// and reports it. There is no flash and no exposure range.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.Deque;

public class PLShortVideoRecorder {

    private static final long TICK_MS = 100;

    private final Handler main = new Handler(Looper.getMainLooper());
    private PLRecordSetting recordSetting;
    private PLRecordStateListener stateListener;
    private PLVideoFilterListener filterListener;
    private PLCameraPreviewListener previewListener;
    private boolean prepared;
    private boolean ready;
    private double speed = 1;
    private String musicFile;
    private int musicBase;
    private boolean muted;
    private final Deque<Long> sections = new ArrayDeque<>();
    private final Deque<Long> videoSections = new ArrayDeque<>();
    private long sectionStartedAt = -1;
    private Runnable pendingConcat;
    private PLVideoSaveListener concatListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (sectionStartedAt < 0) {
                return;
            }
            long section = SystemClock.elapsedRealtime() - sectionStartedAt;
            if (videoTotal() + (long) (section / rate()) >= recordSetting.getMaxRecordDuration()) {
                endSection();
                if (stateListener != null) {
                    stateListener.onRecordCompleted();
                }
                return;
            }
            if (stateListener != null) {
                stateListener.onSectionRecording(section, total() + section, sections.size() + 1);
            }
            main.postDelayed(this, TICK_MS);
        }
    };

    /** The settings are kept; the surface, camera, microphone and encoders are not used here. */
    public boolean prepare(GLSurfaceView preview, PLCameraSetting camera, PLMicrophoneSetting microphone,
                           PLVideoEncodeSetting videoEncode, PLAudioEncodeSetting audioEncode,
                           PLFaceBeautySetting faceBeauty, PLRecordSetting record) {
        recordSetting = record != null ? record : new PLRecordSetting();
        prepared = true;
        return true;
    }

    public void setRecordStateListener(PLRecordStateListener listener) {
        stateListener = listener;
    }

    /** Would draw over camera frames; there are none here. */
    public void setVideoFilterListener(PLVideoFilterListener listener) {
        filterListener = listener;
    }

    /** Would get camera frames; there are none here. */
    public void setCameraPreviewListener(PLCameraPreviewListener listener) {
        previewListener = listener;
    }

    /** Tells onReady once prepared. */
    public void resume() {
        if (prepared && !ready) {
            ready = true;
            main.post(() -> {
                if (stateListener != null) {
                    stateListener.onReady();
                }
            });
        }
    }

    public void pause() {
        if (sectionStartedAt >= 0) {
            endSection();
        }
        ready = false;
    }

    public void destroy(boolean clearSections) {
        pause();
        main.removeCallbacksAndMessages(null);
        if (clearSections) {
            sections.clear();
            videoSections.clear();
        }
        prepared = false;
    }

    public void setRecordSpeed(double recordSpeed) {
        speed = recordSpeed;
    }

    /** The sound file that plays along while recording; null or "" for none. */
    public void setMusicFile(String filePath) {
        musicFile = filePath == null || filePath.isEmpty() ? null : filePath;
        musicBase = 0;
    }

    public void setMusicPosition(int positionMs) {
        musicBase = positionMs;
        if (sectionStartedAt >= 0) {
            musicBase -= (int) (SystemClock.elapsedRealtime() - sectionStartedAt);
        }
    }

    /** Milliseconds of the music played so far, 0 without music. */
    public int getMusicPosition() {
        if (musicFile == null) {
            return 0;
        }
        long running = sectionStartedAt >= 0 ? SystemClock.elapsedRealtime() - sectionStartedAt : 0;
        return musicBase + (int) running;
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    /** There is no camera to switch. */
    public void switchCamera() {
    }

    public boolean isFlashSupport() {
        return false;
    }

    /** There is no flash; returns whether the flash is now on. */
    public boolean setFlashEnabled(boolean enabled) {
        return false;
    }

    public int getMaxExposureCompensation() {
        return 0;
    }

    public int getMinExposureCompensation() {
        return 0;
    }

    /** The range is empty, so there is nothing to set. */
    public void setExposureCompensation(int value) {
    }

    /** The time held over all sections. */
    private long total() {
        return sum(sections);
    }

    /** The video's time over all sections. */
    private long videoTotal() {
        return sum(videoSections);
    }

    private static long sum(Deque<Long> sections) {
        long sum = 0;
        for (long section : sections) {
            sum += section;
        }
        return sum;
    }

    /** How much time held makes a unit of video: the record speed when it is variable. */
    private double rate() {
        return recordSetting.IsRecordSpeedVariable() ? speed : 1;
    }

    /** Starts a section; false when not ready, already recording or at the maximum. */
    public boolean beginSection() {
        if (!ready || sectionStartedAt >= 0 || videoTotal() >= recordSetting.getMaxRecordDuration()) {
            return false;
        }
        sectionStartedAt = SystemClock.elapsedRealtime();
        if (stateListener != null) {
            stateListener.onRecordStarted();
        }
        main.postDelayed(tick, TICK_MS);
        return true;
    }

    public boolean endSection() {
        if (sectionStartedAt < 0) {
            return false;
        }
        main.removeCallbacks(tick);
        long now = SystemClock.elapsedRealtime();
        long videoDuration = Math.min((long) ((now - sectionStartedAt) / rate()),
                recordSetting.getMaxRecordDuration() - videoTotal());
        long duration = Math.min(now - sectionStartedAt, (long) (videoDuration * rate()));
        musicBase += (int) (now - sectionStartedAt);
        sectionStartedAt = -1;
        if (stateListener != null) {
            stateListener.onRecordStopped();
        }
        if (duration <= 0) {
            if (stateListener != null) {
                stateListener.onDurationTooShort();
            }
            return true;
        }
        sections.push(duration);
        videoSections.push(videoDuration);
        if (stateListener != null) {
            stateListener.onSectionIncreased(duration, total(), sections.size());
        }
        return true;
    }

    public boolean deleteLastSection() {
        if (sections.isEmpty() || sectionStartedAt >= 0) {
            return false;
        }
        long removed = sections.pop();
        videoSections.pop();
        musicBase = Math.max(0, musicBase - (int) removed);
        if (stateListener != null) {
            stateListener.onSectionDecreased(removed, total(), sections.size());
        }
        return true;
    }

    public boolean deleteAllSections() {
        if (sectionStartedAt >= 0) {
            return false;
        }
        while (!sections.isEmpty()) {
            deleteLastSection();
        }
        return true;
    }

    /** Writes the joined sections to the record setting's video path and reports it. */
    public void concatSections(PLVideoSaveListener listener) {
        concatListener = listener;
        pendingConcat = () -> {
            pendingConcat = null;
            String path = recordSetting.getVideoFilepath();
            if (sections.isEmpty()) {
                listener.onSaveVideoFailed(PLErrorCode.ERROR_NO_INPUT);
            } else if (path == null || !Files.copy(null, path)) {
                listener.onSaveVideoFailed(PLErrorCode.ERROR_IO);
            } else {
                listener.onProgressUpdate(1f);
                listener.onSaveVideoSuccess(path);
            }
        };
        main.post(pendingConcat);
    }

    public void cancelConcat() {
        if (pendingConcat != null) {
            main.removeCallbacks(pendingConcat);
            pendingConcat = null;
            concatListener.onSaveVideoCanceled();
        }
    }
}
