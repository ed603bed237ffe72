package com.telteria.live.bean.entity;

import java.util.List;

/**
 * Top fans of a KTV room.
 */
public class queryTopThreeFansEntity {

    private OnlinePersonnelContributionVOListBean onlinePersonnelContributionVOList;

    public OnlinePersonnelContributionVOListBean getOnlinePersonnelContributionVOList() {
        return onlinePersonnelContributionVOList;
    }

    public static class OnlinePersonnelContributionVOListBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String userId;
            private String userName;
            private String headUrl;
            private String starSumAmount;

            public String getUserId() {
                return userId == null ? "" : userId;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public String getHeadUrl() {
                return headUrl == null ? "" : headUrl;
            }

            public String getStarSumAmount() {
                return starSumAmount == null ? "" : starSumAmount;
            }
        }
    }
}
