package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of nearby videos.
 */
public class NearbyBean {

    private List<VideoVoListBean> videoVoList;

    public List<VideoVoListBean> getVideoVoList() {
        if (videoVoList == null) {
            videoVoList = new ArrayList<>();
        }
        return videoVoList;
    }

    public static class VideoVoListBean {

        private String videoId;
        private String userId;
        private String editorV;
        private String headUrl;
        private String videoCover;
        private String videoDesc;
        private String distance;
        private int isLike;
        private long likeCount;

        public String getVideoId() {
            return videoId == null ? "" : videoId;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getEditorV() {
            return editorV == null ? "" : editorV;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public String getVideoCover() {
            return videoCover == null ? "" : videoCover;
        }

        public String getVideoDesc() {
            return videoDesc == null ? "" : videoDesc;
        }

        public String getDistance() {
            return distance == null ? "" : distance;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public long getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(long likeCount) {
            this.likeCount = likeCount;
        }
    }
}
