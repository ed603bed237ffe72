/*
 * Turns a wallet response into a StarAndMoneyCount, broadcasts it on EventBus2 under
 * TOKEN_STAR_AND_MONEY_COUNT, then dismisses WithdrawalAct's dialog. The activity's mType picks
 * which amounts fill it: 1 uses the gift amounts, 2 the live amounts, 3 the invite after-star
 * amount paired with the invite after-tax money, and 4 the family amounts. Any other mType still
 * sends the object with nothing set. On failure only the message is toasted, and the dialog is not
 * dismissed here.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.StarAndMoneyCount;
import com.telteria.live.bean.entity.MyWalletBean;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;

class WithdrawalMoneyCallback extends ResponseObserver<MyWalletBean> {
  final WithdrawalAct activity;

  WithdrawalMoneyCallback(WithdrawalAct activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(MyWalletBean myWalletBean) {
    StarAndMoneyCount starAndMoneyCount = new StarAndMoneyCount();
    if (activity.mType == 1) {
      starAndMoneyCount.setMoney(myWalletBean.getGiftAfterStarAmount());
      starAndMoneyCount.setStartCount(myWalletBean.getGiftAmount());
    } else if (activity.mType == 2) {
      starAndMoneyCount.setMoney(myWalletBean.getLiveAfterStarAmount());
      starAndMoneyCount.setStartCount(myWalletBean.getLiveAmount());
    } else if (activity.mType == 3) {
      starAndMoneyCount.setMoney(myWalletBean.getInviteAfterStarAmount());
      starAndMoneyCount.setStartCount(myWalletBean.getInviteAfterTaxMoney());
    } else if (activity.mType == 4) {
      starAndMoneyCount.setMoney(myWalletBean.getFamilyAfterStarAmount());
      starAndMoneyCount.setStartCount(myWalletBean.getFamilyAmount());
    }
    EventBus2.getDefault().send(starAndMoneyCount, AppConstants.TOKEN_STAR_AND_MONEY_COUNT);
    activity.dismissDialog();
  }

  @Override
  public void handlerError(String code, String message) {
    ToastUtils.showShortSafe(message);
  }
}
