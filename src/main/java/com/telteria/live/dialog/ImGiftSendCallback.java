/*
 * Runs after a gift request from GiftPanelDialog succeeds with a sendGiftsEntity reply, which is
 * not read. It announces the gift through ImManager as a ChatroomGift from the current IM user to
 * the name shown in nameText. It then re-enables sendButton and reloads the balances. A failure
 * only toasts the server message.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CommodityBean;
import com.telteria.live.bean.entity.sendGiftsEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomGift;

/**
 * 赠送礼物回调
 */
class ImGiftSendCallback extends ResponseObserver<sendGiftsEntity> {
    final GiftPanelDialog panel;
    final CommodityBean. CommodityListBean gift;
    final String price;
    final String giftUrlExt;

    ImGiftSendCallback(GiftPanelDialog giftPanelDialog, CommodityBean. CommodityListBean gift, String price, String giftUrlExt) {
        panel = giftPanelDialog;
        this. gift = gift;
        this. price = price;
        this. giftUrlExt = giftUrlExt;
    }

    @Override
    public void onResult(sendGiftsEntity sendGiftsEntity) {
        ChatroomGift chatroomGift = new ChatroomGift();
        chatroomGift.setId(gift.getId());
        // The quantity is always 1, however many gifts the request carried.
        chatroomGift.setNumber(Integer.parseInt("1"));
        chatroomGift.setUrl(gift.getGiftUrl());
        chatroomGift.setNickname(ImManager.getCurrentUser().getName());
        chatroomGift.setName(gift.getGiftName());
        chatroomGift.setHeadUrl(String.valueOf(ImManager.getCurrentUser().getPortraitUri()));
        chatroomGift.setAcceptName(panel.nameText.getText().toString());
        // The extended gift URL is kept only when the price is at least 199. For example, a price
        // of "520" keeps it and "99" clears it; a non-numeric price throws NumberFormatException.
        if (Integer.parseInt(price) >= 199) {
            chatroomGift.setGiftUrlExt(giftUrlExt);
            // 大礼物
        } else {
            //小礼物
            chatroomGift.setGiftUrlExt("");
        }
        ImManager.sendMessage(chatroomGift);
        // Only this success path re-enables sendButton. handlerError leaves the button unchanged.
        panel.sendButton.setEnabled(true);
        panel. getCurrentConsumeStarAndPeas();

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
