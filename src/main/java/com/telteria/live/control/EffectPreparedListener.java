/*
 * Starts effect music once the adapter's MediaPlayer is prepared. Looping is off, so the end of
 * the track raises a completion event instead of wrapping. Playback starts at 0 and
 * stopMusicRunnable is scheduled after 50 ms.
 */
package com.telteria.live.control;

import android.media.MediaPlayer;

class EffectPreparedListener implements MediaPlayer.OnPreparedListener {
    final EffectControlView.EffectAdapter player;

    EffectPreparedListener(EffectControlView.EffectAdapter effectAdapter) {
        this.player = effectAdapter;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player.mediaPlayer.setLooping(false);
        player.mediaPlayer.seekTo(0);
        player.mediaPlayer.start();
        player.handler.postDelayed(player.stopMusicRunnable, 50);
    }
}
