package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of recommended videos.
 */
public class RecommendVideoListBean {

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
        private String userCode;
        private String headUrl;
        private String editorV;
        private String editorM;
        private String videoDesc;
        private String videoCover;
        private String storageAddress;
        private String musicId;
        /** 0: the author is not followed */
        private int isAttention;
        /** 1: liked */
        private int like;
        private long likeCount;
        private long commentCount;
        private long forwardingCount;
        private long sumXiHaZhi;
        /** "0": the author is live now */
        private String isBroadcast;
        private String password;
        private String ticketPrice;
        private String roomCode;
        private String broadcastId;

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

        public String getEditorM() {
            return editorM == null ? "" : editorM;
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

        public String getMusicId() {
            return musicId == null ? "" : musicId;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public long getLikeCount() {
            return likeCount;
        }

        public long getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(long commentCount) {
            this.commentCount = commentCount;
        }

        public long getForwardingCount() {
            return forwardingCount;
        }

        public void setForwardingCount(long forwardingCount) {
            this.forwardingCount = forwardingCount;
        }

        public long getSumXiHaZhi() {
            return sumXiHaZhi;
        }

        public void setSumXiHaZhi(long sumXiHaZhi) {
            this.sumXiHaZhi = sumXiHaZhi;
        }

        public String getIsBroadcast() {
            return isBroadcast == null ? "" : isBroadcast;
        }

        public String getPassword() {
            return password == null ? "" : password;
        }

        public String getTicketPrice() {
            return ticketPrice == null ? "" : ticketPrice;
        }

        public String getRoomCode() {
            return roomCode == null ? "" : roomCode;
        }

        public String getBroadcastId() {
            return broadcastId == null ? "" : broadcastId;
        }
    }
}
