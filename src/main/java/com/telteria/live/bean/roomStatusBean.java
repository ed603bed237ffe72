/*
 * Holds a karaoke room's code and its integer status; the code getter returns an empty string in
 * place of null.
 */
package com.telteria.live.bean;

//K歌房状态
public class roomStatusBean {
    //     songRoomCode K歌房code
    //        roomStatus 房间状态
    private String songRoomCode;
    private int roomStatus;

    public String getSongRoomCode() {
        return songRoomCode == null ? "" : songRoomCode;
    }

    public void setSongRoomCode(String songRoomCode) {
        this.songRoomCode = songRoomCode;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }
}
