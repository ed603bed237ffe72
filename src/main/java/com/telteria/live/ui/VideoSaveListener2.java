/*
 * Reacts to the trimmed video being saved. On success it opens the edit screen with the saved file
 * and the trim screen's music and type data, then finishes with RESULT_OK. Failure and cancel
 * close the loading dialog, and failure also toasts the error code.
 */
package com.telteria.live.ui;

import android.app.Activity;
import android.content.Intent;

import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.telteria.live.baseutilslib.utils.ToastUtils;

/**
 * 视频保存监听
 */
class VideoSaveListener2 implements PLVideoSaveListener {
    final VideoTrimAct activity;

    VideoSaveListener2(VideoTrimAct act) {
        activity = act;
    }

    @Override
    public void onSaveVideoSuccess(String finalPath) {
        activity.mLoadingDialog.dismiss();
        Intent editIntent = new Intent(activity, VideoEditAct.class);
        editIntent.putExtra("MP4_PATH", finalPath);
        editIntent.putExtra("AUDIO_PATH", activity.mAudiopath);
        editIntent.putExtra("MUSIC_ID", activity.mMusicId);
        editIntent.putExtra("MUSIC_NAME", activity.mMusicName);
        editIntent.putExtra("resourceType", activity.resourceType);
        editIntent.putExtra("type", activity.type);
        activity.startActivity(editIntent);
        // The result is set before finish(), so the caller receives RESULT_OK when this screen
        // closes.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onSaveVideoFailed(final int errorCode) {
        activity.mLoadingDialog.dismiss();
        ToastUtils.showShort("保存失败-->" + errorCode);
    }

    @Override
    public void onSaveVideoCanceled() {
        activity.mLoadingDialog.dismiss();
    }

    @Override
    public void onProgressUpdate(float percentage) {

    }
}
