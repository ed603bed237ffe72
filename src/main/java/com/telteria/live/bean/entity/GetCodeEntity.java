package com.telteria.live.bean.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The code to repeat before sending stars.
 */
public class GetCodeEntity {

    /** Sent as "repeat", the key every other reader of getRepeatCode takes. */
    @SerializedName("repeat")
    private String repeatCode;

    public String getRepeatCode() {
        return repeatCode == null ? "" : repeatCode;
    }
}
