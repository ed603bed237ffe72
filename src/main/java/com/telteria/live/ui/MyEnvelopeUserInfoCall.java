/*
 * Copies the Alipay binding status, the Alipay number and the real name from the UserInfo cached
 * under "userInfo" into the envelope info. It then refreshes the bound views and the Alipay status
 * display.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.UserInfo;

import unnamed.Action2;

class MyEnvelopeUserInfoCall implements Action2 {
    final MyEnvelopeAct activity;

    MyEnvelopeUserInfoCall(MyEnvelopeAct act) {
        activity = act;
    }

    @Override
    public void call() {
        UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        activity.viewModel.envelopeInfo.get().setIsBindAlipay(userInfo.getAlipayStatus());
        activity.viewModel.envelopeInfo.get().setAliPayNumber(userInfo.getAlipayNo());
        activity.viewModel.envelopeInfo.get().setRealName(userInfo.getRealName());
        // The held object is changed in place and not set again, so notifyChange is what tells
        // observers of envelopeInfo to redraw. It runs before showAlipayStatus.
        activity.viewModel.envelopeInfo.notifyChange();
        activity.viewModel.showAlipayStatus();
    }
}
