/*
 * Fills the lottery screen's list from the grab-list response, and on error only shows msgState.
 */
package com.telteria.live.ui;

import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.grabListEntity;

class LotteryGrabListCallback extends ResponseObserver<grabListEntity> {
    final LotteryAct activity;
    LotteryGrabListCallback(LotteryAct act) { activity = act; }
    @Override
    public void onResult(grabListEntity data) {
        // Each result builds a new adapter and a new LinearLayoutManager, replacing what the list
        // showed before instead of appending to it.
        LotteryGrabAdapter adapter = new LotteryGrabAdapter(this, activity, R.layout.item_lotter, data.getGrabList());
        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclerView.setAdapter(adapter);
    }
    @Override
    public void handlerError(String msg, String msgState) { ToastUtils.showShortSafe(msgState); }
}
