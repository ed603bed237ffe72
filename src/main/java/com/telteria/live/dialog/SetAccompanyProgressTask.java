/*
 * Runnable that KtvSoundDialog.setktvAccompany posts to the bar. It carries one progress value and
 * writes it into accompanySeekBar when run.
 */
package com.telteria.live.dialog;

class SetAccompanyProgressTask implements Runnable {
    final KtvSoundDialog dialog;
    final int progress;

    SetAccompanyProgressTask(KtvSoundDialog dialog, int progress) {
        this.dialog = dialog;
        this.progress = progress;
    }

    public void run() {
        this.dialog.accompanySeekBar.setProgress(this.progress);
    }
}
