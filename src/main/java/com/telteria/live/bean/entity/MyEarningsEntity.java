/*
 * Holds one invite-earnings amount string and normalizes it when written.
 */
package com.telteria.live.bean.entity;

import android.text.TextUtils;

public class MyEarningsEntity {


    private String myWalletInviteAmount;

    public String getMyWalletInviteAmount() {
        // Returns the raw field, so it is null until the setter has run.
        return myWalletInviteAmount;
    }

    public void setMyWalletInviteAmount(String myWalletInviteAmount) {
        // TextUtils.isEmpty treats null and "" alike, so both become "0", while a value such as
        // "12.5" is kept.
        this.myWalletInviteAmount = TextUtils.isEmpty(myWalletInviteAmount) ? "0" : myWalletInviteAmount;
    }

}
