package com.telteria.live.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.telteria.live.baseutilslib.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names for uploaded and saved files, and saving a picture to the gallery.
 */
public class FileNameUtils {

    /**
     * A name from the current time to the millisecond, e.g. "20240131235959123". Callers put a
     * random prefix before it and the extension after it.
     */
    public static String getTempFileName() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }

    /**
     * Saves the bitmap as a JPEG in the public Pictures folder, adds it to the gallery and tells
     * the user. Throws if the file cannot be written.
     */
    public static void loadBitmapFromView(Context context, Bitmap bitmap) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, RandomUtils.generateStr(6) + getTempFileName() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("cannot encode the picture");
            }
        }
        new MediaScanner(context, file.getAbsolutePath());
        ToastUtils.showShort("图片已保存到相册");
    }
}
