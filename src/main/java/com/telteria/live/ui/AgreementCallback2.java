/*
 * Handles the agreement request result for the web view screen. It closes the loading dialog, then
 * shows the returned title and HTML content, or toasts the error message.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AgreementListEntity;

class AgreementCallback2 extends ResponseObserver<AgreementListEntity> {
    final WebViewAct activity;

    AgreementCallback2(WebViewAct act) {
        activity = act;
    }

    @Override
    public void onResult(AgreementListEntity response) {
        // The dialog is closed first so it goes away even when the response carries nothing to
        // show.
        activity.dismissDialog();
        if (response != null && response.getAgreementEntity() != null) {
            // A null or empty title or content leaves the current title or page as it was.
            if (!StringUtils.isNullString(response.getAgreementEntity().getTitle())) {
                activity.viewModel.setTitleText(response.getAgreementEntity().getTitle());
            }
            if (!StringUtils.isNullString(response.getAgreementEntity().getContent())) {
                activity.binding.web.loadDataWithBaseURL(null, response.getAgreementEntity().getContent(), "text/html", "UTF-8", null);
            }
        }
    }

    @Override
    public void handlerError(String code, String message) {
        ToastUtils.showShortSafe(message);
        activity.dismissDialog();
    }
}
