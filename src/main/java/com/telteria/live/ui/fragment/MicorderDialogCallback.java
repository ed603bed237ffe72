/*
 * After a MicOrderDialog reports an update, reloads the GetMicorderListFrag list by calling
 * todayYesterdayProfit with the fragment's current mType. The fragment is reached through the item
 * listener's adapter.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.dialog.MicOrderDialog;

class MicorderDialogCallback implements MicOrderDialog.UpdateListener {
    private final MicorderItemClickListener listener;

    MicorderDialogCallback(MicorderItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateAdapter() {
        listener.adapter.frag.todayYesterdayProfit(listener.adapter.frag.mType);
    }
}
