package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rich list of a live room.
 */
public class LiverichList {

    private List<ListRichListVOBean> listRichListVO;

    public List<ListRichListVOBean> getListRichListVO() {
        if (listRichListVO == null) {
            listRichListVO = new ArrayList<>();
        }
        return listRichListVO;
    }

    public static class ListRichListVOBean {

        private String userId;
        private String userName;
        private String headUrl;
        private String userLevel;
        private int levelType;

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

        public int getLevelType() {
            return levelType;
        }
    }
}
