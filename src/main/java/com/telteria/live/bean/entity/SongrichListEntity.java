/*
 * Holds a list of per-user entries carrying name, avatar, user code, level, live flag and a
 * consumed-star total. The total's getter turns missing or negative values into 0, and everything
 * else passes straight through.
 */
package com.telteria.live.bean.entity;

import java.util.List;

public class SongrichListEntity {


    /**
     * The field is capitalized as it stands. The getter returns this same list, or null if it was
     * never set, so callers share and can change it.
     */
    private List<RichListVOBean> RichListVO;

    public List<RichListVOBean> getRichListVO() {
        return RichListVO;
    }

    public void setRichListVO(List<RichListVOBean> richListVO) {
        RichListVO = richListVO;
    }

    public static class RichListVOBean {

        private String userName;
        private String headUrl;
        private String userCode;
        /**
         * Kept as Object, so callers must check its runtime type before using it.
         */
        private Object userLevel;
        private int isLive;
        private Long totalNumberOfstarsConsumed;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public Object getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(Object userLevel) {
            this.userLevel = userLevel;
        }

        public int getIsLive() {
            return isLive;
        }

        public void setIsLive(int isLive) {
            this.isLive = isLive;
        }

        /**
         * Never returns null: null gives 0, -5 gives 0, 120 gives 120. The null check runs first,
         * so unboxing in the comparison cannot throw. The ternary's type is long, and it is boxed
         * back into a Long on return.
         */
        public Long getTotalNumberOfstarsConsumed() {
            return totalNumberOfstarsConsumed==null?0:totalNumberOfstarsConsumed>=0?totalNumberOfstarsConsumed:0;
        }

        public void setTotalNumberOfstarsConsumed(Long totalNumberOfstarsConsumed) {
            this.totalNumberOfstarsConsumed = totalNumberOfstarsConsumed;
        }
    }
}
