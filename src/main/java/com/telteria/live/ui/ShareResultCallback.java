/*
 * Passed to ShareDialog by VideoInfoCallback. A successful share asks the player activity to
 * record a forward for this video; a failed share does nothing.
 */
package com.telteria.live.ui;

import com.telteria.live.bean.entity.VideoInfoBean;
import com.telteria.live.utils.ShareDialog;

class ShareResultCallback implements ShareDialog.ShareCallback {
    final VideoInfoCallback owner;
    final VideoInfoBean videoInfo;

    ShareResultCallback(VideoInfoCallback vidCallback, VideoInfoBean videoInfo) {
        this.owner = vidCallback;
        this.videoInfo = videoInfo;
    }

    @Override
    public void Success(String s) {
        owner.activity.forwardingCount(videoInfo);
    }

    @Override
    public void Error(String s) {
    }
}
