package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Friends a host may invite to a PK.
 */
public class getGoodFriendUserInfoEntity {

    private List<SysListBean> sysList;

    public List<SysListBean> getSysList() {
        if (sysList == null) {
            sysList = new ArrayList<>();
        }
        return sysList;
    }

    public static class SysListBean {

        private String userId;
        private String userName;
        private String headUrl;
        /** "0": free, "1" and "2": busy */
        private String pkSign;

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public String getPkSign() {
            return pkSign == null ? "" : pkSign;
        }
    }
}
