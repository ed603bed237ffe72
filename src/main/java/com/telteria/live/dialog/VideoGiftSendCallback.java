/*
 * Completes a video gift sent from GiftPanelDialog2. On success it has the panel build and forward
 * a GiftMessage for the gift, then reloads the balances. On error it only toasts the message.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CommodityBean;
import com.telteria.live.bean.entity.VideoSendGiftBean;

class VideoGiftSendCallback extends ResponseObserver<VideoSendGiftBean> {
    final GiftPanelDialog2 panel;
    final CommodityBean.CommodityListBean gift;

    VideoGiftSendCallback(GiftPanelDialog2 giftPanelDialog2, CommodityBean.CommodityListBean gift) {
        panel = giftPanelDialog2;
        this. gift = gift;
    }

    @Override
    public void onResult(VideoSendGiftBean videoSendGiftBean) {
        // The response body is not read. The message is built from the gift captured when it was
        // tapped, before the balance reload is issued.
        panel. sendReturn(gift);
        panel. getCurrentConsumeStarAndPeas();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
