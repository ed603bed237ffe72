/*
 * Observes agreement data for WithdrawalDetailAct and renders its content as HTML in the tip web
 * view, using UTF-8 and no base URL. A null bean, or content that StringUtils.isNullString
 * rejects, leaves the web view showing what it had before.
 */
package com.telteria.live.ui;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.telteria.live.bean.entity.AgreementBean;
import com.telteria.live.baseutilslib.utils.StringUtils;

class WithdrawalAgreementObserver implements Observer<AgreementBean> {
  final WithdrawalDetailAct activity;

  WithdrawalAgreementObserver(WithdrawalDetailAct activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(@Nullable AgreementBean agreementBean) {
    if (agreementBean != null && !StringUtils.isNullString(agreementBean.getContent())) {
      activity.binding.tipWebView.loadDataWithBaseURL(
              null, agreementBean.getContent(), "text/html", "UTF-8", null);
    }
  }
}
