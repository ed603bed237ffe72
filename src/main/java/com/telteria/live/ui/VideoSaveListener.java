package com.telteria.live.ui;

import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.telteria.live.baseutilslib.utils.ToastUtils;

/**
 * The loading dialog is dismissed on every outcome. Only success moves on to editing with the
 * saved path. A failure re-enables the finish button and shows a toast without the failure code.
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
        activity.runOnUiThread(() -> {
            activity.mLoadingDialog.dismiss();
            activity.binding.mvComplite.setEnabled(true);
            ToastUtils.showShort("合成视频失败");
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        activity.mLoadingDialog.dismiss();
    }

    @Override
    public void onProgressUpdate(float percentage) {

    }
}
