/*
 * Passes the position chosen in an EnvelopeDialog conversion to MyMoneyAct's view model, which
 * runs getRepeatCode with it.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.EnvelopeDialog;

class MyMoneyRepeatCodeListener implements EnvelopeDialog.ConversionListener {

    final MyMoneyAct activity;

    MyMoneyRepeatCodeListener(MyMoneyAct act) {
        activity = act;
    }

    @Override
    public void changeResults(int pos) {
        activity.viewModel.getRepeatCode(pos);
    }
}
