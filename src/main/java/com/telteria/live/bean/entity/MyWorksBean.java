/*
 * Models a user's works as a count plus videos grouped under date labels, nested as MyWorksBean,
 * DateGroupedVideoListBean and VideoDataBean. When a list is null, its getter creates and stores
 * an empty ArrayList, so callers can iterate or add without null checks and what they add stays in
 * the bean. String getters return an empty string for null. The count is stored separately and is
 * not derived from the list sizes.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class MyWorksBean {

    /**
     * 作品数量
     * int count
     */
    private int count;

    /**
     * 按日期分组的视频列表信息
     * List<DateGroupedVideoListBean> dateGroupedVideoList
     */
    private List<DateGroupedVideoListBean> dateGroupedVideoList;

    /**
     * Returns the stored count as set; it is not recomputed from dateGroupedVideoList, so the two
     * can differ.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Lazily creates the list and keeps it, so a second call returns the same instance.
     */
    public List<DateGroupedVideoListBean> getDateGroupedVideoList() {
        if (dateGroupedVideoList == null) dateGroupedVideoList = new ArrayList<>();
        return dateGroupedVideoList;
    }

    /**
     * Accepts null; the next getter call then replaces it with a fresh empty list.
     */
    public void setDateGroupedVideoList(List<DateGroupedVideoListBean> dateGroupedVideoList) {
        this.dateGroupedVideoList = dateGroupedVideoList;
    }

    /**
     * One date group: a localDate label and the videos listed under it.
     */
    public static class DateGroupedVideoListBean {
        /**
         * 本地时间
         * String localDate
         */
        private String localDate;

        /**
         * 本地时间下的视频列表
         * List<VideoDataBean> videoData;
         */
        private List<VideoDataBean> videoData;

        public String getLocalDate() {
            if (localDate == null) return "";
            return localDate;
        }

        public void setLocalDate(String localDate) {
            this.localDate = localDate;
        }

        /**
         * Same lazy creation as the outer list getter, so each group always yields a non-null
         * list.
         */
        public List<VideoDataBean> getVideoData() {
            if (videoData == null) videoData = new ArrayList<>();
            return videoData;
        }

        public void setVideoData(List<VideoDataBean> videoData) {
            this.videoData = videoData;
        }

        /**
         * A single video entry; the counts are primitive longs, so an unset value reads as 0
         * rather than null.
         */
        public static class VideoDataBean {


            /**
             * 音乐 ID
             * String musicId;
             */
            private String musicId;

            /**
             * 视频 ID
             * String videoId;
             */
            private String videoId;

            /**
             * 视频封面
             * String videoCover;
             */
            private String videoCover;


            /**
             * 点赞数量
             * long likeCount
             */
            private long likeCount;

            /**
             * 播放数量
             * long playCount
             */
            private long playCount;

            /**
             * 审核状态 【枚举】
             * int verifyStatus
             */
            private int verifyStatus;
            /**
             * 是否推送家族
             * int push
             */
            private int push;
            /**
             * 发布时间(作品时间使用)
             * String createTime;
             */
            private String createTime;
            /**
             * Selection flag held on the item itself, false until setSel changes it; it is the
             * only field here given an explicit initial value.
             */
            private boolean isSel = false;

            public String getVideoId() {
                if (videoId == null) return "";
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public String getMusicId() {
                if (musicId == null) return "";
                return musicId;
            }

            public void setMusicId(String musicId) {
                this.musicId = musicId;
            }

            public String getVideoCover() {
                if (videoCover == null) return "";
                return videoCover;
            }

            public void setVideoCover(String videoCover) {
                this.videoCover = videoCover;
            }

            public long getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(long likeCount) {
                this.likeCount = likeCount;
            }

            public String getCreateTime() {
                if (createTime == null) return "";
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public boolean isSel() {
                return isSel;
            }

            public void setSel(boolean sel) {
                isSel = sel;
            }

            public long getPlayCount() {
                return playCount;
            }

            public void setPlayCount(long playCount) {
                this.playCount = playCount;
            }

            /**
             * Returns the raw int with no mapping to named values in this class.
             */
            public int getVerifyStatus() {
                return verifyStatus;
            }

            public void setVerifyStatus(int verifyStatus) {
                this.verifyStatus = verifyStatus;
            }

            public int getPush() {
                return push;
            }

            public void setPush(int push) {
                this.push = push;
            }
        }
    }
}
