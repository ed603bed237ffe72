/*
 * When a pin request succeeds, marks the first selected video as pinned in the local data, unticks
 * the select-all box, clears the selection and fetches the exposure number again. On error it only
 * shows a toast.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MyWorksBean;

class MyWorksPinCallback extends ResponseObserver<Object> {

    final MyWorksAct activity;

    MyWorksPinCallback(MyWorksAct act) {
        activity = act;
    }

    @Override
    public void onResult(Object o) {
        for (MyWorksBean.DateGroupedVideoListBean dateBean : (java.util.List<MyWorksBean.DateGroupedVideoListBean>) activity.mAdapter.getList()) {
            for (MyWorksBean.DateGroupedVideoListBean.VideoDataBean bean : dateBean.getVideoData()) {
                // Only delId.get(0) is compared, so delId must hold at least one id here. Any
                // positive value would work for 6000: MyWorksVideoAdapter shows the "置顶" (pinned)
                // label for any push above 0 when the verify status is neither 0 nor 1.
                if (activity.delId.get(0).equals(bean.getVideoId()))
                    bean.setPush(6000);
            }
        }
        activity.binding.selectAllCheckBox.setChecked(false);
        activity.clear();
        activity.getExposureNnmber();

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
