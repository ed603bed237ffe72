/*
 * Passes the position chosen in an EnvelopeDialog conversion to MyEnvelopeAct's view model, which
 * runs getRepeatCode with it.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.EnvelopeDialog;
import com.telteria.live.model.MyEnvelopeModel;

class MyEnvelopeRepeatCodeListener implements EnvelopeDialog.ConversionListener {

    final MyEnvelopeAct activity;

    MyEnvelopeRepeatCodeListener(MyEnvelopeAct act) {
        activity = act;
    }

    @Override
    public void changeResults(int pos) {
        activity.viewModel.getRepeatCode(pos);
    }
}
