/*
 * Models an online-people response as a count and a list of user entries. getOnlinePeopleVO
 * returns an unsaved empty bean when the field is null. getOnlinePeopleList instead creates and
 * stores an empty ArrayList on first access, so items added to that list stay with the bean. In
 * the user entries, setters store null as given and the getters turn it into an empty string when
 * read.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class getOnlinePeopleInfoEntity {

    private OnlinePeopleVOBean onlinePeopleVO;

    public OnlinePeopleVOBean getOnlinePeopleVO() {
        return onlinePeopleVO == null ? new OnlinePeopleVOBean() : onlinePeopleVO;
    }

    public void setOnlinePeopleVO(OnlinePeopleVOBean onlinePeopleVO) {
        this.onlinePeopleVO = onlinePeopleVO;
    }

    public static class OnlinePeopleVOBean {

        /**
         * Set independently of the list, so it need not equal onlinePeopleList.size().
         */
        private int number;
        private List<OnlinePeopleListBean> onlinePeopleList;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public List<OnlinePeopleListBean> getOnlinePeopleList() {
            // Stores the empty list, so later calls return the same instance and callers can add
            // items without null checks.
            if (onlinePeopleList == null) {
                onlinePeopleList = new ArrayList<>();
            }
            return onlinePeopleList;

        }

        public void setOnlinePeopleList(List<OnlinePeopleListBean> onlinePeopleList) {
            this.onlinePeopleList = onlinePeopleList;
        }

        public static class OnlinePeopleListBean {

            private String userId;
            private String userName;
            private String headUrl;
            private String userLevel;

            public String getUserId() {
                return userId == null ? "" : userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getHeadUrl() {
                return headUrl == null ? "" : headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public String getUserLevel() {
                return userLevel == null ? "" : userLevel;
            }

            public void setUserLevel(String userLevel) {
                this.userLevel = userLevel;
            }
        }
    }
}
