/*
 * Models a response carrying a current mic user, a total count and a mic order list, with getters
 * that hand back empty defaults in place of null. The outer getters for the two nested beans build
 * a fresh empty object when their field is null, and that object is not stored. So getTotalNum on
 * an empty entity reads 0 from a throwaway bean and returns "0". OnMircUserVoBean is the only
 * Parcelable bean here, so it can be passed between Android components; the others are plain
 * holders.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class getMicorderListEntity {

    /**
     * Left null until set; getOnMircUserVo substitutes a throwaway empty bean rather than filling
     * this field.
     */
    private OnMircUserVoBean onMircUserVo;
    /**
     * Only written by setTotalNum, which turns null into an empty string.
     */
    private String totalNum;
    private MicorderInfoBean micorderInfo;


    // The count comes from the mic order info, not from the totalNum field
    public String getTotalNum() {
        // With micorderInfo holding totalNum 7 this returns "7". With micorderInfo null,
        // getMicorderInfo yields a new bean whose int defaults to 0, so the result is "0".
        return String.valueOf(getMicorderInfo().getTotalNum());
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum == null ? "" : totalNum;
    }

    public OnMircUserVoBean getOnMircUserVo() {
        // The substitute bean is not saved, so setters called on it are lost and each call returns
        // a new instance.
        return onMircUserVo == null ? new OnMircUserVoBean() : onMircUserVo;
    }

    public void setOnMircUserVo(OnMircUserVoBean onMircUserVo) {
        this.onMircUserVo = onMircUserVo;
    }

    public MicorderInfoBean getMicorderInfo() {
        // A null field gives an unsaved empty bean, so callers can chain getters without null
        // checks but cannot write through the result.
        return micorderInfo == null ? new MicorderInfoBean() : micorderInfo;
    }

    public void setMicorderInfo(MicorderInfoBean micorderInfo) {
        this.micorderInfo = micorderInfo;
    }

    /**
     * Every String getter and setter turns null into an empty string, so a bean built from partial
     * data still yields non-null text; leftTime is a primitive and defaults to 0.
     */
    public static class OnMircUserVoBean implements Parcelable {

        private String userId;
        private String microphoneTime;
        private String startTIme;
        private String headUrl;
        private String userName;
        private int leftTime;
        private String useMikeTime;
        private String getTotalNum;

        public String getUseMikeTime() {
            return useMikeTime == null ? "" : useMikeTime;
        }

        public void setUseMikeTime(String useMikeTime) {
            this.useMikeTime = useMikeTime == null ? "" : useMikeTime;
        }

        public String getGetTotalNum() {
            return getTotalNum == null ? "" : getTotalNum;
        }

        public void setGetTotalNum(String getTotalNum) {
            this.getTotalNum = getTotalNum == null ? "" : getTotalNum;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId == null ? "" : userId;
        }

        public String getMicrophoneTime() {
            return microphoneTime == null ? "" : microphoneTime;
        }

        public void setMicrophoneTime(String microphoneTime) {
            this.microphoneTime = microphoneTime == null ? "" : microphoneTime;
        }

        public String getStartTIme() {
            return startTIme == null ? "" : startTIme;
        }

        public void setStartTIme(String startTIme) {
            this.startTIme = startTIme == null ? "" : startTIme;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl == null ? "" : headUrl;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName == null ? "" : userName;
        }


        public int getLeftTime() {
            return leftTime;
        }

        public void setLeftTime(int leftTime) {
            this.leftTime = leftTime;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only strings and an int, with no file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes six fields in a fixed order that the Parcel constructor reads back in the
            // same order. useMikeTime and getTotalNum are not written, so after a round trip their
            // getters return empty strings.
            dest.writeString(this.userId);
            dest.writeString(this.microphoneTime);
            dest.writeString(this.startTIme);
            dest.writeString(this.headUrl);
            dest.writeString(this.userName);
            dest.writeInt(this.leftTime);
        }

        public OnMircUserVoBean() {
        }

        /**
         * Must read fields in exactly the order writeToParcel wrote them, since a Parcel carries
         * no field names; swapping two readString calls would silently swap the values.
         */
        protected OnMircUserVoBean(Parcel in) {
            this.userId = in.readString();
            this.microphoneTime = in.readString();
            this.startTIme = in.readString();
            this.headUrl = in.readString();
            this.userName = in.readString();
            this.leftTime = in.readInt();
        }

        /**
         * Lets Parcel readers rebuild beans through the protected constructor; newArray supplies
         * typed arrays of them.
         */
        public static final Creator<OnMircUserVoBean> CREATOR = new Creator<OnMircUserVoBean>() {
            @Override
            public OnMircUserVoBean createFromParcel(Parcel source) {
                return new OnMircUserVoBean(source);
            }

            @Override
            public OnMircUserVoBean[] newArray(int size) {
                return new OnMircUserVoBean[size];
            }
        };
    }

    /**
     * Its list getter returns the field as it is, so getMicorderList can be null when no list was
     * set.
     */
    public static class MicorderInfoBean {

        private int totalNum;
        private int totalNumString;
        private List<MicorderListBean> micorderList;

        public int getTotalNum() {
            return totalNum;
        }

        public int getTotalNumString() {
            return totalNumString;
        }

        public void setTotalNumString(int totalNumString) {
            this.totalNumString = totalNumString;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public List<MicorderListBean> getMicorderList() {
            return micorderList;
        }

        public void setMicorderList(List<MicorderListBean> micorderList) {
            this.micorderList = micorderList;
        }

        /**
         * giftSum and gigtSum are separate fields, each with its own getter and setter, and both
         * turn null into an empty string.
         */
        public static class MicorderListBean {

            private String userId;
            private String headUrl;
            private String userName;
            private String giftSum;
            private String gigtSum;


            public String getGiftSum() {
                return giftSum == null ? "" : giftSum;
            }

            public void setGiftSum(String giftSum) {
                this.giftSum = giftSum == null ? "" : giftSum;
            }

            public String getUserId() {
                return userId == null ? "" : userId;
            }

            public void setUserId(String userId) {
                this.userId = userId == null ? "" : userId;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public void setUserName(String userName) {
                this.userName = userName == null ? "" : userName;
            }

            public String getHeadUrl() {
                return headUrl == null ? "" : headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl == null ? "" : headUrl;
            }

            public String getGigtSum() {
                return gigtSum == null ? "" : gigtSum;
            }

            public void setGigtSum(String gigtSum) {
                this.gigtSum = gigtSum == null ? "" : gigtSum;
            }
        }
    }
}
