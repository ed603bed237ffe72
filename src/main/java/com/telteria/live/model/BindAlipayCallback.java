/*
 * Finishes binding an Alipay account on a BindAlipayMode. On success it closes the dialog, marks
 * the cached UserInfo as bound with the entered account and real name, saves it back to SpUtils,
 * broadcasts four refresh events and leaves the page. On error it shows the message and closes the
 * dialog.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;

class BindAlipayCallback extends ResponseObserver {
    final BindAlipayMode model;

    BindAlipayCallback(BindAlipayMode model) {
        super();

        this.model = model;
    }

    @Override
    public void onResult(Object object) {
        model.dismissDialog();

        // Assumes a cached userInfo exists; a null here would throw before any event is sent.
        UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        userInfo.setAlipayStatus(1);
        userInfo.setAlipayNo(model.aliAccount.get());
        userInfo.setRealName(model.realName.get());

        // A failed save is only logged, so the refresh events and finish still run.
        try {
            SpUtils.getInstance().putSaveObject("userInfo", userInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

//        新增支付宝账号以及真实姓名更新页面
        EventBus2.getDefault().sendNoMsg(AppConstants.REFRESH_USER_INFO);
        EventBus2.getDefault().sendNoMsg(AppConstants.REFRESH_WITHDRAWAL);
        // So does account security, as after binding a phone or a real name.
        EventBus2.getDefault().sendNoMsg(AppConstants.REFRESH_ACCOUNT_SECURITY);
        // And the earnings page that holds the binding row.
        EventBus2.getDefault().sendNoMsg(AppConstants.REFRESH_ENVELOPE_EVENT);

        model.finish();
    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);

        model.dismissDialog();
    }
}
