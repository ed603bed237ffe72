/*
 * Holds one gift-sending record nested one level down: the outer object only wraps a
 * SendVideoGiftsUserIdVOBean with the giver's id, the gift id and the amount.
 */
package com.telteria.live.bean.entity;

public class VideoSendGiftBean {

    private SendVideoGiftsUserIdVOBean sendVideoGiftsUserIdVO;

    /**
     * Returns the nested object as held, so it is null when never set and callers must check
     * before reading its fields.
     */
    public SendVideoGiftsUserIdVOBean getSendVideoGiftsUserIdVO() {
        return sendVideoGiftsUserIdVO;
    }

    public void setSendVideoGiftsUserIdVO(SendVideoGiftsUserIdVOBean sendVideoGiftsUserIdVO) {
        this.sendVideoGiftsUserIdVO = sendVideoGiftsUserIdVO;
    }

    public static class SendVideoGiftsUserIdVOBean {

        private String giveUserId;
        private String giftId;
        /**
         * The amount is a String, so it must be parsed before any arithmetic.
         */
        private String giftAmount;

        public String getGiveUserId() {
            return giveUserId;
        }

        public void setGiveUserId(String giveUserId) {
            this.giveUserId = giveUserId;
        }

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getGiftAmount() {
            return giftAmount;
        }

        public void setGiftAmount(String giftAmount) {
            this.giftAmount = giftAmount;
        }
    }
}
