package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Users on a chat room's blacklist, one page.
 */
public class SongshowBlacklistEntity {

    private RecordsBean records;

    public RecordsBean getRecords() {
        return records;
    }

    public static class RecordsBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            if (datas == null) {
                datas = new ArrayList<>();
            }
            return datas;
        }

        public static class DatasBean {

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
}
