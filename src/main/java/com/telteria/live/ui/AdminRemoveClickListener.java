/*
 * Click handler for one admin row's cancel button. It captures that row's admin entry when the row
 * is bound and, on click, asks the admin screen to remove that user by id.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.bean.entity.queryAdminEntity;

import unnamed.RecyclerHolder;

class AdminRemoveClickListener implements RecyclerHolder.OnItemClickListener {
    final AdminListAdapter adapter;

    AdminRemoveClickListener(AdminListAdapter adminListAdapter, queryAdminEntity.AdminVOListBean adminBean) {
        adapter = adminListAdapter;
        bean = adminBean;
    }

    final queryAdminEntity.AdminVOListBean bean;

    @Override
    public void onItemClick(View view, int position) {
        // The entry captured at bind time, not the click position, identifies the user.
        adapter.adminAct.SongRemoveBlacklist(bean.getUserId());
    }
}
