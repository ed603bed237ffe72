/*
 * Click handler for one fan row that opens VideoAuthorAct for the giving user, passing that user's
 * id under "userId".
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.view.View;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.LookFansMembersEntity;

class FanItemClickListener implements View.OnClickListener {
    final FansAdapter adapter;
    final LookFansMembersEntity.RecordsBean data;
    FanItemClickListener(FansAdapter adapter, LookFansMembersEntity.RecordsBean data) { this.adapter = adapter; this.data = data; }
    @Override
    public void onClick(View v) {
        // With no data or a blank giver id the click does nothing, so the author screen is never
        // opened without a user id.
        if (data == null || StringUtils.isNullString(data.getGiveUserId())) { return; }
        Bundle bundle = new Bundle();
        bundle.putString("userId", data.getGiveUserId());
        adapter.activity.startActivity(VideoAuthorAct.class, bundle);
    }
}
