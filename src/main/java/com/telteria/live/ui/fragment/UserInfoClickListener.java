/*
 * Opens the user info for one earnings row: the bean is captured when the listener is made, and a
 * click passes its user id to the fragment.
 */
package com.telteria.live.ui.fragment;

import android.view.View;

import com.telteria.live.bean.entity.ProfitLiveListBean;

class UserInfoClickListener implements View.OnClickListener {
    final EarningsDetailsFrag fragment;
    final ProfitLiveListBean bean;

    UserInfoClickListener(EarningsDetailsFrag fragment, ProfitLiveListBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        fragment.lookUserInfo(bean.getUserId());
    }
}
