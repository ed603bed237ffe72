/*
 * Shows an agreement on the commodity-share screen. The title goes to the view model and the HTML
 * content goes to the web view. The dialog is dismissed before any null check, on success and on
 * error, so a missing agreement still clears the loading state.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AgreementListEntity;

/**
 * 协议回调
 */
class AgreementCallback extends ResponseObserver<AgreementListEntity> {
    
    final CommodityShareAct activity;
    
    AgreementCallback(CommodityShareAct activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(AgreementListEntity response) {
        
        activity.dismissDialog();
        if (response == null || response.getAgreementEntity() == null) return;
        if (!StringUtils.isNullString(response.getAgreementEntity().getTitle())) {
            activity.viewModel.setTitleText(response.getAgreementEntity().getTitle());
        }
        if (!StringUtils.isNullString(response.getAgreementEntity().getContent()))
            activity.binding.webView.loadDataWithBaseURL(null, response.getAgreementEntity().getContent(), "text/html", "UTF-8", null);
    
    }
    
    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        activity.dismissDialog();
        
    }
}
