/*
 * Holds a song list in which each entry names a user, a track, its create time, a play flag and
 * four address strings for the original, cover, lyrics and tune. getSongList stores an empty
 * ArrayList on first call, so the list is never null. Every String getter and setter in the entry
 * turns null into an empty string.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class queryChooseRoomEntity {


    private List<SongListBean> songList;


    public List<SongListBean> getSongList() {
        // Stored rather than returned fresh, so items added through the returned list remain in
        // this entity.
        if (songList == null) {
            songList = new ArrayList<>();
        }
        return songList;
    }

    public void setSongList(List<SongListBean> songList) {
        this.songList = songList;
    }

    public static class SongListBean {
        private String userId;
        private String userName; // 用户昵称
        private String musicId;
        private String musicName;// 歌曲名称
        private String createTime;
        /**
         * A primitive int that reads 0 when absent; no check limits it to particular values.
         */
        private int playFlag;
        /**
         * Like the three address fields below, turned into an empty string on both read and write,
         * so an unset address is checked with isEmpty rather than a null test.
         */
        private String originalAaddress;
        private String coverAaddress;// 歌曲封面地址
        private String lyricsAaddress; // 歌词地址
        private String tuneAaddress;  // 曲调地址

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            // Handling null on write as well as on read means the field itself never holds null
            // after a setter call.
            this.userId = userId == null ? "" : userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName == null ? "" : userName;
        }

        public String getMusicId() {
            return musicId == null ? "" : musicId;
        }

        public void setMusicId(String musicId) {
            this.musicId = musicId == null ? "" : musicId;
        }

        public String getMusicName() {
            return musicName == null ? "" : musicName;
        }

        public void setMusicName(String musicName) {
            this.musicName = musicName == null ? "" : musicName;
        }

        public String getCreateTime() {
            // Kept as a string exactly as received; nothing here parses or orders it.
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime == null ? "" : createTime;
        }

        public int getPlayFlag() {
            return playFlag;
        }

        public void setPlayFlag(int playFlag) {
            this.playFlag = playFlag;
        }

        public String getOriginalAaddress() {
            return originalAaddress == null ? "" : originalAaddress;
        }

        public void setOriginalAaddress(String originalAaddress) {
            this.originalAaddress = originalAaddress == null ? "" : originalAaddress;
        }

        public String getCoverAaddress() {
            return coverAaddress == null ? "" : coverAaddress;
        }

        public void setCoverAaddress(String coverAaddress) {
            this.coverAaddress = coverAaddress == null ? "" : coverAaddress;
        }

        public String getLyricsAaddress() {
            return lyricsAaddress == null ? "" : lyricsAaddress;
        }

        public void setLyricsAaddress(String lyricsAaddress) {
            this.lyricsAaddress = lyricsAaddress == null ? "" : lyricsAaddress;
        }

        public String getTuneAaddress() {
            return tuneAaddress == null ? "" : tuneAaddress;
        }

        public void setTuneAaddress(String tuneAaddress) {
            this.tuneAaddress = tuneAaddress == null ? "" : tuneAaddress;
        }

    }
}
