/*
 * Carries one video entry with its author, location, linked music and commodity, counters and
 * live-room details. Every member is a plain get/set pair with no defaults or checks, so an unset
 * object field stays null and an unset number stays 0, and callers must handle null strings
 * themselves.
 */
package com.telteria.live.bean.entity;

public class VideoInfoBean {

    private String videoId;//视频id
    private String videoCover; //封面图
    /**
     * Distance and both coordinates are kept as Strings; nothing here parses or validates them, so
     * any numeric use needs its own conversion and error handling.
     */
    private String distance; //距离
    private String longitude; //经度
    private String latitude; //纬度
    private String headUrl;//头像
    private String userId;//用户id
    private String musicId;//音乐id
    /**
     * The counters are long, so large totals do not overflow an int; they default to 0, which
     * cannot be told apart from a value the source left out.
     */
    private long likeCount;//点赞数
    private long commentCount;//评论数
    private long forwardingCount;//转发数
    private String editorV;
    private String videoDesc;//文描
    private String editorM;
    private String commodityPicUrl; //商品图片地址
    private String loveCellUrl;
    private String commodityId;//商品id
    private String commodityUrl;
    private String storageAddress; //存储文件地址
    /**
     * Stored as an int, unlike isBroadcast on the next line which is a String; this class passes
     * both through without interpreting them.
     */
    private int isAttention;//是否关注
    /**
     * Being a String, this state must be compared with equals rather than ==.
     */
    private String isBroadcast; //广播状态
    private String roomCode;
    /**
     * Password and ticket price are Strings here, while the followed-room entity stores both as
     * int, so values copied between the two need conversion.
     */
    private String password;
    private String ticketPrice;
    private String broadcastId;
    private int isLike; //是否点赞

    /**
     * playCount and sumXiHaZhi are long counters that read 0 when the source omits them.
     */
    private long playCount; //播放量
    private long sumXiHaZhi; //打赏金额
    private String musicPicUrl; //音乐封面
    /**
     * userCode is a separate String from userId; nothing in this class keeps the two consistent.
     */
    private String userCode;


    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public long getForwardingCount() {
        return forwardingCount;
    }

    public void setForwardingCount(long forwardingCount) {
        this.forwardingCount = forwardingCount;
    }

    public String getEditorV() {
        return editorV;
    }

    public void setEditorV(String editorV) {
        this.editorV = editorV;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public String getEditorM() {
        return editorM;
    }

    public void setEditorM(String editorM) {
        this.editorM = editorM;
    }

    public String getStorageAddress() {
        return storageAddress;
    }

    public void setStorageAddress(String storageAddress) {
        this.storageAddress = storageAddress;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityPicUrl() {
        return commodityPicUrl;
    }

    public void setCommodityPicUrl(String commodityPicUrl) {
        this.commodityPicUrl = commodityPicUrl;
    }

    public String getCommodityUrl() {
        return commodityUrl;
    }

    public void setCommodityUrl(String commodityUrl) {
        this.commodityUrl = commodityUrl;
    }

    public String getLoveCellUrl() {
        return loveCellUrl;
    }

    public void setLoveCellUrl(String loveCellUrl) {
        this.loveCellUrl = loveCellUrl;
    }

    /**
     * The accessor pair is getAttention/setAttention while the field is isAttention, so
     * accessor-based mapping uses the property name attention rather than the field name.
     */
    public int getAttention() {
        return isAttention;
    }

    public void setAttention(int attention) {
        isAttention = attention;
    }

    public String getIsBroadcast() {
        return isBroadcast;
    }

    public void setIsBroadcast(String isBroadcast) {
        this.isBroadcast = isBroadcast;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public long getPlayCount() {
        return playCount;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public long getSumXiHaZhi() {
        return sumXiHaZhi;
    }

    public void setSumXiHaZhi(long sumXiHaZhi) {
        this.sumXiHaZhi = sumXiHaZhi;
    }

    public String getMusicPicUrl() {
        return musicPicUrl;
    }

    public void setMusicPicUrl(String musicPicUrl) {
        this.musicPicUrl = musicPicUrl;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
