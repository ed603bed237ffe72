/*
 * Holds a streamer's profile and turns most raw fields into display-ready labels. Most getters
 * never return null: they substitute an empty string, a default level, or a prefixed "not set"
 * text, and several add a field label in front of the value. The profile moves between components
 * through Parcelable, where writeToParcel and the Parcel constructor handle the 28 values in one
 * fixed order. The nested UserTagListBean carries tag entries in the same way. Two text fields,
 * emotionalStateText and genderText, are only filled when their getters run, so what gets parceled
 * depends on whether those getters were called first.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播介绍实体
 */

public class AuthorInfoBean implements Parcelable, Cloneable {

    /**
     * A null value gives the bare label with no colon, while a value such as "X" gives "家乡：X".
     */
    public String getHometown() {
        return hometown == null ? "家乡" : "家乡：" + hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    /**
     * Same pattern as getHometown: a null value gives only the label, otherwise label, colon and
     * value.
     */
    public String getProfessional() {
        return professional == null ? "职业" : "职业：" + professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    /**
     * One user tag made of four strings, parceled in declaration order.
     */
    public static class UserTagListBean implements Parcelable {
        private String userId;
        private String tagCode;
        private String tagValue;
        private String tagImageUrl;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Parcel constructor below, because reordering either side
            // shifts every later string into the wrong field.
            dest.writeString(this.userId);
            dest.writeString(this.tagCode);
            dest.writeString(this.tagValue);
            dest.writeString(this.tagImageUrl);
        }

        public UserTagListBean() {
        }

        protected UserTagListBean(Parcel in) {
            this.userId = in.readString();
            this.tagCode = in.readString();
            this.tagValue = in.readString();
            this.tagImageUrl = in.readString();
        }

        public static final Parcelable.Creator<UserTagListBean> CREATOR = new Parcelable.Creator<UserTagListBean>() {
            @Override
            public UserTagListBean createFromParcel(Parcel source) {
                return new UserTagListBean(source);
            }

            @Override
            public UserTagListBean[] newArray(int size) {
                return new UserTagListBean[size];
            }
        };
    }

    /**
     * Counters and flags are kept as the strings received, and their getters map null to "" rather
     * than parsing numbers.
     */
    private String id;
    private String userCode;
    private String userName;
    private String headUrl;
    private String personalSign;
    private String attentionNumber;
    private String fansNumber;
    private String praise;
    private String isAttention;
    private String isBroadcast;
    /**
     * Plain int, so it is 0 when never set and is parceled with writeInt.
     */
    private int hasShopFlag;
    private String backgroundUrl;
    private String userLevel;

    private String videoCount;

    private String likeVideoCount;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The label is always prepended, so a null code yields the label followed by nothing rather
     * than an empty string.
     */
    public String getUserCode() {
        return "嘻哈号：" + (userCode == null ? "" : userCode);
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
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

    public String getPersonalSign() {
        return personalSign == null ? "" : personalSign;
    }

    public void setPersonalSign(String personalSign) {
        this.personalSign = personalSign;
    }

    public String getAttentionNumber() {
        return attentionNumber == null ? "" : attentionNumber;
    }

    public void setAttentionNumber(String attentionNumber) {
        this.attentionNumber = attentionNumber;
    }

    public String getFansNumber() {
        return fansNumber == null ? "" : fansNumber;
    }

    public void setFansNumber(String fansNumber) {
        this.fansNumber = fansNumber;
    }

    public String getPraise() {
        return praise == null ? "" : praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    /**
     * When the field is null, this writes "" back into it, so the field is parceled as ""
     * afterwards. Only the exact string "0" gives the follow label; any other value, including
     * null or "", gives the already-followed label.
     */
    public String getIsAttention() {
        if (isAttention == null) {
            isAttention = "";
        }
        return "0".equals(isAttention) ? "关注" : "已关注";
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    /**
     * Also replaces a null field with "". The value "0" gives the live label and anything else
     * shows the level: isBroadcast "1" with userLevel null gives "LV1", because getUserLevel
     * defaults to "1".
     */
    public String getIsBroadcast() {
        if (isBroadcast == null) {
            isBroadcast = "";
        }
        return "0".equals(isBroadcast) ? "正在直播" : ("LV" + getUserLevel());
    }

    public void setIsBroadcast(String isBroadcast) {
        this.isBroadcast = isBroadcast;
    }

    public int getHasShopFlag() {
        return hasShopFlag;
    }

    public void setHasShopFlag(int hasShopFlag) {
        this.hasShopFlag = hasShopFlag;
    }

    public String getBackgroundUrl() {
        return backgroundUrl == null ? "" : backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    /**
     * The default "1" is what getIsBroadcast shows when no level was received.
     */
    public String getUserLevel() {
        return userLevel == null ? "1" : userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public AuthorInfoBean() {
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares pictureList, userTagList and their
     * elements with the original. The catch branch would leave null as the result, but the class
     * implements Cloneable, so Object.clone does not throw here.
     */
    @Override
    public Object clone() {
        AuthorInfoBean authorInfoBean = null;
        try {
            authorInfoBean = (AuthorInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return authorInfoBean;
    }

    /**
     * Delegates to Object's identity hash, so two beans with identical fields, or a bean and its
     * clone, hash differently.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public String getVideoCount() {
        return videoCount == null ? "" : videoCount;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public String getLikeVideoCount() {
        return likeVideoCount == null ? "" : likeVideoCount;
    }

    public void setLikeVideoCount(String likeVideoCount) {
        this.likeVideoCount = likeVideoCount;
    }

    /**
     * Recomputes emotionalStateText from the int code on every call and stores it. Codes 1 to 5
     * map to fixed labels and any other code, including the default 0, maps to the not-set label;
     * for example, emotionalState 3 gives "情感状态：恋爱中". writeToParcel sends the stored text, so it
     * reflects only the last call of this getter.
     */
    public String getEmotionalStateText() {
        if (emotionalState == 1) {
            emotionalStateText = "保密";
        } else if (emotionalState == 2) {
            emotionalStateText = "单身";
        } else if (emotionalState == 3) {
            emotionalStateText = "恋爱中";
        } else if (emotionalState == 4) {
            emotionalStateText = "已婚";
        } else if (emotionalState == 5) {
            emotionalStateText = "同性";
        } else {
            emotionalStateText = "未设置";
        }
        return "情感状态：" + emotionalStateText;
    }

    /**
     * A null value gives the prefixed not-set label, otherwise the prefix and the value.
     */
    public String getConstellation() {
        return constellation == null ? "星座：未设置" : ("星座：" + constellation);
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public int getEmotionalState() {
        return emotionalState;
    }

    public void setEmotionalState(int emotionalState) {
        this.emotionalState = emotionalState;
    }

    public String getPersonalDesc() {
        return personalDesc == null ? "" : personalDesc;
    }

    public void setPersonalDesc(String personalDesc) {
        this.personalDesc = personalDesc;
    }

    /**
     * A null familyName gives the not-joined label; showFamilyFlag is not consulted here.
     */
    public String getFamilyName() {
        return familyName == null ? "公会：未加入" : ("公会：" + familyName);
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Caches like getEmotionalStateText: gender 1 and 2 map to the two labels and any other value
     * to not set. The label is stored in genderText before the prefix is added.
     */
    public String getGenderText() {
        if (gender == 1) {
            genderText = "男";
        } else if (gender == 2) {
            genderText = "女";
        } else {
            genderText = "未设置";
        }
        return "性别：" + genderText;
    }

    public int getShowFamilyFlag() {
        return showFamilyFlag;
    }

    public void setShowFamilyFlag(int showFamilyFlag) {
        this.showFamilyFlag = showFamilyFlag;
    }

    public String getRegion() {
        return region == null ? "地区：未设置" : ("地区：" + region);
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Lazily installs an empty list so callers can iterate or add without null checks. The
     * returned list is the bean's own, so changes land in this bean and in any shallow clone of
     * it.
     */
    public List<PictureEntity> getPictureList() {
        if (pictureList == null) {
            pictureList = new ArrayList<>();
        }
        return pictureList;
    }

    public void setPictureList(List<PictureEntity> pictureList) {
        this.pictureList = pictureList;
    }

    /**
     * Same lazy empty list as getPictureList, and the list returned is likewise the bean's own.
     */
    public List<UserTagListBean> getUserTagList() {
        if (userTagList == null) {
            userTagList = new ArrayList<>();
        }
        return userTagList;
    }

    public void setUserTagList(List<UserTagListBean> userTagList) {
        this.userTagList = userTagList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence must stay in step with the Parcel constructor field for field, so a new field
     * has to go in at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userCode);
        dest.writeString(this.userName);
        dest.writeString(this.headUrl);
        dest.writeString(this.personalSign);
        dest.writeString(this.attentionNumber);
        dest.writeString(this.fansNumber);
        dest.writeString(this.praise);
        dest.writeString(this.isAttention);
        dest.writeString(this.isBroadcast);
        dest.writeInt(this.hasShopFlag);
        dest.writeString(this.backgroundUrl);
        dest.writeString(this.userLevel);
        dest.writeString(this.videoCount);
        dest.writeString(this.likeVideoCount);
        dest.writeString(this.constellation);
        dest.writeInt(this.emotionalState);
        // These two texts are sent as whatever their getters last stored, which is null if the
        // getters never ran.
        dest.writeString(this.emotionalStateText);
        dest.writeString(this.personalDesc);
        dest.writeString(this.familyName);
        dest.writeInt(this.gender);
        dest.writeString(this.genderText);
        dest.writeInt(this.showFamilyFlag);
        dest.writeString(this.region);
        dest.writeString(this.hometown);
        dest.writeString(this.professional);
        // pictureList is written as a typed list and read back through PictureEntity.CREATOR.
        // userTagList goes through writeList, which records each element's class so readList can
        // rebuild it with the given class loader.
        dest.writeTypedList(this.pictureList);
        dest.writeList(this.userTagList);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; a mismatch corrupts every
     * field after it.
     */
    protected AuthorInfoBean(Parcel in) {
        this.id = in.readString();
        this.userCode = in.readString();
        this.userName = in.readString();
        this.headUrl = in.readString();
        this.personalSign = in.readString();
        this.attentionNumber = in.readString();
        this.fansNumber = in.readString();
        this.praise = in.readString();
        this.isAttention = in.readString();
        this.isBroadcast = in.readString();
        this.hasShopFlag = in.readInt();
        this.backgroundUrl = in.readString();
        this.userLevel = in.readString();
        this.videoCount = in.readString();
        this.likeVideoCount = in.readString();
        this.constellation = in.readString();
        this.emotionalState = in.readInt();
        this.emotionalStateText = in.readString();
        this.personalDesc = in.readString();
        this.familyName = in.readString();
        this.gender = in.readInt();
        this.genderText = in.readString();
        this.showFamilyFlag = in.readInt();
        this.region = in.readString();
        this.hometown = in.readString();
        this.professional = in.readString();
        this.pictureList = in.createTypedArrayList(PictureEntity.CREATOR);
        // readList fills an existing list, so one has to be allocated before the call.
        this.userTagList = new ArrayList<UserTagListBean>();
        in.readList(this.userTagList, UserTagListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AuthorInfoBean> CREATOR = new Parcelable.Creator<AuthorInfoBean>() {
        @Override
        public AuthorInfoBean createFromParcel(Parcel source) {
            return new AuthorInfoBean(source);
        }

        @Override
        public AuthorInfoBean[] newArray(int size) {
            return new AuthorInfoBean[size];
        }
    };

    /**
     * The position of these declarations has no effect on the parcel sequence, which is set only
     * by writeToParcel and the Parcel constructor.
     */
    private String constellation; //星座
    /**
     * Integer code read by getEmotionalStateText, where 1 to 5 are known and other values count as
     * not set.
     */
    private int emotionalState; //情感状态
    private String emotionalStateText; //情感状态
    private String personalDesc; //个人简介
    private String familyName; //公会名称
    /**
     * getGenderText recognizes 1 and 2; any other value reads as not set.
     */
    private int gender; //性别
    private String genderText;
    private int showFamilyFlag; //公会是否公开
    private String region; //地区

    private String hometown; //家乡
    private String professional; //职业
    private List<PictureEntity> pictureList;
    private List<UserTagListBean> userTagList;
}
