/*
 * Runs after the server accepts a peas gift. It builds a ChatroomGift message from the gift bean
 * and the current IM user and sends it through ImManager. It then re-enables the send button and
 * reloads the balance labels. Errors only show a toast.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CommodityBean;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomGift;

class SendPeasCallback extends ResponseObserver {
    final CommodityBean.CommodityListBean gift;
    final GiftPanelDialog panel;
    SendPeasCallback(GiftPanelDialog panel, CommodityBean.CommodityListBean bean){
        this.panel=panel;
        this.gift= bean;
    }

    @Override
    public void onResult(Object result) {
        ChatroomGift chatroomGift = new ChatroomGift();
        chatroomGift.setId(gift.getId());
        // The count is one, matching the giftAmount of 1 that sendPeas puts in the request.
        chatroomGift.setNumber(Integer.parseInt("1"));
        chatroomGift.setUrl(gift.getGiftUrl());
        chatroomGift.setNickname(ImManager.getCurrentUser().getName());
        chatroomGift.setName(gift.getGiftName());
        // String.valueOf turns a null portrait into the text "null" rather than throwing.
        chatroomGift.setHeadUrl(String.valueOf(ImManager.getCurrentUser().getPortraitUri()));
        chatroomGift.setGiftUrlExt("");
        // The accept name is a fixed label, not the recipient's name.
        chatroomGift.setAcceptName("主播");
        ImManager.sendMessage(chatroomGift);
        panel.sendButton.setEnabled(true);
        panel.getCurrentConsumeStarAndPeas();
    }

    @Override
    public void handlerError(String errorCode, String errorMes) {
        ToastUtils.showShortSafe(errorMes);
    }
}
