package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Music found by name.
 */
public class RecommendMusicEntity {

    private List<RecommendMusicListBean> bgMusicListVO;

    public List<RecommendMusicListBean> getBgMusicListVO() {
        if (bgMusicListVO == null) {
            bgMusicListVO = new ArrayList<>();
        }
        return bgMusicListVO;
    }
}
