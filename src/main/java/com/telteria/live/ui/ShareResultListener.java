/*
 * Reports share outcomes on the invite screen. Success, failure and cancel each dismiss the view
 * model's dialog and show a toast, except that SMS shares get no toast.
 */
package com.telteria.live.ui;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class ShareResultListener implements UMShareListener {
    final LnviteFriendsAct activity;
    ShareResultListener(LnviteFriendsAct activity) { this.activity = activity; }
    @Override
    public void onStart(SHARE_MEDIA share_media) { }
    @Override
    public void onResult(SHARE_MEDIA share_media) { activity.viewModel.dismissDialog(); if (share_media != SHARE_MEDIA.SMS) { ToastUtils.showShort("分享成功啦"); } }
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        if (share_media != SHARE_MEDIA.SMS) { ToastUtils.showShort("分享失败啦"); }
        activity.viewModel.dismissDialog();
    }
    @Override
    public void onCancel(SHARE_MEDIA share_media) { activity.viewModel.dismissDialog(); if (share_media != SHARE_MEDIA.SMS) { ToastUtils.showShort("分享取消了"); } }
}
