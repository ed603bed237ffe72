package com.telteria.live.bean.entity;

/**
 * The chat room the user is in.
 */
public class selectRoomRootEntity implements Cloneable {

    private String roomId;
    private String roomCode;
    /** the room owner's user id */
    private String chatRoonuserID;
    /** the room owner's name */
    private String name;
    private String roomBackgoundImgUrl;
    /** 1: the owner is followed */
    private int attentionRoom;
    /** 1: a song is on */
    private int singStatus;
    /** 1: the user holds a seat */
    private int wheatTand;
    private int roomMemberCount;
    /** text written back by the bound view; the getter derives it */
    private String isAttentionRoom;
    /** text written back by the bound view; the getter derives it */
    private String roomIdText;
    /** text written back by the bound view; the getter derives it */
    private String roomMemberCountString;

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomCode() {
        return roomCode == null ? "" : roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getChatRoonuserID() {
        return chatRoonuserID == null ? "" : chatRoonuserID;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getRoomBackgoundImgUrl() {
        return roomBackgoundImgUrl == null ? "" : roomBackgoundImgUrl;
    }

    public void setRoomBackgoundImgUrl(String roomBackgoundImgUrl) {
        this.roomBackgoundImgUrl = roomBackgoundImgUrl;
    }

    public int getAttentionRoom() {
        return attentionRoom;
    }

    public void setAttentionRoom(int attentionRoom) {
        this.attentionRoom = attentionRoom;
    }

    public int getSingStatus() {
        return singStatus;
    }

    public void setWheatTand(int wheatTand) {
        this.wheatTand = wheatTand;
    }

    public void setRoomMemberCount(int roomMemberCount) {
        this.roomMemberCount = roomMemberCount;
    }

    public void setIsAttentionRoom(String isAttentionRoom) {
        this.isAttentionRoom = isAttentionRoom;
    }

    public void setRoomIdText(String roomIdText) {
        this.roomIdText = roomIdText;
    }

    public void setRoomMemberCountString(String roomMemberCountString) {
        this.roomMemberCountString = roomMemberCountString;
    }

    public int roomMemberCount() {
        return roomMemberCount;
    }

    /**
     * Follow button text from attentionRoom: "关注" while 0, "已关注" otherwise.
     */
    public String getIsAttentionRoom() {
        return attentionRoom == 0 ? "关注" : "已关注";
    }

    /**
     * The room code as shown under the owner's name, e.g. "ID:123456".
     */
    public String getRoomIdText() {
        return "ID:" + getRoomCode();
    }

    /**
     * The member count as text; an unset count gives "0".
     */
    public String getRoomMemberCountString() {
        return String.valueOf(roomMemberCount);
    }

    /**
     * Shallow copy, so a changed flag reaches the bindings through a new reference.
     */
    @Override
    public selectRoomRootEntity clone() {
        selectRoomRootEntity entity = null;
        try {
            entity = (selectRoomRootEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return entity;
    }
}
