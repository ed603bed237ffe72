/*
 * Receives Agora RTC engine callbacks for KtvAct and hands each one to the UI thread by posting a
 * small runnable through runOnUiThread. Only the join callback passes data on, namely the channel
 * and uid; the other runnables get just this handler.
 */
package com.telteria.live.ui;

import io.agora.rtc.IRtcEngineEventHandler;

class KtvRtcEventHandler extends IRtcEngineEventHandler {
    final KtvAct activity;

    KtvRtcEventHandler(KtvAct act) {
        this.activity = act;
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        this.activity.runOnUiThread(new KtvUserJoinedRunnable(this));
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        this.activity.runOnUiThread(new KtvUserOfflineRunnable(this));
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        this.activity.runOnUiThread(new KtvMuteAudioRunnable(this));
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        this.activity.runOnUiThread(new KtvJoinChannelRunnable(this, channel, uid));
    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        this.activity.runOnUiThread(new KtvAudioVolumeRunnable(this));
    }

    @Override
    public void onAudioMixingFinished() {
        // The base handler's onAudioMixingFinished is still called before the UI-thread runnable
        // is posted.
        super.onAudioMixingFinished();
        this.activity.runOnUiThread(new KtvAudioMixingFinishedRunnable(this));
    }
}
