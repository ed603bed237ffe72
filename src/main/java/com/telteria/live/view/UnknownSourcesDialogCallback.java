/*
 * Confirm action of the unknown-sources dialog: opens this app's Manage Unknown App Sources
 * settings page for a result, using the given request code.
 */
package com.telteria.live.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.telteria.live.dialog.ConfirmDialog;

class UnknownSourcesDialogCallback extends ConfirmDialog.ConfirmListener {
    final AppUpdater owner;
    final Activity activity;
    final int requestCode;

    UnknownSourcesDialogCallback(AppUpdater owner, Activity activity, int requestCode) {
        this.owner = owner;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void changeData() {
        try {
            //注意这个是8.0新API
            Uri packageUri = Uri.parse("package:" + activity.getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
