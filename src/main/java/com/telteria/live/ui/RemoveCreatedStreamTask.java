/*
 * Removes the view for uid, then looks up the btn_2 and btn_3 image views and passes them to the
 * activity's audienceUI.
 */
package com.telteria.live.ui;

import android.widget.ImageView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.LogUtils;

class RemoveCreatedStreamTask implements Runnable {
    final LiveAct activity;
    final int uid;

    RemoveCreatedStreamTask(LiveAct activity, int uid) {
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public void run() {
        LogUtils.i("删除创建的视频流的UID--" + uid);
        activity.doRemoveRemoteUi(uid);
        ImageView btn_2 = activity.findViewById(R.id.btn_2);
        ImageView btn_3 = activity.findViewById(R.id.btn_3);
        activity.audienceUI(btn_2, btn_3);
    }
}
