/*
 * Holds live-room settings as nine integers, mostly 0/1 switches for entry animation, hidden
 * grade, anonymity, per-option permissions and a punishment record. The class implements
 * Parcelable and Serializable, so an instance can travel in Android Intents and Bundles or through
 * Java serialization. The Parcelable pair, writeToParcel and the Parcel constructor, must list the
 * fields in exactly the same order, and that order interleaves the fields instead of following
 * their declaration order.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 直播配置
 */

public class ConfigAliveEntity implements Parcelable, Serializable {

    /**
     * Pins the serialization identifier so Java serialization does not derive a new one from the
     * class shape when members change.
     */
    private static final long serialVersionUID = 3956695405220000260L;
    //观众进入时是否展示礼物入场动画
    private int intoStudioStatus;
    //是否隐藏等级  1 隐藏  0
    private int hideGradeStatus;
    //匿名身份配置 0 不允许修改匿名身份  1允许修改匿名身份
    private int anonymityIdentityStatus;
    //是否有权限按键 1有权限  0没权限 为入场动画勋章观众入场动画
    private int hasRoleOptionOne;
    //是否有权限按键 1有权限  0没权限 为隐藏等级
    private int hasRoleOptionTwo;
    //是否有权限按键 1有权限  0没权限 为观众入场动画
    private int hasRoleOptionThree;
    //是否有权限按键 1没权限  0有权限 为匿名身份配置 //后改为骑马入场状态
    private int intoHorseStatus;
    //是否有权限按键 1有权限  0没权限 为禁言  踢人  申请上下麦
    private int hasRoleOptionFoue;
    //是否有过违规惩罚 0没 1有过
    private int hasPunishRecord;

    /**
     * Every flag starts at 0. For the role options 0 means no permission, and for hideGradeStatus
     * it means the grade is not hidden.
     */
    public ConfigAliveEntity() {
    }

    public int getIntoStudioStatus() {
        return intoStudioStatus;
    }

    public void setIntoStudioStatus(int intoStudioStatus) {
        this.intoStudioStatus = intoStudioStatus;
    }

    public int getHideGradeStatus() {
        return hideGradeStatus;
    }

    public void setHideGradeStatus(int hideGradeStatus) {
        this.hideGradeStatus = hideGradeStatus;
    }

    public int getAnonymityIdentityStatus() {
        return anonymityIdentityStatus;
    }

    public void setAnonymityIdentityStatus(int anonymityIdentityStatus) {
        this.anonymityIdentityStatus = anonymityIdentityStatus;
    }

    public int getHasRoleOptionOne() {
        return hasRoleOptionOne;
    }

    public void setHasRoleOptionOne(int hasRoleOptionOne) {
        this.hasRoleOptionOne = hasRoleOptionOne;
    }

    public int getHasRoleOptionTwo() {
        return hasRoleOptionTwo;
    }

    public void setHasRoleOptionTwo(int hasRoleOptionTwo) {
        this.hasRoleOptionTwo = hasRoleOptionTwo;
    }

    public int getHasRoleOptionThree() {
        return hasRoleOptionThree;
    }

    public void setHasRoleOptionThree(int hasRoleOptionThree) {
        this.hasRoleOptionThree = hasRoleOptionThree;
    }

    /**
     * The field comment gives this flag the reverse polarity of the hasRoleOption flags, with 1
     * meaning no permission, so its default of 0 reads differently from theirs.
     */
    public int getIntoHorseStatus() {
        return intoHorseStatus;
    }

    public void setIntoHorseStatus(int intoHorseStatus) {
        this.intoHorseStatus = intoHorseStatus;
    }

    public int getHasRoleOptionFoue() {
        return hasRoleOptionFoue;
    }

    public void setHasRoleOptionFoue(int hasRoleOptionFoue) {
        this.hasRoleOptionFoue = hasRoleOptionFoue;
    }

    public int getHasPunishRecord() {
        return hasPunishRecord;
    }

    public void setHasPunishRecord(int hasPunishRecord) {
        this.hasPunishRecord = hasPunishRecord;
    }

    /**
     * Returns 0 because the object holds no file descriptors; it has only int fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order differs from declaration order: each of the first three status fields is
        // followed by one role option, giving status, option pairs, and then come the horse,
        // fourth option and punishment fields. The Parcel constructor must read in this same
        // sequence, or values shift into the wrong fields.
        dest.writeInt(this.intoStudioStatus);
        dest.writeInt(this.hasRoleOptionOne);
        dest.writeInt(this.hideGradeStatus);
        dest.writeInt(this.hasRoleOptionTwo);
        dest.writeInt(this.anonymityIdentityStatus);
        dest.writeInt(this.hasRoleOptionThree);
        dest.writeInt(this.intoHorseStatus);
        dest.writeInt(this.hasRoleOptionFoue);
        dest.writeInt(this.hasPunishRecord);
    }

    /**
     * Reads the nine ints by position in the order writeToParcel wrote them, because a Parcel
     * stores no field names. A new field must be added at the same position in both methods.
     */
    protected ConfigAliveEntity(Parcel in) {
        this.intoStudioStatus = in.readInt();
        this.hasRoleOptionOne = in.readInt();
        this.hideGradeStatus = in.readInt();
        this.hasRoleOptionTwo = in.readInt();
        this.anonymityIdentityStatus = in.readInt();
        this.hasRoleOptionThree = in.readInt();
        this.intoHorseStatus = in.readInt();
        this.hasRoleOptionFoue = in.readInt();
        this.hasPunishRecord = in.readInt();
    }

    /**
     * Android finds this public static final CREATOR field to rebuild instances from a Parcel.
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<ConfigAliveEntity> CREATOR = new Creator<ConfigAliveEntity>() {
        @Override
        public ConfigAliveEntity createFromParcel(Parcel source) {
            return new ConfigAliveEntity(source);
        }

        @Override
        public ConfigAliveEntity[] newArray(int size) {
            return new ConfigAliveEntity[size];
        }
    };
}
