/*
 * Restarts the effect adapter's MediaPlayer from position 0 whenever playback completes, so the
 * effect music plays again from the start.
 */
package com.telteria.live.control;

import android.media.MediaPlayer;

class EffectCompletionListener implements MediaPlayer.OnCompletionListener {
    final EffectControlView.EffectAdapter player;

    EffectCompletionListener(EffectControlView.EffectAdapter effectAdapter) {
        this.player = effectAdapter;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.mediaPlayer.seekTo(0);
        player.mediaPlayer.start();
    }
}
