/*
 * Applies the voice effect picked in KtvSoundDialog. The position chooses a voice changer or a
 * reverb preset, never both at once, and the dialog's selected index is set to match.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.KtvSoundDialog;

class KtvVoiceEffectListener implements KtvSoundDialog.SoundSelectListener {
    final KtvAct activity;

    KtvVoiceEffectListener(KtvAct act) {
        this.activity = act;
    }

    @Override
    public void onListent(int position) {
        // 0 clears both effects; positions above 6 set reverb preset position minus 6 (8 gives
        // preset 2); every other position sets that voice changer.
        if (position == 0) {
            this.activity.mRtcEngine.setLocalVoiceReverbPreset(0);
            this.activity.mRtcEngine.setLocalVoiceChanger(0);
        } else if (position > 6) {
            this.activity.mRtcEngine.setLocalVoiceChanger(0);
            this.activity.mRtcEngine.setLocalVoiceReverbPreset(position - 6);
        } else {
            this.activity.mRtcEngine.setLocalVoiceReverbPreset(0);
            this.activity.mRtcEngine.setLocalVoiceChanger(position);
        }
        this.activity.mMKtvSoundSettingDialog.setSelectIndex(position);
    }
}
