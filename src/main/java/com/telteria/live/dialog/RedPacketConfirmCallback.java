/*
 * Holds the video id and gift chosen in GiftPanelDialog2 until ConfirmDialog calls changeData. It
 * then asks the panel to send the red packet with those values.
 */
package com.telteria.live.dialog;

import com.telteria.live.bean.entity.CommodityBean;

class RedPacketConfirmCallback extends ConfirmDialog.ConfirmListener {
    final GiftPanelDialog2 panel;
    final String videoId;
    final CommodityBean.CommodityListBean gift;

    RedPacketConfirmCallback(GiftPanelDialog2 giftPanelDialog2, String videoId, CommodityBean.CommodityListBean gift) {
        panel = giftPanelDialog2;
        this. videoId = videoId;
        this. gift = gift;
    }

    @Override
    public void changeData() {
        panel. sendRedPacket(videoId, gift);
    }
}
