package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Users asking to go on the mic in a live room.
 */
public class UpWheatListByRecordIdEntity {

    private List<UpWheatInfoBean> upWheatInfo;

    public List<UpWheatInfoBean> getUpWheatInfo() {
        if (upWheatInfo == null) {
            upWheatInfo = new ArrayList<>();
        }
        return upWheatInfo;
    }

    public static class UpWheatInfoBean {

        private String userId;
        private String userName;
        private String headUrl;
        /** "0": waiting */
        private String status;

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }
    }
}
