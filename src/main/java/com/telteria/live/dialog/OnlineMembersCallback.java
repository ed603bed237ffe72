/*
 * Applies a page of online members to OnlineUserDialog's shared recyclerView. The first reply
 * builds and attaches the adapter with a vertical layout; later replies replace rows when
 * dialog.page is 1 and append otherwise. The page must already be set by OnlineUserRefreshListener
 * before the request starts.
 */
package com.telteria.live.dialog;

import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.LineMembersEntity;

class OnlineMembersCallback extends ResponseObserver<LineMembersEntity> {
    final OnlineUserDialog dialog;
    OnlineMembersCallback(OnlineUserDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onResult(LineMembersEntity entity) {
        // A null list changes nothing; doFinally on the request still stops the refresh indicator.
        if (entity.getUserList() == null)return;
        if (dialog.onlineMemberAdapter==null){
            dialog.onlineMemberAdapter = new OnlineMembersAdapter(this,dialog.context, R.layout.item_user_online_list);
            dialog.onlineMemberAdapter.setList(entity.getUserList());
            dialog.recyclerView.setLayoutManager(new LinearLayoutManager(dialog.context));
            // Attaching replaces whatever adapter another list mode may have put on the shared
            // recyclerView.
            dialog.recyclerView.setAdapter(dialog.onlineMemberAdapter);
        }else {
            if (dialog.page == 1){
                dialog.onlineMemberAdapter.setList(entity.getUserList());
                dialog.onlineMemberAdapter.notifyDataSetChanged();
            }else {
                // Appends in place to the adapter's own list, so it must be mutable; page 2 rows
                // follow page 1 rows.
                dialog.onlineMemberAdapter.getList().addAll(entity.getUserList());
                dialog.onlineMemberAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void handlerError(String errorCode, String message) {
        ToastUtils.showShortSafe(message);
    }
}
