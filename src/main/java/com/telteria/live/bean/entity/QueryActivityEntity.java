package com.telteria.live.bean.entity;

import java.io.Serializable;

/**
 * State of one activity.
 */
public class QueryActivityEntity implements Serializable {

    /** 1: running */
    private int actStatus;

    public int getActStatus() {
        return actStatus;
    }
}
