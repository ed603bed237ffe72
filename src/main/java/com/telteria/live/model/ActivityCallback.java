/*
 * Receives the activity response for the recommend screen, sets its activity list on the model's
 * activityList, and on a failed request only shows the server message as a short toast.
 */
package com.telteria.live.model;

import com.telteria.live.bean.entity.ActivitysBean;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class ActivityCallback extends ResponseObserver<ActivitysBean> {
    ActivityCallback(HomeRecommedModel model) {
        this.model = model;
    }

    final HomeRecommedModel model;

    @Override
    public void onResult(ActivitysBean data) {
        // The list is set as returned, with no null or empty check, so observers of activityList
        // see whatever the response held.
        model.activityList.setValue(data.getActivityList());

    }

    @Override
    public void handlerError(String errno, String msg) {
        ToastUtils.showShortSafe(msg);
    }


}
