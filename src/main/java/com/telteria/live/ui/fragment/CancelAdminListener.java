/*
 * Links one earnings row's user to the cancel-admin dialog: when the dialog reports a change, the
 * fragment cancels admin rights for that captured user's id.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.bean.entity.ProfitLiveListBean;
import com.telteria.live.dialog.CancelAdminDialog.AdminChangeListener;

class CancelAdminListener implements AdminChangeListener {
    final EarningsDetailsFrag fragment;
    final ProfitLiveListBean bean;

    CancelAdminListener(EarningsDetailsFrag fragment, ProfitLiveListBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void change() {
        /**取消权限管理**/
        fragment.cancelAdmin(bean.getUserId());
    }
}
