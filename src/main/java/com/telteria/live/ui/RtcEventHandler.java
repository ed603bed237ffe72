/*
 * Receives RTC engine events for the chat screen and posts one runnable per event to the UI
 * thread, so that work runs there; four of the six only log.
 */
package com.telteria.live.ui;

import io.agora.rtc.IRtcEngineEventHandler;

class RtcEventHandler extends IRtcEngineEventHandler {
    private final ChactAct activity;

    public RtcEventHandler(ChactAct activity) {
        this.activity = activity;
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        activity.runOnUiThread(new UserJoinLogRunnable(this));
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        activity.runOnUiThread(new UserOfflineLogRunnable(this));
    }

    @Override
    public void onUserMuteAudio(final int uid, boolean muted) {
        // Only the event itself is logged; the uid and muted values stay here.
        activity.runOnUiThread(new MuteStateLogRunnable(this));
    }

    /**
     * channel and uid are handed to the posted runnable so it can log them.
     */
    @Override
    public void onJoinChannelSuccess(final String channel, final int uid, int elapsed) {
        //自己加入房间的回掉
        activity.runOnUiThread(new JoinChannelLogRunnable(this, channel, uid));
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        // Each volume report posts one runnable to the UI thread.
        activity.runOnUiThread(new VolumeNoopRunnable(this));
    }

    @Override
    public void onAudioMixingFinished() {
        // The base handler is called first here, unlike in the other overrides.
        super.onAudioMixingFinished();
        //播放音乐结束
        activity.runOnUiThread(new MixingFinishedRunnable(this));
    }
}
