/*
 * Relays each value change from accompanySeekBar to whatever listener KtvSoundDialog holds in
 * accompanyListener at that moment.
 */
package com.telteria.live.dialog;

import com.telteria.live.view.LiveVerticalSeekBar;

class AccompanyBarForwarder
  implements LiveVerticalSeekBar.BarListener
{
  final KtvSoundDialog dialog;

  AccompanyBarForwarder(KtvSoundDialog dialog)
  {
    this.dialog = dialog;
  }
  
  public void barListening(int value)
  {
    dialog.accompanyListener.barListening(value);
  }
}
