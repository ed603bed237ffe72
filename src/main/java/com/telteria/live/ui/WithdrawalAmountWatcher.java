/*
 * Keeps the withdraw button in WithdrawalDetailAct enabled only while the amount field has text.
 * After every edit it checks the whole text. When StringUtils.isNullString reports it, the button
 * gets the gray background and is disabled; otherwise it gets the confirm image and is enabled.
 * The text is never parsed as a number here.
 */
package com.telteria.live.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.StringUtils;

class WithdrawalAmountWatcher implements TextWatcher {
  final WithdrawalDetailAct activity;

  WithdrawalAmountWatcher(WithdrawalDetailAct activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    if (StringUtils.isNullString(editable.toString())) {
      activity.binding.withdrawButton.setBackgroundResource(R.drawable.bg_semicircle_gray2);
      activity.binding.withdrawButton.setEnabled(false);
    } else {
      activity.binding.withdrawButton.setBackgroundResource(R.mipmap.withdrawal_ok);
      activity.binding.withdrawButton.setEnabled(true);
    }
  }
}
