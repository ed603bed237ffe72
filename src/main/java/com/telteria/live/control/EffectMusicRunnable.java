/*
 * Reports the current music position to the control listener while the adapter's MediaPlayer
 * plays. It then schedules the adapter's stopMusicRunnable on its handler 50 ms later, whether or
 * not music is playing.
 */
package com.telteria.live.control;

class EffectMusicRunnable implements Runnable {
    final EffectControlView.EffectAdapter player;

    EffectMusicRunnable(EffectControlView.EffectAdapter effectAdapter) {
        this.player = effectAdapter;
    }

    @Override
    public void run() {
        if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
            player.effectControlView.fuControlListener.onMusicFilterTime(player.mediaPlayer.getCurrentPosition());
        }

        player.handler.postDelayed(player.stopMusicRunnable, 50);
    }
}
