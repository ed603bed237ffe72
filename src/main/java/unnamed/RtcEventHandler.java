package unnamed;

import android.content.Context;

import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.model.RtcEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Receives the RTC engine's callbacks (engineEventHandler is given to the engine) and passes them
 * to every registered listener, on the engine's thread. Joining a channel also records the uid
 * and channel in the shared EngineConfig.
 */
public class RtcEventHandler {

    private final EngineConfig config;
    private final CopyOnWriteArrayList<RtcEventListener> listeners = new CopyOnWriteArrayList<>();

    final IRtcEngineEventHandler engineEventHandler = new EngineEvents();

    /**
     * True while the joined channel is the live one. Cleared before a channel is left only to join
     * another (PK switch), so that leave is not passed on as the end of the live; joining a
     * channel sets it again.
     */
    private volatile boolean liveType = true;

    /**
     * @param context the application context (not needed by the handler itself)
     */
    public RtcEventHandler(Context context, EngineConfig config) {
        this.config = config;
    }

    public void addEventHandler(RtcEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeEventHandler(RtcEventListener listener) {
        listeners.remove(listener);
    }

    public void setLiveType(boolean liveType) {
        this.liveType = liveType;
    }

    private final class EngineEvents extends IRtcEngineEventHandler {

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            LogUtils.i("onJoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
            config.mUid = uid;
            config.mChannel = channel;
            liveType = true;
            for (RtcEventListener listener : listeners) {
                listener.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            if (!liveType) {
                return;
            }
            for (RtcEventListener listener : listeners) {
                listener.onLeaveChannel(stats);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (RtcEventListener listener : listeners) {
                listener.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            for (RtcEventListener listener : listeners) {
                listener.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (RtcEventListener listener : listeners) {
                listener.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onUserEnableLocalVideo(int uid, boolean enabled) {
            for (RtcEventListener listener : listeners) {
                listener.onUserEnableLocalVideo(uid, enabled);
            }
        }
    }
}
