/*
 * Drops a departed user's view from mUidsList and rearranges the remaining video layout.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.LogUtils;

class DeleteUserTask implements Runnable {
    final LiveAct activity;
    final int uid;

    DeleteUserTask(LiveAct activity, int uid) {
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            LogUtils.i("删除用户 --- 界面不存在了");
            return;
        }
        LogUtils.i("删除用户" + uid);

        activity.mUidsList.remove(uid);

        // bigUid stays -1 when there is no small-view adapter.
        int bigUid = -1;

        if (activity.mSmallVideoViewAdapter != null) {
            bigUid = activity.mSmallVideoViewAdapter.getExceptedUid();
        }

        // A non-zero view type with a removed uid other than bigUid rebuilds the small views
        // around bigUid. Otherwise PK mode resets to the default view, and other modes set the
        // adapter's inflater view to 1.
        if (activity.mViewType != 0
                && uid != bigUid) {
            activity.switchToSmallVideoView(bigUid, true);
        } else {
            if (activity.LiveType == 1) {//PK中

                activity.switchToDefaultVideoView();

            } else {
                if (activity.mSmallVideoViewAdapter != null) {
                    activity.mSmallVideoViewAdapter.setInflaterView(1);
                }
            }
        }
    }
}
