/*
 * Receives buffering percentages from the effect adapter's MediaPlayer; the callback takes no
 * action, so buffering changes nothing shown.
 */
package com.telteria.live.control;

import android.media.MediaPlayer;

class EffectBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    final EffectControlView.EffectAdapter player;

    EffectBufferingListener(EffectControlView.EffectAdapter effectAdapter) {
        this.player = effectAdapter;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }
}
