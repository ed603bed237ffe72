/*
 * Click command for a video-earnings row: passes the row entity's id to the VideoEarnModel's
 * itemClick.
 */
package com.telteria.live.model;

import unnamed.Action2;

class VideoEarnItemClickCommand implements Action2 {
    final VideoEarnItemViewModel item;

    VideoEarnItemClickCommand(VideoEarnItemViewModel item) {
        this.item = item;
    }

    @Override
    public void call() {
        item.model.itemClick(item.profitEntity.get().getId());
    }
}
