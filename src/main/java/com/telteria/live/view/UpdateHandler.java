/*
 * Applies download messages to AppUpdater's dialog views on the handler's thread. Code 1 marks
 * success and starts installation, -1 shows the error and offers retry, and 2 moves the progress
 * bar. Other codes are ignored.
 */
package com.telteria.live.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.File;

class UpdateHandler extends Handler {
    final AppUpdater owner;

    UpdateHandler(AppUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                //下载成功
                final File file = (File) msg.obj;
                // Stored before checkIsAndroidO, which installs downloadedFile, and read again by
                // the install and retry buttons.
                owner.downloadedFile = file;
                owner.installButton.setVisibility(View.VISIBLE);
                owner.reDownloadButton.setVisibility(View.VISIBLE);
                owner.downloadButton.setVisibility(View.GONE);
                // The progress view takes a 0 to 1 fraction, so 1f is a full bar.
                owner.progressView.setProgress(1f);
                owner.fileNameView.setVisibility(View.VISIBLE);
                owner.fileNameView.setText("App版本:" + owner.versionInfo.getAppVersion());
                owner.checkIsAndroidO();
                break;
            case -1:
                //下载失败
                String errorInfo = (String) msg.obj;
                owner.fileNameView.setText(errorInfo);
                // Deletes any APK recorded by an earlier success message.
                if (null != owner.downloadedFile && owner.downloadedFile.exists()) {
                    owner.downloadedFile.delete();
                }
                owner.downloadButton.setVisibility(View.GONE);
                owner.installButton.setVisibility(View.GONE);
                owner.reDownloadButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                owner.downloadButton.setVisibility(View.GONE);
                owner.installButton.setVisibility(View.GONE);//下载过程中不显示安装
                owner.reDownloadButton.setVisibility(View.GONE);
                //下载进度
                final int progress1 = msg.arg1;
                // arg1 is a percent from 0 to 100; 25 becomes 0.25f.
                owner.progressView.setProgress(progress1 * 0.01f);
                break;
            default:
                break;
        }
    }
}
