package com.telteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * Video player with two ways of use, chosen by setType:
 * - play page (true): a tap on the picture pauses or resumes, as the start button does;
 * - list (false): a tap on the picture or cover goes to the given listener, which opens the
 *   video's own page, and the player itself does nothing with it.
 */
public class MyVideoPlayer extends JzvdStd {

    private boolean playPage = true;
    private View.OnClickListener itemClickListener;

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(boolean playPage) {
        setType(playPage, null);
    }

    /**
     * @param listener gets this player as the clicked view; used in list mode only
     */
    public void setType(boolean playPage, View.OnClickListener listener) {
        this.playPage = playPage;
        this.itemClickListener = listener;
    }

    /**
     * Sets the video address with no title.
     */
    public void setUp(String url, int screen) {
        setUp(url, "", screen);
    }

    public boolean isPlay() {
        return state == STATE_PLAYING;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        boolean onPicture = id == cn.jzvd.R.id.surface_container || id == cn.jzvd.R.id.thumb;
        if (onPicture && !playPage && itemClickListener != null) {
            itemClickListener.onClick(this);
            return;
        }
        if (onPicture && playPage && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            // The start button pauses a playing video and resumes a paused one.
            super.onClick(startButton);
            return;
        }
        super.onClick(v);
    }
}
