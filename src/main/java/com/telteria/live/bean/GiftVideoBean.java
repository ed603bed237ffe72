package com.telteria.live.bean;

import java.util.List;

/**
 * Gift ranking of one video.
 */
public class GiftVideoBean {

    private List<SysUserProfitListBean> sysUserProfitList;

    public List<SysUserProfitListBean> getSysUserProfitList() {
        return sysUserProfitList;
    }

    /**
     * One giver and the sum given.
     */
    public static class SysUserProfitListBean {

        private String giveUserId;
        private String userName;
        private String headUrl;
        private long xihasum;

        public String getGiveUserId() {
            return giveUserId == null ? "" : giveUserId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public long getXihasum() {
            return xihasum;
        }
    }
}
