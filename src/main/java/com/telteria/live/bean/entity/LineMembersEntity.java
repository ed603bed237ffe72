package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Members online in a live room.
 */
public class LineMembersEntity {

    private List<UserListBean> userList;

    public List<UserListBean> getUserList() {
        if (userList == null) {
            userList = new ArrayList<>();
        }
        return userList;
    }

    public static class UserListBean {

        private String id;
        private String userName;
        private String headUrl;
        private String userLevel;
        private String personalSign;
        private String distance;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public String getUserLevel() {
            return userLevel == null ? "" : userLevel;
        }

        public String getPersonalSign() {
            return personalSign == null ? "" : personalSign;
        }

        public String getDistance() {
            return distance == null ? "" : distance;
        }
    }
}
