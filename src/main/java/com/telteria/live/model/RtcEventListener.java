/*
 * Callbacks for real-time channel events from the io.agora.rtc engine: joining and leaving a
 * channel, remote users joining, going offline or toggling local video, and the first decoded
 * remote video frame.
 */
package com.telteria.live.model;

import io.agora.rtc.IRtcEngineEventHandler;

public interface RtcEventListener {

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats rtcStats);

    void onUserJoined(int uid, int elapsed);

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onUserOffline(int uid, int reason);

    void onUserEnableLocalVideo(int uid, boolean enabled);
}
