/*
 * Stores the present number from the server in the activity. The refresh animation is stopped on
 * both the success path and the error path.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.PresentBean;

class MyWorksPresentCallback extends ResponseObserver<PresentBean> {

    final MyWorksAct activity;

    MyWorksPresentCallback(MyWorksAct act) {
        activity = act;
    }

    @Override
    public void onResult(PresentBean presentBean) {
        activity.binding.refreshLayout.finishRefresh();
        activity.mPresentNumber = presentBean.getPresentNumber();

        // The select-all checkbox is made visible only for a positive count. A count of 0 or less
        // leaves its visibility as it was.
        if (activity.mPresentNumber > 0) {
            activity.binding.selectAllCheckBox.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void handlerError(String code, String msg) {
        activity.binding.refreshLayout.finishRefresh();
        ToastUtils.showShortSafe(msg);
    }
}
