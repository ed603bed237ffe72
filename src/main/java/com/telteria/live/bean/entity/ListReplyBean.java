package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of replies to a comment.
 */
public class ListReplyBean {

    private List<ReplyListBean> replyList;

    public List<ReplyListBean> getReplyList() {
        if (replyList == null) {
            replyList = new ArrayList<>();
        }
        return replyList;
    }

    public static class ReplyListBean {

        private String id;
        private String replyUserId;
        private String userName;
        private String toUserName;
        private String headUrl;
        private String replyDes;
        private String createTime;
        /** 0: reply to the comment, else reply to another reply */
        private int type;
        private String isLike;
        private String isAuthor;
        private long likeCount;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getReplyUserId() {
            return replyUserId == null ? "" : replyUserId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getToUserName() {
            return toUserName == null ? "" : toUserName;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public String getReplyDes() {
            return replyDes == null ? "" : replyDes;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public int getType() {
            return type;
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
    }
}
