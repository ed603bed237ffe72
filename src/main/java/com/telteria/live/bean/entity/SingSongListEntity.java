/*
 * Models a song request queue: a list of entries, each recording who chose a song, their name and
 * avatar, when the request was made, and a nested description of the music. All accessors are
 * plain, with no null defaults, so getSingSongList and any string or object getter can return null
 * when the data lacked that key. The nested classes are static, so entries can be created without
 * an outer instance, which field-based parsers need.
 */
package com.telteria.live.bean.entity;

import java.util.List;

public class SingSongListEntity {


    private List<SingSongListBean> singSongList;

    /**
     * Returns null, not an empty list, when no list was set, so callers must check before
     * iterating.
     */
    public List<SingSongListBean> getSingSongList() {
        return singSongList;
    }

    public void setSingSongList(List<SingSongListBean> singSongList) {
        this.singSongList = singSongList;
    }


    /**
     * One request in the queue; chooseSongUserId is a separate field from id, so the requester's
     * id must not be taken from the entry id.
     */
    public static class SingSongListBean {

        private String id;
        private String chooseSongUserId;
        private String userName;
        private String headUrl;
        private MusicInfoVOBean musicInfoVO;
        /**
         * createTime is kept as a string, so ordering by time needs parsing first; plain string
         * order only matches time order for a fixed-width format.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChooseSongUserId() {
            return chooseSongUserId;
        }

        public void setChooseSongUserId(String chooseSongUserId) {
            this.chooseSongUserId = chooseSongUserId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public MusicInfoVOBean getMusicInfoVO() {
            return musicInfoVO;
        }

        public void setMusicInfoVO(MusicInfoVOBean musicInfoVO) {
            this.musicInfoVO = musicInfoVO;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Describes the song itself: name, singer, duration, use count and resource addresses.
         * Fields typed Object hold whatever JSON value arrives, so callers must check the runtime
         * type before use.
         */
        public static class MusicInfoVOBean {

            private String id;
            private String musicName;
            private Object musicDes;
            /**
             * musicDuration and useCount are ints and read 0 when absent, so a 0 cannot be told
             * apart from a missing value.
             */
            private int musicDuration;
            private String musicSinger;
            private Object originalAaddress;
            private Object coverAaddress;
            /**
             * The lyrics and tune addresses are strings, while the original and cover addresses
             * are Object, so code reading them must treat the two groups differently.
             */
            private String lyricsAaddress;
            private String tuneAaddress;
            private int useCount;
            private Object isCollection;
            private String resourceType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMusicName() {
                return musicName;
            }

            public void setMusicName(String musicName) {
                this.musicName = musicName;
            }

            public Object getMusicDes() {
                return musicDes;
            }

            public void setMusicDes(Object musicDes) {
                this.musicDes = musicDes;
            }

            public int getMusicDuration() {
                return musicDuration;
            }

            public void setMusicDuration(int musicDuration) {
                this.musicDuration = musicDuration;
            }

            public String getMusicSinger() {
                return musicSinger;
            }

            public void setMusicSinger(String musicSinger) {
                this.musicSinger = musicSinger;
            }

            public Object getOriginalAaddress() {
                return originalAaddress;
            }

            public void setOriginalAaddress(Object originalAaddress) {
                this.originalAaddress = originalAaddress;
            }

            public Object getCoverAaddress() {
                return coverAaddress;
            }

            public void setCoverAaddress(Object coverAaddress) {
                this.coverAaddress = coverAaddress;
            }

            public String getLyricsAaddress() {
                return lyricsAaddress;
            }

            public void setLyricsAaddress(String lyricsAaddress) {
                this.lyricsAaddress = lyricsAaddress;
            }

            public String getTuneAaddress() {
                return tuneAaddress;
            }

            public void setTuneAaddress(String tuneAaddress) {
                this.tuneAaddress = tuneAaddress;
            }

            public int getUseCount() {
                return useCount;
            }

            public void setUseCount(int useCount) {
                this.useCount = useCount;
            }

            /**
             * isCollection is an Object rather than a boolean, so its runtime type depends on the
             * parsed data and may be null.
             */
            public Object getIsCollection() {
                return isCollection;
            }

            public void setIsCollection(Object isCollection) {
                this.isCollection = isCollection;
            }

            /**
             * resourceType is a plain string, and no fixed set of values is enforced here.
             */
            public String getResourceType() {
                return resourceType;
            }

            public void setResourceType(String resourceType) {
                this.resourceType = resourceType;
            }
        }
    }
}
