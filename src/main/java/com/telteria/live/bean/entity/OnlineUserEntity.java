package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Users on the seats of a chat room.
 */
public class OnlineUserEntity {

    private List<OnlineUserBean> onlineUser;

    public List<OnlineUserBean> getOnlineUser() {
        if (onlineUser == null) {
            onlineUser = new ArrayList<>();
        }
        return onlineUser;
    }

    public static class OnlineUserBean {

        private String userId;
        private String userName;
        private String headUrl;
        /** seat number, 1 to 8 */
        private int onlineSite;

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public int getOnlineSite() {
            return onlineSite;
        }

        /**
         * The seat as text; it must be a whole number.
         */
        public void setOnlineSite(String onlineSite) {
            this.onlineSite = Integer.parseInt(onlineSite);
        }
    }
}
