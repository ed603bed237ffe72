/*
 * Wraps a page of videos: a count plus a list of short entries holding video id, music id, cover,
 * like count and creation time. Only plain accessors exist, with no defaults.
 */
package com.telteria.live.bean.entity;

import java.util.List;

public class VideoListBean {

    /**
     * videoCount is stored apart from the list, so it need not equal the list size; code should
     * not derive one from the other.
     */
    private int videoCount;
    private List<VideoListPreUserVOSBean> videoListPreUserVOS;

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    /**
     * Returns the list as held, which is null when never set, unlike the lists in
     * VideoProfitListInfo and VipRecordList that default to empty.
     */
    public List<VideoListPreUserVOSBean> getVideoListPreUserVOS() {
        return videoListPreUserVOS;
    }

    public void setVideoListPreUserVOS(List<VideoListPreUserVOSBean> videoListPreUserVOS) {
        this.videoListPreUserVOS = videoListPreUserVOS;
    }

    public static class VideoListPreUserVOSBean {

        private String videoId;
        private String musicId;
        private String videoCover;
        private long likeCount;
        /**
         * createTime is kept as an unparsed String.
         */
        private String createTime;

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getMusicId() {
            return musicId;
        }

        public void setMusicId(String musicId) {
            this.musicId = musicId;
        }

        public String getVideoCover() {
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
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
