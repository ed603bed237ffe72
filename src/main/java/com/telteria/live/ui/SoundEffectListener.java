/*
 * Applies the chosen sound effect to the RTC engine and marks it selected in the sound dialog.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.KtvSoundDialog;

class SoundEffectListener implements KtvSoundDialog.SoundSelectListener {
    private final ChactAct activity;

    public SoundEffectListener(ChactAct activity) {
        this.activity = activity;
    }

    @Override
    public void onListent(int effectType) {
        // 0 clears both effects, 1 to 6 set the voice changer, and above 6 set reverb preset
        // effectType minus 6, e.g. 8 gives preset 2; each branch clears the other effect.
        if (effectType == 0) {
            activity.mRtcEngine.setLocalVoiceReverbPreset(0);
            activity.mRtcEngine.setLocalVoiceChanger(0);
        } else if (effectType > 6) {
            activity.mRtcEngine.setLocalVoiceChanger(0);
            activity.mRtcEngine.setLocalVoiceReverbPreset(effectType - 6);
        } else {
            activity.mRtcEngine.setLocalVoiceReverbPreset(0);
            activity.mRtcEngine.setLocalVoiceChanger(effectType);
        }
        activity.mMKtvSoundSettingDialog.setSelectIndex(effectType);
    }
}
