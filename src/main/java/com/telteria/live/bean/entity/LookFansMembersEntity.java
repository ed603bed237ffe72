package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a host's fans group.
 */
public class LookFansMembersEntity {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }

    public static class RecordsBean {

        private String giveUserId;
        private String userName;
        private String headUrl;
        private String userLevel;
        /** intimacy */
        private long total;

        public String getGiveUserId() {
            return giveUserId == null ? "" : giveUserId;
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

        public long getTotal() {
            return total;
        }
    }
}
