/*
 * Holds two lists of PraiseEntity, liked videos and liked comments. When either is null on first
 * read, its getter creates and keeps an empty list, so callers never get null and what they add
 * stays in the bean.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class PraiseListEntity {


    /**
     * 点赞的视频
     * List<PraiseEntity> queryVideoLike
     */
    private List<PraiseEntity> queryVideoLike;
    public List<PraiseEntity> getQueryVideoLike() {
        if (queryVideoLike == null) queryVideoLike = new ArrayList<>();
        return queryVideoLike;
    }
    public void setQueryVideoLike(List<PraiseEntity> queryVideoLike) {
        this.queryVideoLike = queryVideoLike;
    }

    /**
     * 点赞的评论
     * List<PraiseEntity> queryCommentReply
     */
    private List<PraiseEntity> queryCommentReply;
    public List<PraiseEntity> getQueryCommentReply() {
        if (queryCommentReply == null) queryCommentReply = new ArrayList<>();
        return queryCommentReply;
    }
    public void setQueryCommentReply(List<PraiseEntity> queryCommentReply) {
        this.queryCommentReply = queryCommentReply;
    }
}
