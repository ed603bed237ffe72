package com.telteria.live.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.utils.AppUtils;

/**
 * Description: 二维码
 */
public class QrDialog extends BaseDialog {
    public QrDialog(Context context, String codeUrl) {
        super(context);
        setContentView(R.layout.dialog_qr);
        ImageView qrIv = (ImageView) findViewById(R.id.qr_iv);
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        // The 150dp size is converted to pixels for the device, and the launcher icon is passed as
        // the logo.
        Bitmap bitmap = AppUtils.createImage(codeUrl, AppUtils.dip2px(context, 150), AppUtils.dip2px(context, 150), logo);
        qrIv.setImageBitmap(bitmap);
        // The save button gets this same bitmap, so the saved image matches the one shown.
        findViewById(R.id.down).setOnClickListener(new SaveImageClickListener(this, context, bitmap));
        findViewById(R.id.close_iv).setOnClickListener(new CloseQrClickListener(this));
    }
}
