/*
 * Copies the user info cached under "userInfo" into WithdrawalAct's view model: the Alipay status
 * and account go into checkCashInfo, and the real name into realName. The final notifyChange is
 * needed because changing the object held by checkCashInfo does not itself notify bound views.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.UserInfo;

import unnamed.Action2;

class WithdrawalInfoCallback implements Action2 {
  final WithdrawalAct activity;

  WithdrawalInfoCallback(WithdrawalAct activity) {
    this.activity = activity;
  }

  @Override
  public void call() {
    UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
    activity.viewModel.checkCashInfo.get().setAlipayStatus(userInfo.getAlipayStatus());
    activity.viewModel.checkCashInfo.get().setAlipayCount(userInfo.getAlipayNo());
    activity.viewModel.realName.set(userInfo.getRealName());
    activity.viewModel.checkCashInfo.notifyChange();
  }
}
