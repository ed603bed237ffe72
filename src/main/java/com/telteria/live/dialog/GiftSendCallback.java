/*
 * Runs after a successful gift request from GiftPanelDialog. It builds a ChatroomGift with the
 * current IM user as sender and the panel's nameText as receiver, and sends it through ImManager.
 * It then re-enables the panel's send button and reloads the balances. The response body is not
 * read. On an error it only shows a toast, leaving sendButton as it was.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CommodityBean;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomGift;

/**
 * 赠送礼物回调
 */
class GiftSendCallback extends ResponseObserver {
    final GiftPanelDialog panel;
    final CommodityBean. CommodityListBean gift;
    final String price;
    final String giftUrlExt;

    GiftSendCallback(GiftPanelDialog giftPanelDialog, CommodityBean. CommodityListBean gift, String price, String giftUrlExt) {
        panel = giftPanelDialog;
        this. gift = gift;
        this. price = price;
        this. giftUrlExt = giftUrlExt;
    }

    @Override
    public void onResult(Object object) {
        ChatroomGift chatroomGift = new ChatroomGift();
        chatroomGift.setId(gift.getId());
        // The quantity is always 1.
        chatroomGift.setNumber(Integer.parseInt("1"));
        chatroomGift.setUrl(gift.getGiftUrl());
        chatroomGift.setNickname(ImManager.getCurrentUser().getName());
        chatroomGift.setName(gift.getGiftName());
        // The receiver is whatever text nameText shows when the reply arrives, which may differ
        // from the text shown at the moment of sending.
        chatroomGift.setAcceptName(panel.nameText.getText().toString());
        chatroomGift.setHeadUrl(String.valueOf(ImManager.getCurrentUser().getPortraitUri()));

        // price must be an integer string, otherwise parseInt throws. For example, "199" keeps
        // giftUrlExt, while "198" sends an empty one.
        if (Integer.parseInt(price) >= 199) {
            chatroomGift.setGiftUrlExt(giftUrlExt);
            // 大礼物

        } else {
            //小礼物
            chatroomGift.setGiftUrlExt("");

        }
        ImManager.sendMessage(chatroomGift);
        // The button is re-enabled only on success; handlerError does not touch it.
        panel.sendButton.setEnabled(true);
        panel. getCurrentConsumeStarAndPeas();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
