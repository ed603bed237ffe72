/*
 * Applies the KTV sound option picked in the dialog to the local voice. At most one of voice
 * changer and reverb preset is non-zero after each pick. The dialog's selected index is then set
 * to the same position.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.KtvSoundDialog;

class KtvSoundSelectListener implements KtvSoundDialog.SoundSelectListener {

    final LiveAct activity;

    KtvSoundSelectListener(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onListent(int position) {
        // positions above 6 select reverb presets, the others voice changers
        if (position == 0) {
            activity.worker().getRtcEngine().setLocalVoiceReverbPreset(0);
            activity.worker().getRtcEngine().setLocalVoiceChanger(0);
        } else if (position > 6) {
            activity.worker().getRtcEngine().setLocalVoiceChanger(0);
            activity.worker().getRtcEngine().setLocalVoiceReverbPreset(position - 6);
        } else {
            activity.worker().getRtcEngine().setLocalVoiceReverbPreset(0);
            activity.worker().getRtcEngine().setLocalVoiceChanger(position);
        }
        activity.mMKtvSoundSettingDialog.setSelectIndex(position);
    }
}
