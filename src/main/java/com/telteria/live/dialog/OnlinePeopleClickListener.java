/*
 * Opens a HostPanelDialog for the tapped online person in the KTV room held by ImManager, then
 * routes that panel's @ text to the context. The context is cast to KtvAct, so this listener works
 * only inside that activity.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.bean.entity.getOnlinePeopleInfoEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.KtvAct;

import unnamed.RecyclerHolder;

class OnlinePeopleClickListener implements RecyclerHolder.OnItemClickListener {
    final OnlinePeopleAdapter adapter;
    final getOnlinePeopleInfoEntity.OnlinePeopleVOBean.OnlinePeopleListBean bean;

    OnlinePeopleClickListener(OnlinePeopleAdapter outerInstance, getOnlinePeopleInfoEntity.OnlinePeopleVOBean.OnlinePeopleListBean entity) {
        adapter = outerInstance;
        bean = entity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Mode is 1 if the person created the room, else 2; for example, a creator id equal to the
        // person's id gives 1. The room id comes from the same entity.
        HostPanelDialog dialog = new HostPanelDialog(adapter.owner.owner.context, bean.getUserId(),bean.getUserId().equals(ImManager.getKtvRoomEntity().getCreater())? 1:2,ImManager.getKtvRoomEntity().getId());
        dialog.setSyntony((KtvAct) adapter.owner.owner.context);
        dialog.show();
    }

}
