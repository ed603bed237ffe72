/*
 * Stores vipInfoBean.clone() in model.vipInfo rather than the response object itself, so the
 * response must be non-null. Errors only show a toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class MembersInfoCallback extends ResponseObserver<VipInfoBean> {

    private final MyMembersModel model;

    MembersInfoCallback(MyMembersModel model) {
        this.model = model;
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }


    @Override
    public void onResult(VipInfoBean vipInfoBean) {
        model.vipInfo.set(vipInfoBean.clone());

    }
}
