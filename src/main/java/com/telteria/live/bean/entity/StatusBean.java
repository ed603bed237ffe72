package com.telteria.live.bean.entity;

/**
 * Collection state of a piece of music.
 */
public class StatusBean {

    /** 1: collected, 0: not */
    private int status;

    public int getStatus() {
        return status;
    }
}
