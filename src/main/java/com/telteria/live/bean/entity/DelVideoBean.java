package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body for deleting videos: one entry per video id.
 */
public class DelVideoBean {

    private List<DeleteVideoBOListBean> deleteVideoBOList;

    public List<DeleteVideoBOListBean> getDeleteVideoBOList() {
        if (deleteVideoBOList == null) {
            deleteVideoBOList = new ArrayList<>();
        }
        return deleteVideoBOList;
    }

    public static class DeleteVideoBOListBean {

        private String videoId;

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
