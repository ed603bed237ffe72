package com.telteria.live.bean.entity;

/**
 * One option of a profile picker (gender, family display, emotional state): the code sent to the
 * server and the text shown.
 */
public class Gender {

    private String type;
    private String gender;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * The picker shows each option by toString().
     */
    @Override
    public String toString() {
        return getGender();
    }
}
