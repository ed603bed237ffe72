/*
 * Ends a phone-binding request on a BindPhoneModel: success closes the dialog, asks the user-info
 * and account-security screens to refresh through EventBus2, and finishes the page; failure shows
 * the message and closes the dialog but stays on the page.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.PhoneLinkManListVOList;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;

class BindPhoneCallback extends ResponseObserver<PhoneLinkManListVOList> {
    final BindPhoneModel model;

    BindPhoneCallback(BindPhoneModel model) {
        super();

        this.model = model;
    }

    @Override
    public void onResult(PhoneLinkManListVOList object) {
        model.dismissDialog();

        EventBus2.getDefault().sendNoMsg(AppConstants.REFRESH_USER_INFO);
        EventBus2.getDefault().sendNoMsg(AppConstants.REFRESH_ACCOUNT_SECURITY);

        model.finish();
    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);

        model.dismissDialog();
    }
}
