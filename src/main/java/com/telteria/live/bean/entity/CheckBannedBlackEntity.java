/*
 * Carries two integer status flags, blacklist and mute, through plain getters and setters; both
 * read 0 until a setter assigns them.
 */
package com.telteria.live.bean.entity;

/**
 * 查询禁言和黑名单实体
 */

public class CheckBannedBlackEntity {
    //黑名单状态；1-黑名单；0无黑名单
    private int black;
    //禁言状态：  1-禁言； 0-非禁言；
    private int forbid;

    public int getBlack() {
        return black;
    }

    public void setBlack(int black) {
        this.black = black;
    }

    public int getForbid() {
        return forbid;
    }

    public void setForbid(int forbid) {
        this.forbid = forbid;
    }
}
