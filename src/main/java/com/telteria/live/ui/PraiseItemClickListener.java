/*
 * Opens VideoAuthorAct for the user of the praise entry this listener holds.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.view.View;

import com.telteria.live.bean.entity.PraiseEntity;

class PraiseItemClickListener implements View.OnClickListener {
    final PraiseAct activity;
    final PraiseEntity itemData;

    PraiseItemClickListener(PraiseAct activity, PraiseEntity itemData) {
        this.activity = activity;
        this.itemData = itemData;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", itemData.getUserId());
        // Goes through the activity's startActivity(Class, Bundle) helper and passes the user id
        // under "userId".
        activity.startActivity(VideoAuthorAct.class, bundle);
    }
}
