/*
 * Relays download events for the update APK to AppUpdater's handler as messages: what 2 carries
 * percent progress in arg1, what 1 carries the target File, and what -1 carries an error text for
 * the dialog.
 */
package com.telteria.live.view;

import android.os.Message;

import com.telteria.live.baseutilslib.http.download.DownloadCallback;
import com.telteria.live.baseutilslib.utils.LogUtils;

import java.io.File;

import okhttp3.ResponseBody;

class ApkDownloadCallback extends DownloadCallback<ResponseBody> {
    final File file;
    final AppUpdater owner;

    ApkDownloadCallback(AppUpdater owner, String targetFolder, String name, File file) {
        super(targetFolder, name);
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void progress(long current, long total) {
        super.progress(current, total);
        // The long division runs before rounding, so the percent is truncated: 512 of 2048 bytes
        // gives 51200 / 2048 = 25.
        Message msg = owner.updateHandler.obtainMessage();
        msg.what = 2;
        // total is -1 when the size is unknown; the bar then stays at 0.
        msg.arg1 = total > 0 ? Math.round(current * 100 / total) : 0;
        owner.updateHandler.sendMessage(msg);
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        LogUtils.i("下载完成---");
        Message msg = owner.updateHandler.obtainMessage();
        msg.what = 1;
        // The File built in downloadApk is sent, not the response body, so the handler records
        // that path.
        msg.obj = file;
        owner.updateHandler.sendMessage(msg);

    }

    @Override
    public void onError(Throwable throwable) {
        Message msg = owner.updateHandler.obtainMessage();
        msg.what = -1;
        msg.obj = "下载失败，请重新尝试";
        owner.updateHandler.sendMessage(msg);
    }
}
