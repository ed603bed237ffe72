/*
 * Handles a tap on a popup row. It shows that user's avatar and name in the panel and makes them
 * the recipient unless one is fixed. Then it closes the popup.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.bean.entity.OnlineUserEntity;

import unnamed.RecyclerHolder;

class OnlineUserClickListener implements RecyclerHolder.OnItemClickListener {
    final OnlineUserEntity.OnlineUserBean user;
    final OnlineUserAdapter adapter;

    OnlineUserClickListener(OnlineUserAdapter adapter, OnlineUserEntity.OnlineUserBean bean) {
        this.adapter = adapter;
        this.user = bean;
    }

    @Override
    public void onItemClick(View view, int position) {
        GlideUtils.lodeUrl(adapter.panel.context, user.getHeadUrl(), adapter.panel.headImage);
        adapter.panel.nameText.setText(user.getUserName());
        if (!adapter.panel.defaultIdSet) {
            // The id is read from users at the tapped position rather than from the bound bean;
            // GiftPanelDialog passes one list as both, so they match.
            adapter.panel.collectUserId = ((OnlineUserEntity.OnlineUserBean) adapter.users.get(position)).getUserId();
        }
        adapter.panel.popWindow.dismiss();
    }
}
