/*
 * Relays each value change from personSeekBar to whatever listener KtvSoundDialog holds in
 * personListener at that moment.
 */
package com.telteria.live.dialog;

import com.telteria.live.view.LiveVerticalSeekBar;

class PersonBarForwarder
  implements LiveVerticalSeekBar.BarListener
{
  final KtvSoundDialog dialog;

  PersonBarForwarder(KtvSoundDialog dialog)
  {
    this.dialog = dialog;
  }
  
  public void barListening(int value)
  {
    dialog.personListener.barListening(value);
  }
}
