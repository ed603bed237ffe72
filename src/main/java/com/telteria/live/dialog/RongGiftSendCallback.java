/*
 * Runs after a successful gift request from GiftPanelDialog. It sends the gift as a ChatroomGift
 * in a private Rong IM conversation addressed to the room's broadcast id, rather than through
 * ImManager.sendMessage. The receiver name is the fixed text 主播, not the panel's nameText. After
 * handing the message to RongIMClient, it re-enables sendButton and reloads the balances without
 * waiting for the send result.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CommodityBean;
import com.telteria.live.bean.entity.sendGiftsEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomGift;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * 赠送礼物回调(融云)
 */
class RongGiftSendCallback extends ResponseObserver<sendGiftsEntity> {
    final GiftPanelDialog panel;
    final CommodityBean. CommodityListBean gift;
    final String price;
    final String giftUrlExt;

    RongGiftSendCallback(GiftPanelDialog giftPanelDialog, CommodityBean. CommodityListBean gift, String price, String giftUrlExt) {
        panel = giftPanelDialog;
        this. gift = gift;
        this. price = price;
        this. giftUrlExt = giftUrlExt;
    }

    @Override
    public void onResult(sendGiftsEntity sendGiftsEntity) {
        ChatroomGift gift1 = new ChatroomGift();
        gift1.setId(gift.getId());
        // The quantity is always 1.
        gift1.setNumber(Integer.parseInt("1"));
        gift1.setUrl(gift.getGiftUrl());
        gift1.setNickname(ImManager.getCurrentUser().getName());
        gift1.setName(gift.getGiftName());
        gift1.setHeadUrl(String.valueOf(ImManager.getCurrentUser().getPortraitUri()));
        gift1.setAcceptName("主播");

        // Same threshold of 199: a price of "300" keeps giftUrlExt and "50" sends an empty one. A
        // non-numeric price throws NumberFormatException before anything is sent.
        if (Integer.parseInt(price) >= 199) {
            gift1.setGiftUrlExt(giftUrlExt);
        } else {
            //小礼物
            gift1.setGiftUrlExt("");
        }

        // The target id comes from ImManager.getRoomMes().getBroadcastId(), sent as a PRIVATE
        // conversation.
        Message userInfo = Message.obtain(ImManager.getRoomMes().getBroadcastId(), Conversation.ConversationType.PRIVATE, gift1);
        // The two nulls are the push content and push data. The send outcome is delivered to
        // RongGiftMessageCallback.
        RongIMClient.getInstance().sendMessage(userInfo, null, null, new RongGiftMessageCallback(this));
        panel.sendButton.setEnabled(true);
        panel. getCurrentConsumeStarAndPeas();

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
