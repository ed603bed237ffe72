/*
 * When the live room entry dialog reports a pass, asks the player activity to join by the video's
 * room code; the string passed in is ignored.
 */
package com.telteria.live.ui;

import com.telteria.live.bean.entity.VideoInfoBean;
import com.telteria.live.dialog.EntranceDialog;

class LiveRoomPassCallback implements EntranceDialog.PassListener {
    final VideoInfoCallback owner;
    final VideoInfoBean videoInfo;

    LiveRoomPassCallback(VideoInfoCallback vidCallback, VideoInfoBean videoInfo) {
        this.owner = vidCallback;
        this.videoInfo = videoInfo;
    }

    @Override
    public void setPass(String is) {
        owner.activity.addLive(videoInfo.getRoomCode());
    }
}
