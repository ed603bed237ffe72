package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Admins of a room.
 */
public class queryAdminEntity {

    private List<AdminVOListBean> adminVOList;

    public List<AdminVOListBean> getAdminVOList() {
        if (adminVOList == null) {
            adminVOList = new ArrayList<>();
        }
        return adminVOList;
    }

    public static class AdminVOListBean {

        private String userId;
        private String userName;
        private String headUrl;
        private String userLevel;

        public String getUserId() {
            return userId == null ? "" : userId;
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
    }
}
