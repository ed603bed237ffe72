package com.telteria.live.bean.entity;

/**
 * The user found by user code.
 */
public class QueryByXihaCodeEntiy {

    private String id;

    public String getId() {
        return id == null ? "" : id;
    }
}
