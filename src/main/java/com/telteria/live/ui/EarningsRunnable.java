/*
 * Acts on a wallet page type. Type "2" opens the earnings screen with a form-type-4 bean built
 * from the current wallet data, and any other value is handed to switchType().
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.bean.EarnStarAndMoneyBean;

class EarningsRunnable implements Runnable {
    final WalletWebAct activity;
    final String type;

    EarningsRunnable(WalletWebAct act, String s) {
        activity = act;
        type = s;
    }

    @Override
    public void run() {
        // activity.bean must already be set, which WalletCallback2 does on both success and error,
        // or the getters below fail.
        if (type.equals("2")) {
            Bundle bundle = new Bundle();
            EarnStarAndMoneyBean bean = new EarnStarAndMoneyBean();
            bean.setFormType(4);
            bean.setIsBindAlipay(activity.bean.getBandAilFlag());
            bean.setAliPayNumber(activity.bean.getAliPayNumber());
            bean.setRealName(activity.bean.getRealName());
            bean.setMoney(activity.bean.getInviteAfterStarAmount());
            bean.setStarCount(activity.bean.getInviteAfterTaxMoney());
            bundle.putSerializable("earnStarAndMoney", bean);
            activity.startActivity(MyEarningsAct.class, bundle);
        } else {
            activity.switchType(type);
        }
    }
}
