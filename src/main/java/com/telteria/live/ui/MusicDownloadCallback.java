/*
 * Download callback for a tune file started by MusicDownloadClickListener. Start shows a
 * downloading toast. Success opens FUBaseAct with music details read from MusicAct through the
 * click listener and its MusicInfoCallback, and failure prints the stack trace and toasts.
 */
package com.telteria.live.ui;

import android.content.Intent;

import com.telteria.live.baseutilslib.http.download.DownloadCallback;
import com.telteria.live.baseutilslib.utils.ToastUtils;

import okhttp3.ResponseBody;

class MusicDownloadCallback extends DownloadCallback<ResponseBody> {
    final MusicDownloadClickListener clickListener;

    MusicDownloadCallback(MusicDownloadClickListener musicDownloadClickListener, String path, String fileName) {
        super(path, fileName);
        clickListener = musicDownloadClickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        ToastUtils.showShort("下载中！");
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        // Carries the same four extras as the cached-file path in MusicDownloadClickListener, so
        // FUBaseAct receives identical input either way. The response body is not read here.
        Intent intent = new Intent(clickListener.musicCallback.activity, FUBaseAct.class);
        intent.putExtra("musicId", clickListener.musicCallback.activity.musicId);
        intent.putExtra("musicName", clickListener.musicCallback.activity.mVideoMusicInfoVO.getMusicName());
        intent.putExtra("musicAddress", clickListener.musicCallback.activity.mVideoMusicInfoVO.getTuneAaddress());
        intent.putExtra("resourceType",
                clickListener.musicCallback.activity.mVideoMusicInfoVO.getResourceType());
        clickListener.musicCallback.activity.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ToastUtils.showShort("文件下载失败！");
    }
}
