package com.telteria.live.bean.entity;

/**
 * Profile shown when a seat's avatar is tapped.
 */
public class queryUserByHeadEntity {

    private UserByHeadVOBean userByHeadVO;

    public UserByHeadVOBean getUserByHeadVO() {
        return userByHeadVO;
    }

    public static class UserByHeadVOBean {

        private String userName;
        private String headUrl;
        private String userLevel;
        private String userCode;
        private String birthday;
        /** "1": male */
        private String gender;
        private String region;
        private String distance;
        private String praise;
        private int fansNumber;
        /** 1: followed */
        private int follow;

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public String getUserLevel() {
            return userLevel == null ? "" : userLevel;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }

        public String getBirthday() {
            return birthday == null ? "" : birthday;
        }

        public String getGender() {
            return gender == null ? "" : gender;
        }

        public String getRegion() {
            return region == null ? "" : region;
        }

        public String getDistance() {
            return distance == null ? "" : distance;
        }

        public String getPraise() {
            return praise == null ? "" : praise;
        }

        public int getFansNumber() {
            return fansNumber;
        }

        public void setFansNumber(int fansNumber) {
            this.fansNumber = fansNumber;
        }

        public int getFollow() {
            return follow;
        }
    }
}
