/*
 * Handles a tap on a mic-order row. It records on the fragment whether the tapped user created the
 * current room. It then opens a MicOrderDialog for that user unless the viewer's room identity
 * rules it out.
 */
package com.telteria.live.ui.fragment;

import android.view.View;

import com.telteria.live.bean.entity.getMicorderListEntity;
import com.telteria.live.dialog.MicOrderDialog;
import com.telteria.live.imUtils.ImManager;

import unnamed.RecyclerHolder;

class MicorderItemClickListener implements RecyclerHolder.OnItemClickListener {
    /**
     * Not private, so MicorderDialogCallback can reach the fragment through this listener's
     * adapter.
     */
    final MicorderListAdapter adapter;
    private final getMicorderListEntity.MicorderInfoBean.MicorderListBean bean;

    MicorderItemClickListener(MicorderListAdapter adapter, getMicorderListEntity.MicorderInfoBean.MicorderListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(View view, int position) {
        // mCRole becomes 1 when the row's user id equals the room creator's id, and 2 otherwise.
        // It is set before the dialog is opened.
        if (bean.getUserId().equals(ImManager.getKtvRoomEntity().getCreater())) {
            adapter.frag.mCRole = 1;
        } else {
            adapter.frag.mCRole = 2;
        }
        // Identities "0" and "3" get no dialog; any other identity opens one, and the dialog's
        // update callback reloads the list.
        if (!ImManager.getKtvRoomEntity().getIdentity().equals("0") && !ImManager.getKtvRoomEntity().getIdentity().equals("3")) {
            new MicOrderDialog(adapter.frag.getContext(), bean.getUserId(), adapter.frag.mType, new MicorderDialogCallback(this)).show();
        }
    }
}
