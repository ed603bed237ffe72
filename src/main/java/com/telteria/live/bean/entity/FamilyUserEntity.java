/*
 * Describes one user in a family or ranking list: name, head image, level, mounts, ids, star sum,
 * behavior and member type codes, and a list of tags. Gson key aliases let the same class read the
 * user id and star total when they arrive under different keys. The two tip getters turn the int
 * codes into display text, the level getter builds an LV label, and string accessors map null to
 * an empty string.
 */
package com.telteria.live.bean.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FamilyUserEntity {

    /**
     * headUrl : string
     * id : 1
     * mounts : string
     * starSumAmountSum : 1
     * userId : 1
     * userLevel : 1 不存在为0
     * userName : string
     */
    private String userName;
    private String headUrl;
    private String userLevel;
    private String mounts;
    /**
     * Gson reads this field from "userId" or "collectUserId" and writes it back as "userId".
     */
    @SerializedName(value = "userId", alternate = "collectUserId")
    private String userId;
    private String id;
    /**
     * Read from "sumStar" or "starSumAmountSum"; getSumStar returns 0 for null or a negative
     * value, so a missing total shows as 0.
     */
    @SerializedName(value = "sumStar", alternate = "starSumAmountSum")
    private Long sumStar;
    private int behaviorType; // 1直播 2歌房 3聊天 不存在为空字符串
    private int memberType; // 1公会长 2管理员 3主持人 不存在为空字符串
    private List<UserTagListBean> userTagList;

    /**
     * Recomputes and stores behaviorTip on every call: 1, 2 and 3 map to fixed labels, and any
     * other code, including the unset 0, gives an empty string; whatever the field held before is
     * overwritten.
     */
    public String getBehaviorTip() {
        if (behaviorType == 1) {
            behaviorTip = "直播";
        } else if (behaviorType == 2) {
            behaviorTip = "歌房";
        } else if (behaviorType == 3) {
            behaviorTip = "聊天";
        } else {
            behaviorTip = "";
        }
        return behaviorTip;
    }

    private String behaviorTip;

    /**
     * Works like getBehaviorTip but reads memberType: 1, 2 and 3 give labels, and any other code
     * gives an empty string.
     */
    public String getMemberTip() {
        if (memberType == 1) {
            memberTip = "公会长";
        } else if (memberType == 2) {
            memberTip = "管理员";
        } else if (memberType == 3) {
            memberTip = "主持人";
        } else {
            memberTip = "";
        }
        return memberTip;
    }

    private String memberTip;

    public String getUserName() {
        return null == userName ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = null == userName ? "" : userName;
    }

    public String getHeadUrl() {
        return null == headUrl ? "" : headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = null == headUrl ? "" : headUrl;
    }

    public String getUserLevel() {
        // Prefixes LV on read: a stored "5" gives "LV5", a never-set field gives "LV0", and a null
        // passed to setUserLevel is stored as "" and so gives "LV".
        return null == userLevel ? "LV" + 0 : "LV" + userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = null == userLevel ? "" : userLevel;
    }

    public String getMounts() {
        return null == mounts ? "" : mounts;
    }

    public void setMounts(String mounts) {
        this.mounts = null == mounts ? "" : mounts;
    }

    public int getBehaviorType() {
        return behaviorType;
    }

    public void setBehaviorType(int behaviorType) {
        this.behaviorType = behaviorType;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getUserId() {
        return null == userId ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = null == userId ? "" : userId;
    }

    public String getId() {
        return null == id ? "" : id;
    }

    public void setId(String id) {
        this.id = null == id ? "" : id;
    }

    public Long getSumStar() {
        return null == sumStar ? 0 : sumStar < 0 ? 0 : sumStar;
    }

    public void setSumStar(Long sumStar) {
        this.sumStar = sumStar;
    }

    public List<UserTagListBean> getUserTagList() {
        if (null == userTagList) {
            userTagList = new ArrayList<>();
        }
        return userTagList;
    }

    public void setUserTagList(List<UserTagListBean> userTagList) {
        this.userTagList = userTagList;
    }

    /**
     * One tag of the user; unlike the outer class, its getters return fields as stored, so any of
     * them may be null.
     */
    public static class UserTagListBean {
        private String tagCode;
        private String tagValue;
        private String tagImageUrl;
        /**
         * Filled from the tag's own "userId" key, separate from the outer userId field.
         */
        @SerializedName("userId")
        private String userIdX;

        public String getUserIdX() {
            return userIdX;
        }

        public void setUserIdX(String userIdX) {
            this.userIdX = userIdX;
        }

        public String getTagCode() {
            return tagCode;
        }

        public void setTagCode(String tagCode) {
            this.tagCode = tagCode;
        }

        public String getTagValue() {
            return tagValue;
        }

        public void setTagValue(String tagValue) {
            this.tagValue = tagValue;
        }

        public String getTagImageUrl() {
            return tagImageUrl;
        }

        public void setTagImageUrl(String tagImageUrl) {
            this.tagImageUrl = tagImageUrl;
        }
    }
}
