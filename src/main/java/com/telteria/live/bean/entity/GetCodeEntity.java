package com.telteria.live.bean.entity;

/**
 * The code to repeat before sending stars.
 */
public class GetCodeEntity {

    private String repeatCode;

    public String getRepeatCode() {
        return repeatCode == null ? "" : repeatCode;
    }
}
