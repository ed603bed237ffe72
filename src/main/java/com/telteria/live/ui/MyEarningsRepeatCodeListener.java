/*
 * Passes the position chosen in an EnvelopeDialog conversion to MyEarningsAct's view model, which
 * runs getRepeatCode with it.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.EnvelopeDialog;
import com.telteria.live.model.MyEarningsModel;

class MyEarningsRepeatCodeListener implements EnvelopeDialog.ConversionListener {

    final MyEarningsAct activity;

    MyEarningsRepeatCodeListener(MyEarningsAct act) {
        activity = act;
    }

    @Override
    public void changeResults(int pos) {
        activity.viewModel.getRepeatCode(pos);
    }
}
