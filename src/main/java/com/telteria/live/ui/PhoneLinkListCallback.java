package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.PhoneLinkManListVOList;

class PhoneLinkListCallback extends ResponseObserver<PhoneLinkManListVOList> {
    private final CallHistoryAct activity;

    public PhoneLinkListCallback(CallHistoryAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(PhoneLinkManListVOList t) {
        activity.dismissDialog();
        activity.complete();
        // The contacts come whole, not by page, so load-more is exhausted at once; setData still
        // runs and gets null when the response is null.
        activity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        activity.setData(t == null ? null : t.getPhoneLinkManListVOList());
    }

    /**
     * On error the message is shown and the screen falls back to the empty state.
     */
    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        activity.dismissDialog();
        activity.complete();
        activity.isEmpty();
    }
}
