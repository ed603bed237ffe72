package com.telteria.live.bean.entity;

/**
 * A like or comment on one of the user's videos.
 */
public class PraiseEntity {

    private String userId;
    private String userName;
    private String headUrl;
    private String videoCover;
    private String commentDes;
    private String updateTime;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public String getVideoCover() {
        return videoCover == null ? "" : videoCover;
    }

    public String getCommentDes() {
        return commentDes == null ? "" : commentDes;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }
}
