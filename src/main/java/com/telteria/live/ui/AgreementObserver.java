/*
 * Observer that renders agreement HTML from the observed data into the invite screen's web view
 * each time that data changes.
 */
package com.telteria.live.ui;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.AgreementBean;

class AgreementObserver implements Observer<AgreementBean> {
    final LnviteFriendsAct activity;
    AgreementObserver(LnviteFriendsAct activity) { this.activity = activity; }
    @Override
    public void onChanged(@Nullable AgreementBean data) {
        // Null data and blank content are skipped, so the web view keeps whatever page it last
        // loaded.
        if (data != null && !StringUtils.isNullString(data.getContent())) {
            activity.binding.webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
        }
    }
}
