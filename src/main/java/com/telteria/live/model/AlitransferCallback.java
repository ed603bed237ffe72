package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AlitransferEntity;
import com.telteria.live.utils.AppConstants;

import unnamed.EventBus2;

class AlitransferCallback extends ResponseObserver<AlitransferEntity> {
    final WithdrawalDetailModel model;

    AlitransferCallback(WithdrawalDetailModel model) {
        super();

        this.model = model;
    }

    /**
     * Closes the dialog, tells the withdrawal screens and the wallet and earnings screens behind it
     * to refresh, then leaves the page.
     */
    @Override
    public void onResult(AlitransferEntity object) {
        ToastUtils.showShort("提现申请已发出");

        model.dismissDialog();

        EventBus2.getDefault().sendNoMsg(AppConstants.REFRESH_WITHDRAWAL);
        // The wallet and earnings screens behind it reload the money left.
        EventBus2.getDefault().sendNoMsg(AppConstants.REFRESH_MONEY_EVENT);

        model.finish();
    }

    @Override
    public void handlerError(String errCode, String error) {
        ToastUtils.showShortSafe(error);

        model.dismissDialog();
    }
}
