/*
 * Install-button handler: if the recorded APK still exists it resends the success message, which
 * reruns the install path; otherwise it shows a file-not-found text and offers the download button
 * again.
 */
package com.telteria.live.view;

import android.os.Message;
import android.view.View;

class UpdateOpenFileListener implements View.OnClickListener {
    final AppUpdater owner;

    UpdateOpenFileListener(AppUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // downloadedFile stays null until a success message has been handled.
        if (owner.downloadedFile != null && owner.downloadedFile.exists()) {
            Message msg = owner.updateHandler.obtainMessage();
            msg.what = 1;
            msg.obj = owner.downloadedFile;
            owner.updateHandler.sendMessage(msg);
        } else {
            owner.fileNameView.setText("文件不存在，请重新下载");
            owner.downloadButton.setVisibility(View.VISIBLE);
            owner.installButton.setVisibility(View.GONE);
        }
    }
}
