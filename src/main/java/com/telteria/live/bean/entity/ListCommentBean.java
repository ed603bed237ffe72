package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of comments on a video.
 */
public class ListCommentBean {

    private List<CommentListBean> commentList;

    public List<CommentListBean> getCommentList() {
        if (commentList == null) {
            commentList = new ArrayList<>();
        }
        return commentList;
    }

    public static class CommentListBean {

        private String id;
        private String commentUserId;
        private String userName;
        private String headUrl;
        private String commentDes;
        private String createTime;
        /** "0": not liked */
        private String isLike;
        /** "1": written by the video's author */
        private String isAuthor;
        private long likeCount;
        private int replyNumber;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getCommentUserId() {
            return commentUserId == null ? "" : commentUserId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public String getCommentDes() {
            return commentDes == null ? "" : commentDes;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getIsLike() {
            return isLike == null ? "" : isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public String getIsAuthor() {
            return isAuthor == null ? "" : isAuthor;
        }

        public long getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(long likeCount) {
            this.likeCount = likeCount;
        }

        public int getReplyNumber() {
            return replyNumber;
        }

        public void setReplyNumber(int replyNumber) {
            this.replyNumber = replyNumber;
        }
    }
}
