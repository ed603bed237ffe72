package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of music and the videos that use it.
 */
public class MusicBean {

    private VideoMusicInfoVOBean videoMusicInfoVO;
    private List<VideoListVOListBean> videoListVOList;

    public VideoMusicInfoVOBean getVideoMusicInfoVO() {
        return videoMusicInfoVO;
    }

    public List<VideoListVOListBean> getVideoListVOList() {
        if (videoListVOList == null) {
            videoListVOList = new ArrayList<>();
        }
        return videoListVOList;
    }

    public static class VideoMusicInfoVOBean {

        private String userId;
        private String userName;
        private String headUrl;
        private String musicName;
        private String musicDes;
        private String tuneAaddress;
        private String resourceType;
        /** 1: collected */
        private int isCollection;

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public String getMusicName() {
            return musicName == null ? "" : musicName;
        }

        public String getMusicDes() {
            return musicDes == null ? "" : musicDes;
        }

        public String getTuneAaddress() {
            return tuneAaddress == null ? "" : tuneAaddress;
        }

        public String getResourceType() {
            return resourceType == null ? "" : resourceType;
        }

        public int getIsCollection() {
            return isCollection;
        }
    }

    public static class VideoListVOListBean {

        private String videoId;
        private String videoCover;
        private long playCount;

        public String getVideoId() {
            return videoId == null ? "" : videoId;
        }

        public String getVideoCover() {
            return videoCover == null ? "" : videoCover;
        }

        public long getPlayCount() {
            return playCount;
        }
    }
}
