/*
 * Opens a gift panel aimed at the mic-order user of the clicked row when that row's intimacy
 * button is tapped.
 */
package com.telteria.live.ui.fragment;

import android.view.View;

import com.telteria.live.bean.entity.getMicorderListEntity;
import com.telteria.live.dialog.GiftPanelDialog;
import com.telteria.live.imUtils.ImManager;

import unnamed.RecyclerHolder;

class MicorderIntimacyClickListener implements RecyclerHolder.OnItemClickListener {
    private final MicorderListAdapter adapter;
    private final getMicorderListEntity.MicorderInfoBean.MicorderListBean bean;

    MicorderIntimacyClickListener(MicorderListAdapter adapter, getMicorderListEntity.MicorderInfoBean.MicorderListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The panel is built for the clicked user and for the room code of the current KTV room,
        // which is read from ImManager at click time.
        GiftPanelDialog giftPanelDialog = new GiftPanelDialog(adapter.frag.getContext(), "4", bean.getUserId(), ImManager.getKtvRoomEntity().getRoomCode(), "2");
        // The clicked user is preselected as the gift target, by both id and display name.
        giftPanelDialog.setDefaultId(bean.getUserId(), bean.getUserName());
        giftPanelDialog.show();
    }
}
