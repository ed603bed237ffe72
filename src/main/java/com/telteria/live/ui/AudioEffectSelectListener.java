/*
 * Turns a position picked in the atmosphere sound dialog into one of six effect files cached from
 * the app assets, then plays that file through the worker's audio effect manager. Positions 0 to 5
 * each choose a file. Any other position leaves soundPath as it was after the previous call, and
 * that path is still passed to playEffect.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.AtmosphereSoundDialog;
import com.telteria.live.utils.FileUtils2;

class AudioEffectSelectListener implements AtmosphereSoundDialog.OnSoundSelectedListener {

    final LiveAct activity;
    /**
     * Kept between calls, so an unmatched position replays the last chosen file.
     */
    private String soundPath;

    AudioEffectSelectListener(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onListent(int position) {
        if (position == 0) {
            soundPath = FileUtils2.getIngent().getAssetsCacheFile(activity, "sound_effect_1.mp3");
        } else if (position == 1) {
            soundPath = FileUtils2.getIngent().getAssetsCacheFile(activity, "sound_effect_2.mp3");
        } else if (position == 2) {
            soundPath = FileUtils2.getIngent().getAssetsCacheFile(activity, "sound_effect_3.mp3");
        } else if (position == 3) {
            soundPath = FileUtils2.getIngent().getAssetsCacheFile(activity, "sound_effect_4.mp3");
        } else if (position == 4) {
            soundPath = FileUtils2.getIngent().getAssetsCacheFile(activity, "sound_effect_5.mp3");
        } else if (position == 5) {
            soundPath = FileUtils2.getIngent().getAssetsCacheFile(activity, "sound_effect_6.mp3");
        }
        activity.worker().getAudioEffectManager().playEffect(
                1,
                soundPath,
                0,
                1.0,
                0.0,
                100.0, true);
    }
}
