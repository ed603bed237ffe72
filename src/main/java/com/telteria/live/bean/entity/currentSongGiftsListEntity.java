package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Gifts given during the current song, one page.
 */
public class currentSongGiftsListEntity {

    private List<CurrentSongGiftsListVOListBean> currentSongGiftsListVOList;

    public List<CurrentSongGiftsListVOListBean> getCurrentSongGiftsListVOList() {
        if (currentSongGiftsListVOList == null) {
            currentSongGiftsListVOList = new ArrayList<>();
        }
        return currentSongGiftsListVOList;
    }

    public static class CurrentSongGiftsListVOListBean {

        private String userName;
        private String headUrl;
        private String giftName;
        private String createTime;

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public String getGiftName() {
            return giftName == null ? "" : giftName;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }
    }
}
