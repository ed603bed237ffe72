package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Contribution ranking of a room's members.
 */
public class MemberContributionEntity {

    private String total;
    private List<DatasBean> datas;

    public String getTotal() {
        return total == null ? "" : total;
    }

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
        private String contribution;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public String getContribution() {
            return contribution == null ? "" : contribution;
        }
    }
}
