/*
 * Applies a page of the contribution ranking to OnlineUserDialog's shared recyclerView. The first
 * reply creates the adapter and attaches it with a vertical layout; later replies replace the rows
 * on page 1 or append on higher pages. dialog.page must already equal the requested page, which
 * OnlineUserRefreshListener sets before the request goes out.
 */
package com.telteria.live.dialog;

import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MemberContributionEntity;

class MemberContributionCallback extends ResponseObserver<MemberContributionEntity> {
    final OnlineUserDialog dialog;
    MemberContributionCallback(OnlineUserDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onResult(MemberContributionEntity entity) {
        // A null list leaves the current rows as they are; the refresh indicator is still stopped
        // by the request's doFinally.
        if (entity.getDatas() == null){
            return;
        }
        if (dialog.contributionAdapter == null){
            // setList on the new adapter already holds the data before it is attached, so no
            // notify call is needed here.
            dialog.contributionAdapter = new MemberContributionAdapter(this,dialog.context, R.layout.item_user_panel);
            dialog.contributionAdapter.setList(entity.getDatas());
            dialog.recyclerView.setLayoutManager(new LinearLayoutManager(dialog.context));
            dialog.recyclerView.setAdapter(dialog.contributionAdapter);
        }else {
            if (dialog.page == 1){
                dialog.contributionAdapter.setList(entity.getDatas());
                dialog.contributionAdapter.notifyDataSetChanged();
            }else {
                // Appends in place to getList(), which must be mutable; page 3 adds its rows after
                // those of pages 1 and 2.
                dialog.contributionAdapter.getList().addAll(entity.getDatas());
                dialog.contributionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void handlerError(String errorCode, String message) {
        ToastUtils.showShortSafe(message);
    }
}
