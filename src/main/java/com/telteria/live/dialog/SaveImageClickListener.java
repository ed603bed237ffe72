/*
 * Download button handler for QrDialog: it saves the bitmap shown in the dialog to the gallery
 * through AppUtils, then dismisses the dialog.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.telteria.live.utils.AppUtils;

class SaveImageClickListener implements View.OnClickListener {
    final QrDialog dialog;
    final Context context;
    final Bitmap bitmap;

    SaveImageClickListener(QrDialog dialog, Context context, Bitmap bitmap) {
        this.dialog = dialog;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(View v) {
        AppUtils.saveImageToGallery(context, bitmap);
        dialog.dismiss();
    }
}
