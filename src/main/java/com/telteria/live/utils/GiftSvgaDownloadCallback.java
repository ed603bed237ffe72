/*
 * Handles the download result of a gift's .svga file. On success it appends the gift to the
 * manager's queue and, if that makes it the only entry, starts parsing. On failure it calls
 * loadAnimation with the gift's remote URL, which fetches and plays the file through the remote
 * parser with banner text.
 */
package com.telteria.live.utils;

import com.telteria.live.baseutilslib.http.download.DownloadCallback;
import com.telteria.live.bean.GiftBean;

import okhttp3.ResponseBody;

class GiftSvgaDownloadCallback extends DownloadCallback<ResponseBody> {

    final GiftAnimationManager manager;
    final GiftBean giftBean;

    GiftSvgaDownloadCallback(GiftAnimationManager manager, String path, String key, GiftBean entity) {
        super(path, key);
        this.manager = manager;
        this.giftBean = entity;
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        manager.gifts.add(manager.gifts.size(), giftBean);
        if (manager.gifts.size() == 1) {
            manager.animationState = 0;
            manager.parseSVGA();
        }

    }

    @Override
    public void onError(Throwable e) {
        manager.loadAnimation(giftBean.getGiftUrlExt());
    }
}
