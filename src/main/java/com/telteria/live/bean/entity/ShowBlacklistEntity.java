package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Users on the blacklist.
 */
public class ShowBlacklistEntity {

    private List<RecordsBean> userBlacklist;
    private List<RecordsBean> records;

    public List<RecordsBean> getUserBlacklist() {
        if (userBlacklist == null) {
            userBlacklist = new ArrayList<>();
        }
        return userBlacklist;
    }

    public List<RecordsBean> getRecords() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }

    public static class RecordsBean {

        private String id;
        private String userName;
        private String headUrl;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }
    }
}
