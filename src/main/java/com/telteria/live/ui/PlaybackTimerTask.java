/*
 * Timer task that keeps the edit screen's frame strip in step with playback, scrolling it to the
 * current position only while the editor is playing.
 */
package com.telteria.live.ui;

import java.util.TimerTask;

class PlaybackTimerTask extends TimerTask {
    final VideoEditAct editAct;

    PlaybackTimerTask(VideoEditAct videoEditAct) {
        editAct = videoEditAct;
    }

    @Override
    public void run() {
        // A TimerTask runs on the Timer's own thread, so the view work is posted to the UI thread.
        editAct.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (editAct.mShortVideoEditorStatus == VideoEditAct.PLShortVideoEditorStatus.Playing) {
                    int time = editAct.mShortVideoEditor.getCurrentPosition();
                    editAct.mFrameListView.scrollToTime(time);
                }
            }
        });
    }
}
