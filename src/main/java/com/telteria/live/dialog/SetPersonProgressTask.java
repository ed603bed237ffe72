/*
 * Runnable that KtvSoundDialog.setktvperson posts to the bar. It carries one progress value and
 * writes it into personSeekBar when run.
 */
package com.telteria.live.dialog;

class SetPersonProgressTask
  implements Runnable
{
  final KtvSoundDialog dialog;
  final int progress;

  SetPersonProgressTask(KtvSoundDialog dialog, int progress)
  {
    this.dialog = dialog;
    this.progress = progress;
  }
  
  public void run()
  {
    dialog.personSeekBar.setProgress(progress);
  }
}
