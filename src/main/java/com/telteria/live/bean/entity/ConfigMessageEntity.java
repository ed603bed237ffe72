/*
 * Holds eight integer notification switches, covering likes, comments, follows, private messages,
 * followed users' videos, recommendations, premieres and earnings. Per the field comments, each
 * switch stores 1 to receive and 0 not to receive. writeToParcel writes the eight ints in
 * declaration order, the Parcel constructor reads them back in that same order, and CREATOR lets
 * Android rebuild the object from a Parcel.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息配置
 */

public class ConfigMessageEntity implements Parcelable{

    //点赞状态：  1接收；0不接受
    private int praiseStatus;
    //评论状态：  1接收；0不接受
    private int commentStatus;
    //关注我：  1接收；0不接受
    private int focusStatus;
    //私信群发：  1接收；0不接受
    private int privateLetterStatus;
    //关注关注用户视频发布通知：  1接收；0不接受
    private int focusVideoStatus;
    //推荐直播用户动态提示：  1接收；0不接受
    private int recommendVideoStatus;
    //首映提醒：  1接收；0不接受
    private int premiereNoticeStatus;
    //收益通知：  1接收；0不接受
    private int profitStatus;

    /**
     * Every switch starts at 0, which per the field comments means not receiving, so a freshly
     * built object opts out of every notification until the setters run.
     */
    public ConfigMessageEntity() {
    }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    /**
     * This setter and the others accept any int; nothing here limits a value to 0 or 1.
     */
    public void setPraiseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public int getPrivateLetterStatus() {
        return privateLetterStatus;
    }

    public void setPrivateLetterStatus(int privateLetterStatus) {
        this.privateLetterStatus = privateLetterStatus;
    }

    public int getFocusVideoStatus() {
        return focusVideoStatus;
    }

    public void setFocusVideoStatus(int focusVideoStatus) {
        this.focusVideoStatus = focusVideoStatus;
    }

    public int getRecommendVideoStatus() {
        return recommendVideoStatus;
    }

    public void setRecommendVideoStatus(int recommendVideoStatus) {
        this.recommendVideoStatus = recommendVideoStatus;
    }

    public int getPremiereNoticeStatus() {
        return premiereNoticeStatus;
    }

    public void setPremiereNoticeStatus(int premiereNoticeStatus) {
        this.premiereNoticeStatus = premiereNoticeStatus;
    }

    public int getProfitStatus() {
        return profitStatus;
    }

    public void setProfitStatus(int profitStatus) {
        this.profitStatus = profitStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ints follow the field declarations, and the constructor below must read the same
        // eight in the same sequence. A new switch has to be appended at matching positions in
        // both methods.
        dest.writeInt(this.praiseStatus);
        dest.writeInt(this.commentStatus);
        dest.writeInt(this.focusStatus);
        dest.writeInt(this.privateLetterStatus);
        dest.writeInt(this.focusVideoStatus);
        dest.writeInt(this.recommendVideoStatus);
        dest.writeInt(this.premiereNoticeStatus);
        dest.writeInt(this.profitStatus);
    }

    /**
     * Reads by position because a Parcel holds no field names. A mismatch with writeToParcel
     * would, for example, silently put the comment value into praiseStatus.
     */
    protected ConfigMessageEntity(Parcel in) {
        this.praiseStatus = in.readInt();
        this.commentStatus = in.readInt();
        this.focusStatus = in.readInt();
        this.privateLetterStatus = in.readInt();
        this.focusVideoStatus = in.readInt();
        this.recommendVideoStatus = in.readInt();
        this.premiereNoticeStatus = in.readInt();
        this.profitStatus = in.readInt();
    }

    /**
     * CREATOR must stay public static final so Android can find it; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<ConfigMessageEntity> CREATOR = new Creator<ConfigMessageEntity>() {
        @Override
        public ConfigMessageEntity createFromParcel(Parcel source) {
            return new ConfigMessageEntity(source);
        }

        @Override
        public ConfigMessageEntity[] newArray(int size) {
            return new ConfigMessageEntity[size];
        }
    };
}
