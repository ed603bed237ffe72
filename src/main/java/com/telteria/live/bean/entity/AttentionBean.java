package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of videos from followed users.
 */
public class AttentionBean {

    private List<FllowedVideoListBean> fllowedVideoList;

    public List<FllowedVideoListBean> getFllowedVideoList() {
        if (fllowedVideoList == null) {
            fllowedVideoList = new ArrayList<>();
        }
        return fllowedVideoList;
    }

    public static class FllowedVideoListBean {

        private String videoId;
        private String userId;
        private String userCode;
        private String headUrl;
        private String editorV;
        private String videoDesc;
        private String videoCover;
        private String storageAddress;
        private int isLike;
        private String commentCount;
        private long likeCount;

        public String getVideoId() {
            return videoId == null ? "" : videoId;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public String getEditorV() {
            return editorV == null ? "" : editorV;
        }

        public String getVideoDesc() {
            return videoDesc == null ? "" : videoDesc;
        }

        public String getVideoCover() {
            return videoCover == null ? "" : videoCover;
        }

        public String getStorageAddress() {
            return storageAddress == null ? "" : storageAddress;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public String getCommentCount() {
            return commentCount == null ? "" : commentCount;
        }

        public long getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(long likeCount) {
            this.likeCount = likeCount;
        }

        /**
         * The count as text, as the like request's reply gives it; it must be a whole number.
         */
        public void setLikeCount(String likeCount) {
            this.likeCount = Long.parseLong(likeCount);
        }
    }
}
