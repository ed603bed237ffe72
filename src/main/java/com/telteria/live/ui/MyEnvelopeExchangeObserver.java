/*
 * Reacts to an exchange type sent to MyEnvelopeAct: it opens the exchange dialog with the current
 * envelope amounts, or shows a toast when there is nothing to exchange.
 */
package com.telteria.live.ui;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.telteria.live.baseutilslib.utils.ToastUtils;

class MyEnvelopeExchangeObserver implements Observer<Integer> {
    final MyEnvelopeAct activity;

    MyEnvelopeExchangeObserver(MyEnvelopeAct act) {
        activity = act;
    }

    @Override
    public void onChanged(@Nullable Integer type) {
        // A zero money value ends here with a toast saying the exchangeable amount is 0, so show
        // is never called.
        if (activity.viewModel.envelopeInfo.get().getMoney() == 0) {
            ToastUtils.showShort("可兑换消费嘻哈币数量为0");
            return;
        }

        activity.show(activity.viewModel.envelopeInfo.get().getAfterTaxMoney(), activity.viewModel.envelopeInfo.get().getMoney(), type);
    }
}
