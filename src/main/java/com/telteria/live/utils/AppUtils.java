package com.telteria.live.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telteria.live.AppApplication;
import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.baseutilslib.basedialog.ChangeDataDialog;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.ui.LoginAct;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.EnumMap;
import java.util.Map;

/**
 * App helpers: count and money formatting, installed-app checks, throttled clicks, resource
 * URIs, QR images and saving to the gallery.
 */
public class AppUtils {

    /** Clicks on one view closer together than this are dropped. */
    private static final long CLICK_INTERVAL_MS = 1000;

    /**
     * Count text with the 万 unit: below 10000 the plain number, from 10000 on the count in
     * ten-thousands with one decimal, cut (not rounded) and without a trailing ".0", plus "w".
     * For example 9999 gives "9999", 12345 gives "1.2w" and 20000 gives "2w". Null gives "0".
     */
    public static String star2W(Long count) {
        if (count == null) {
            return "0";
        }
        return star2W(count.longValue());
    }

    /**
     * See {@link #star2W(Long)}.
     */
    public static String star2W(long count) {
        if (Math.abs(count) < 10000) {
            return String.valueOf(count);
        }
        BigDecimal w = new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
        return w.stripTrailingZeros().toPlainString() + "w";
    }

    /**
     * Amount in fen (1/100 yuan) as yuan with two decimals: 12345 gives "123.45", 5 gives "0.05".
     * Null gives "0.00".
     */
    public static String changeF2Y(Long fen) {
        if (fen == null) {
            return "0.00";
        }
        return changeF2Y(fen.longValue());
    }

    /**
     * See {@link #changeF2Y(Long)}.
     */
    public static String changeF2Y(long fen) {
        return new BigDecimal(fen).divide(new BigDecimal(100), 2, RoundingMode.UNNECESSARY).toPlainString();
    }

    public static int dip2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * URI of a drawable or mipmap of this app, e.g. android.resource://com.telteria.live/2131558400,
     * for loaders that take a URL.
     */
    public static String drawleToUrl(Context context, int resId) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId;
    }

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether the app with this package name is installed, asked through the application context.
     */
    public static boolean isInstallByread(String packageName) {
        return isAvilible(AppApplication.getContext(), packageName);
    }

    /**
     * Whether the WeChat client is installed (as reported by the WeChat SDK).
     */
    public static boolean isWeChatAppInstalled(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConstants.getStringAppId("WxAppId"));
        return api.isWXAppInstalled();
    }

    /**
     * This app's version code, or 0 if it cannot be read.
     */
    public static int getVerCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Sets a click listener that ignores a click coming less than a second after the last one
     * passed on, so a double tap does not run the action twice.
     */
    public static void clicks(View view, View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick != 0 && now - lastClick < CLICK_INTERVAL_MS) {
                    return;
                }
                lastClick = now;
                listener.onClick(v);
            }
        });
    }

    /**
     * Tells the user the session ended (signed in elsewhere). Confirming logs out, closes every
     * screen and opens login.
     */
    public static void loadFullExitDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new ChangeDataDialog(activity, "提示", "您的账号已在其他设备登录，请重新登录", "", "确定",
                new ChangeDataDialog.ChangeDataCallback() {
                    @Override
                    public void changeData() {
                        AppApplication.getInstance().logOut();
                        AppManagerHolder.getAppManager().finishAllActivity();
                        activity.startActivity(new android.content.Intent(activity, LoginAct.class));
                    }
                }).show();
    }

    /**
     * QR code of content, width x height pixels, black on white, with logo (if not null) drawn
     * in the middle at a fifth of the width. Returns null if the text cannot be encoded.
     */
    public static Bitmap createImage(String content, int width, int height, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // High error correction, so the code still reads with the logo over its middle.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            int logoSize = width / 5;
            int left = (width - logoSize) / 2;
            int top = (height - logoSize) / 2;
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        return bitmap;
    }

    /**
     * Adds the bitmap to the system gallery and tells the user whether that worked.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        String uri = null;
        if (bitmap != null) {
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "qr_" + System.currentTimeMillis(), null);
        }
        ToastUtils.showShort(uri != null ? "已保存到相册" : "保存失败");
    }
}
