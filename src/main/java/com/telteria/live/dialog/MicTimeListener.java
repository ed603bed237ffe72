/*
 * Forwards the value picked in a TimeSettingDialog to its KtvSongDialog's setMicTime request.
 */
package com.telteria.live.dialog;

class MicTimeListener implements TimeSettingDialog.ChargeTypeListener {
    final KtvSongDialog owner;
    MicTimeListener(final KtvSongDialog owner){
        this.owner = owner;
    }

    @Override
    public void chargeType(String type) {
        owner.setMicTime(type);
    }
}
