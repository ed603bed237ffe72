package com.telteria.live.bean.entity;

import java.util.List;

/**
 * The song queue of a KTV room.
 */
public class micorderRoomEntity {

    private List<SongListBean> songList;

    public List<SongListBean> getSongList() {
        return songList;
    }

    public static class SongListBean {

        private String id;
        private String userId;
        private String musicId;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getMusicId() {
            return musicId == null ? "" : musicId;
        }
    }
}
