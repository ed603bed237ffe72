package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Live ranking and rich ranking.
 */
public class LiveLeaderboardEntity {

    private List<LiveLeaderboardVOBean> liveLeaderboardVO;
    private List<LiveLeaderboardVOBean> richListVO;

    public List<LiveLeaderboardVOBean> getLiveLeaderboardVO() {
        if (liveLeaderboardVO == null) {
            liveLeaderboardVO = new ArrayList<>();
        }
        return liveLeaderboardVO;
    }

    public List<LiveLeaderboardVOBean> getRichListVO() {
        if (richListVO == null) {
            richListVO = new ArrayList<>();
        }
        return richListVO;
    }

    public static class LiveLeaderboardVOBean {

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
