/*
 * Handles the praise-list response for PraiseAct: it closes the loading UI, marks the end of
 * paging and passes the comment replies on.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.PraiseListEntity;

class PraiseListCallback2 extends ResponseObserver<PraiseListEntity> {
    final PraiseAct activity;

    PraiseListCallback2(PraiseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(PraiseListEntity data) {
        activity.dismissDialog();
        activity.complete();
        // A null response, a null list or an empty list ends load-more paging.
        if (data == null || data.getQueryCommentReply() == null || data.getQueryCommentReply().size() == 0) {
            activity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        activity.setData(data == null ? null : data.getQueryCommentReply());
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        activity.dismissDialog();
        activity.complete();
        // After an error the activity's isEmpty is also called, so the empty-state handling runs
        // even though no data came back.
        activity.isEmpty();
    }
}
