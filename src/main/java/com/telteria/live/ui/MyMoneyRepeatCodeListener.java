package com.telteria.live.ui;

import com.telteria.live.dialog.EnvelopeDialog;
import com.telteria.live.model.MoneyModel;

class MyMoneyRepeatCodeListener implements EnvelopeDialog.ConversionListener {

    final MyMoneyAct activity;

    MyMoneyRepeatCodeListener(MyMoneyAct act) {
        activity = act;
    }

    @Override
    public void changeResults(int pos) {
        ((MoneyModel) activity.viewModel).getRepeatCode(pos);
    }
}
