/*
 * Handles one page of the like list on the praise screen. It hides the loading dialog and ends the
 * refresh state, stops further loading when the page is empty, and then hands the items to the
 * activity.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.PraiseListEntity;

class PraiseListCallback extends ResponseObserver<PraiseListEntity> {
    final PraiseAct activity;

    PraiseListCallback(PraiseAct act) {
        this.activity = act;
    }

    @Override
    public void onResult(PraiseListEntity entity) {
        activity.dismissDialog();
        activity.complete();
        // A null entity, a null list or an empty list all end load-more; setData still runs for an
        // empty or null list, but not when the entity itself is null.
        if (entity == null || entity.getQueryVideoLike() == null || entity.getQueryVideoLike().size() == 0) {
            activity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (entity != null) {
            activity.setData(entity.getQueryVideoLike());
        }
    }

    @Override
    public void handlerError(String errorCode, String msg) {
        ToastUtils.showShortSafe(msg);
        activity.dismissDialog();
        activity.complete();
        // On an error, loading also ends and the activity is asked to show its empty state.
        activity.isEmpty();
    }
}
