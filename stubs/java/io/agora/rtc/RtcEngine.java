// Stand-in for the Agora RTC SDK (io.agora.rtc): an engine with no audio or video. Engines of
// this process that join the same channel see each other: each gets onJoinChannelSuccess, and
// onUserJoined / onUserOffline for the others who send (everyone in the communication profile,
// broadcasters in live broadcasting), onFirstRemoteVideoDecoded for those who send video,
// onUserMuteAudio, onUserEnableLocalAudio and onUserEnableLocalVideo when they change, and
// onLeaveChannel on leaving.
// Audio mixing keeps a play position on the clock and reports onAudioMixingFinished at the end of
// the file. Settings of sound and video that is not produced here are taken and change nothing;
// the local reverb preset is kept, as the engine's own state.
// Events come on the main thread. Calls return 0 for success, as the SDK's do.
package io.agora.rtc;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.agora.rtc.mediaio.AgoraSurfaceView;
import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {

    /** Returned when the engine is asked for something it cannot do in its state. */
    public static final int ERR_REFUSED = -5;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static int lastUid;

    private final IRtcEngineEventHandler handler;
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private boolean videoEnabled;
    private boolean localVideo = true;
    private boolean audioMuted;
    private boolean localAudio = true;
    private VideoEncoderConfiguration.VideoDimensions dimensions = VideoEncoderConfiguration.VD_640x360;
    private IVideoSource videoSource;
    private String channel;
    private int uid;
    private long joinedAt;

    private String mixingPath;
    private int mixingDuration;
    private int mixingBase;
    private long mixingStartedAt;
    private boolean mixingPaused;
    private int reverbPreset;
    private final Runnable mixingEnd = this::finishMixing;

    private final IAudioEffectManager audioEffectManager = (soundId, filePath, loopCount, pitch, pan, gain, publish) ->
            filePath != null && new java.io.File(filePath).isFile() ? 0 : ERR_REFUSED;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** The app id is taken and not checked: there is no service here to know it (strings.xml leaves it empty). */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    /** A view to draw a remote user's video in. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    private void post(Runnable event) {
        if (handler != null) {
            MAIN.post(event);
        }
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    /** Whether the others in the channel see this user. */
    private boolean visible() {
        return channelProfile == Constants.CHANNEL_PROFILE_COMMUNICATION || clientRole == Constants.CLIENT_ROLE_BROADCASTER;
    }

    private boolean sendsVideo() {
        return visible() && videoEnabled && localVideo;
    }

    private List<RtcEngine> others() {
        List<RtcEngine> others = new ArrayList<>();
        List<RtcEngine> members = channel != null ? CHANNELS.get(channel) : null;
        if (members != null) {
            for (RtcEngine member : members) {
                if (member != this) {
                    others.add(member);
                }
            }
        }
        return others;
    }

    /** Tells the other engines in the channel that this user appeared. */
    private void announce() {
        for (RtcEngine other : others()) {
            other.seeJoin(this);
        }
    }

    private void seeJoin(RtcEngine other) {
        int otherUid = other.uid;
        boolean video = other.sendsVideo();
        VideoEncoderConfiguration.VideoDimensions size = other.dimensions;
        post(() -> handler.onUserJoined(otherUid, elapsed()));
        if (video) {
            post(() -> handler.onFirstRemoteVideoDecoded(otherUid, size.width, size.height, elapsed()));
        }
    }

    private void withdraw(int reason) {
        for (RtcEngine other : others()) {
            int gone = uid;
            other.post(() -> other.handler.onUserOffline(gone, reason));
        }
    }

    public int setChannelProfile(int profile) {
        if (channel != null) {
            return ERR_REFUSED;
        }
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        synchronized (CHANNELS) {
            if (role == clientRole) {
                return 0;
            }
            boolean wasVisible = visible();
            clientRole = role;
            if (channel != null && visible() != wasVisible) {
                if (visible()) {
                    announce();
                } else {
                    withdraw(IRtcEngineEventHandler.USER_OFFLINE_BECOME_AUDIENCE);
                }
            }
            return 0;
        }
    }

    /** Joins the channel; uid 0 gets a new uid. The token is not checked here. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        synchronized (CHANNELS) {
            if (channel != null || channelName == null || channelName.isEmpty()) {
                return ERR_REFUSED;
            }
            channel = channelName;
            uid = optionalUid != 0 ? optionalUid : ++lastUid;
            joinedAt = SystemClock.elapsedRealtime();
            List<RtcEngine> members = CHANNELS.get(channel);
            if (members == null) {
                members = new ArrayList<>();
                CHANNELS.put(channel, members);
            }
            members.add(this);
            String joined = channel;
            int myUid = uid;
            post(() -> handler.onJoinChannelSuccess(joined, myUid, 0));
            for (RtcEngine other : others()) {
                if (other.visible()) {
                    seeJoin(other);
                }
            }
            if (visible()) {
                announce();
            }
            startSource();
            return 0;
        }
    }

    public int leaveChannel() {
        synchronized (CHANNELS) {
            if (channel == null) {
                return 0;
            }
            if (visible()) {
                withdraw(IRtcEngineEventHandler.USER_OFFLINE_QUIT);
            }
            CHANNELS.get(channel).remove(this);
            if (CHANNELS.get(channel).isEmpty()) {
                CHANNELS.remove(channel);
            }
            IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = elapsed() / 1000;
            channel = null;
            stopSource();
            stopAudioMixing();
            post(() -> handler.onLeaveChannel(stats));
            return 0;
        }
    }

    public int enableVideo() {
        videoEnabled = true;
        startSource();
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        stopSource();
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        synchronized (CHANNELS) {
            localVideo = enabled;
            if (channel != null && visible() && videoEnabled) {
                for (RtcEngine other : others()) {
                    int me = uid;
                    other.post(() -> other.handler.onUserEnableLocalVideo(me, enabled));
                }
            }
            return 0;
        }
    }

    public int muteLocalAudioStream(boolean muted) {
        synchronized (CHANNELS) {
            if (audioMuted != muted && channel != null && visible()) {
                for (RtcEngine other : others()) {
                    int me = uid;
                    other.post(() -> other.handler.onUserMuteAudio(me, muted));
                }
            }
            audioMuted = muted;
            return 0;
        }
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        dimensions = config.dimensions;
        return 0;
    }

    /** The custom source of the local video; it runs while video is on in a channel or preview. */
    public int setVideoSource(IVideoSource source) {
        stopSource();
        videoSource = source;
        return 0;
    }

    private boolean sourceRunning;

    private void startSource() {
        if (videoSource != null && videoEnabled && channel != null && !sourceRunning) {
            sourceRunning = videoSource.onInitialize(new IVideoFrameConsumer() {
                @Override
                public void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix) {
                    // No video is sent from this machine: the frame is dropped.
                }

                @Override
                public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp) {
                    // No video is sent from this machine: the frame is dropped.
                }
            }) && videoSource.onStart();
        }
    }

    private void stopSource() {
        if (videoSource != null && sourceRunning) {
            videoSource.onStop();
            videoSource.onDispose();
            sourceRunning = false;
        }
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return canvas != null && canvas.view != null ? 0 : ERR_REFUSED;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return canvas != null && canvas.view != null ? 0 : ERR_REFUSED;
    }

    public int setLocalVideoRenderer(AgoraSurfaceView renderer) {
        return renderer != null ? 0 : ERR_REFUSED;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int setRemoteVideoStreamType(int uid, int streamType) {
        return 0;
    }

    public int enableDualStreamMode(boolean enabled) {
        return 0;
    }

    public int enableWebSdkInteroperability(boolean enabled) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        synchronized (CHANNELS) {
            if (localAudio != enabled && channel != null && visible()) {
                for (RtcEngine other : others()) {
                    int me = uid;
                    other.post(() -> other.handler.onUserEnableLocalAudio(me, enabled));
                }
            }
            localAudio = enabled;
            return 0;
        }
    }

    /** No audio, so no volumes to report. */
    public int enableAudioVolumeIndication(int interval, int smooth) {
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int setLocalVoiceChanger(int voiceChanger) {
        return 0;
    }

    public int setLocalVoiceReverbPreset(int preset) {
        reverbPreset = preset;
        return 0;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    /** Starts "playing" the file from its beginning; its length is read from the file. */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        stopAudioMixing();
        mixingPath = filePath;
        mixingDuration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mixingDuration = duration != null ? Integer.parseInt(duration) : 0;
        } catch (RuntimeException e) {
            mixingDuration = 0;
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException | RuntimeException ignored) {
                // Nothing is held after a failed release.
            }
        }
        mixingBase = 0;
        mixingPaused = false;
        mixingStartedAt = SystemClock.elapsedRealtime();
        scheduleMixingEnd();
        return 0;
    }

    private void scheduleMixingEnd() {
        MAIN.removeCallbacks(mixingEnd);
        if (mixingPath != null && !mixingPaused && mixingDuration > 0) {
            MAIN.postDelayed(mixingEnd, Math.max(0, mixingDuration - getAudioMixingCurrentPosition()));
        }
    }

    private void finishMixing() {
        stopAudioMixing();
        post(() -> handler.onAudioMixingFinished());
    }

    public int stopAudioMixing() {
        MAIN.removeCallbacks(mixingEnd);
        mixingPath = null;
        mixingBase = 0;
        mixingPaused = false;
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixingPath != null && !mixingPaused) {
            mixingBase = getAudioMixingCurrentPosition();
            mixingPaused = true;
            MAIN.removeCallbacks(mixingEnd);
        }
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixingPath != null && mixingPaused) {
            mixingPaused = false;
            mixingStartedAt = SystemClock.elapsedRealtime();
            scheduleMixingEnd();
        }
        return 0;
    }

    /** Milliseconds played, 0 when nothing plays. */
    public int getAudioMixingCurrentPosition() {
        if (mixingPath == null) {
            return 0;
        }
        int position = mixingPaused ? mixingBase : mixingBase + (int) (SystemClock.elapsedRealtime() - mixingStartedAt);
        return mixingDuration > 0 ? Math.min(position, mixingDuration) : position;
    }

    /** Milliseconds of the file playing, 0 when unknown or nothing plays. */
    public int getAudioMixingDuration() {
        return mixingPath != null ? mixingDuration : 0;
    }

    public int setAudioMixingPosition(int pos) {
        if (mixingPath == null) {
            return ERR_REFUSED;
        }
        mixingBase = pos;
        mixingStartedAt = SystemClock.elapsedRealtime();
        scheduleMixingEnd();
        return 0;
    }
}
