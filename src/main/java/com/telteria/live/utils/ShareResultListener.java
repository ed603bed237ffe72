/*
 * Turns share SDK results into toasts and calls to the dialog's ShareCallback. Success and error
 * reports are suppressed for twelve excluded platforms, WeChat favorites get their own toast
 * without a callback, and every cancel is reported through Error.
 */
package com.telteria.live.utils;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class ShareResultListener implements UMShareListener {
    final ShareDialog dialog;

    ShareResultListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Matched by enum name; a favorite shows only the collected toast and never calls the
        // callback.
        if (share_media.name().equals("WEIXIN_FAVORITE")) {
            ToastUtils.showShort("收藏成功啦");
        } else {
            // Only platforms outside these twelve excluded constants produce the success toast and
            // ShareCallback.Success; the excluded ones are ignored silently.
            if (share_media != SHARE_MEDIA.MORE &&
                    share_media != SHARE_MEDIA.SMS &&
                    share_media != SHARE_MEDIA.EMAIL &&
                    share_media != SHARE_MEDIA.FLICKR &&
                    share_media != SHARE_MEDIA.FOURSQUARE &&
                    share_media != SHARE_MEDIA.TUMBLR &&
                    share_media != SHARE_MEDIA.POCKET &&
                    share_media != SHARE_MEDIA.PINTEREST &&
                    share_media != SHARE_MEDIA.INSTAGRAM &&
                    share_media != SHARE_MEDIA.GOOGLEPLUS &&
                    share_media != SHARE_MEDIA.YNOTE &&
                    share_media != SHARE_MEDIA.EVERNOTE) {
                ToastUtils.showShort("分享成功啦");
                dialog.callback.Success(share_media.getName());
            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Uses the same twelve exclusions as onResult, so failures on those platforms give no
        // toast and no callback.
        if (share_media != SHARE_MEDIA.MORE &&
                share_media != SHARE_MEDIA.SMS &&
                share_media != SHARE_MEDIA.EMAIL &&
                share_media != SHARE_MEDIA.FLICKR &&
                share_media != SHARE_MEDIA.FOURSQUARE &&
                share_media != SHARE_MEDIA.TUMBLR &&
                share_media != SHARE_MEDIA.POCKET &&
                share_media != SHARE_MEDIA.PINTEREST &&
                share_media != SHARE_MEDIA.INSTAGRAM &&
                share_media != SHARE_MEDIA.GOOGLEPLUS &&
                share_media != SHARE_MEDIA.YNOTE &&
                share_media != SHARE_MEDIA.EVERNOTE) {
            ToastUtils.showShort("分享失败啦");
            dialog.callback.Error(share_media.getName());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        // Cancellation is reported on every platform, and it reaches the caller as an Error call
        // carrying the platform name.
        ToastUtils.showShort("分享取消了");
        dialog.callback.Error(share_media.getName());
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }
}
