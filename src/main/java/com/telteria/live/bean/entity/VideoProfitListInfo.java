/*
 * Wraps the list of video earnings rows; the getter creates and stores an empty ArrayList when the
 * list is null, so callers always get a list and items added to it stay in this object.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class VideoProfitListInfo {

    private List<VideoProfitEntity> videoProfitListVOList;

    public List<VideoProfitEntity> getVideoProfitListVOList() {
        if (videoProfitListVOList == null) {
            videoProfitListVOList = new ArrayList<>();
        }
        return videoProfitListVOList;
    }

    public void setVideoProfitListVOList(List<VideoProfitEntity> videoProfitListVOList) {
        this.videoProfitListVOList = videoProfitListVOList;
    }

}
