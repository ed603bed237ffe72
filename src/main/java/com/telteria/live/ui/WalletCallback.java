/*
 * After a wallet response, posts the amounts on EventBus2 so other screens can update, then closes
 * SendAct's loading dialog. Errors only show a toast.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.StarAndMoneyCount;
import com.telteria.live.bean.entity.MyWalletBean;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;

class WalletCallback extends ResponseObserver<MyWalletBean> {
    final SendAct activity;

    WalletCallback(SendAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(MyWalletBean data) {
        StarAndMoneyCount starAndMoneyCount = new StarAndMoneyCount();
        starAndMoneyCount.setMoney(data.getInviteAfterStarAmount());
        starAndMoneyCount.setStartCount(data.getInviteAfterTaxMoney());
        // The two invite amounts from the response are copied into the StarAndMoneyCount sent
        // under TOKEN_STAR_AND_MONEY_COUNT.
        EventBus2.getDefault().send(starAndMoneyCount, AppConstants.TOKEN_STAR_AND_MONEY_COUNT);
        // A second signal with no payload, for listeners that only need to know the wallet
        // changed.
        EventBus2.getDefault().sendNoMsg(AppConstants.TOKEN_WALLET_UPDATED);
        activity.dismissDialog();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
