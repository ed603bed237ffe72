/*
 * Applies a page of the karaoke top-fans list to OnlineUserDialog's shared recyclerView. The
 * entries sit two levels deep in the reply, and every level is null-checked before use. The first
 * reply builds and attaches the adapter; later ones replace rows on page 1 and append on higher
 * pages, using the dialog.page set before the request.
 */
package com.telteria.live.dialog;

import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.queryTopThreeFansEntity;

class TopThreeFansCallback extends ResponseObserver<queryTopThreeFansEntity> {
    final OnlineUserDialog dialog;
    TopThreeFansCallback(OnlineUserDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onResult(queryTopThreeFansEntity entity) {
        // A null reply or wrapper stops here without touching rows; doFinally still ends the
        // refresh.
        if (entity == null || entity.getOnlinePersonnelContributionVOList() == null)return;
        // A wrapper with no entries is treated the same as no reply.
        if (entity.getOnlinePersonnelContributionVOList().getDatas() == null) return;
        if (dialog.topFansAdapter == null){
            dialog.topFansAdapter = new TopThreeFansAdapter(this,dialog.context, R.layout.item_user_panel);
            dialog.topFansAdapter.setList(entity.getOnlinePersonnelContributionVOList().getDatas());
            dialog.recyclerView.setLayoutManager(new LinearLayoutManager(dialog.context));
            dialog.recyclerView.setAdapter(dialog.topFansAdapter);
        }else {
            if (dialog.page == 1){
                dialog.topFansAdapter.setList(entity.getOnlinePersonnelContributionVOList().getDatas());
                dialog.topFansAdapter.notifyDataSetChanged();
            }else {
                // Appends in place to the adapter's list, which must be mutable; page 2 rows
                // follow page 1.
                dialog.topFansAdapter.getList().addAll(entity.getOnlinePersonnelContributionVOList().getDatas());
                dialog.topFansAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void handlerError(String errorCode, String message) {
        ToastUtils.showShortSafe(message);
    }
}
