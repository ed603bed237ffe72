package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Members of a chat room, one page.
 */
public class selectRoomMemberListEntity {

    private List<SelectRoomMemberCountListBean> selectRoomMemberCountList;

    public List<SelectRoomMemberCountListBean> getSelectRoomMemberCountList() {
        if (selectRoomMemberCountList == null) {
            selectRoomMemberCountList = new ArrayList<>();
        }
        return selectRoomMemberCountList;
    }

    public static class SelectRoomMemberCountListBean {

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
