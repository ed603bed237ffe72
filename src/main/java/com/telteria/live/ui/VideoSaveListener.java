package com.telteria.live.ui;

import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

/**
 * The loading dialog is dismissed on every outcome. Only success moves on to editing with the
 * saved path, and the failure code is not shown.
 */
class VideoSaveListener implements PLVideoSaveListener {
    final MvRecordingAct activity;

    VideoSaveListener(MvRecordingAct mvRecordingAct) {
        activity = mvRecordingAct;
    }

    @Override
    public void onSaveVideoSuccess(String s) {
        activity.mLoadingDialog.dismiss();
        activity.startEdit(s);
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {
        activity.mLoadingDialog.dismiss();

    }

    @Override
    public void onSaveVideoCanceled() {
        activity.mLoadingDialog.dismiss();
    }

    @Override
    public void onProgressUpdate(float percentage) {

    }
}
