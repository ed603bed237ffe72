// Stand-in for the FaceUnity beauty SDK (com.faceunity): a sticker or magic effect: its bundle, icon, file path, type and description text.
package com.faceunity.entity;

public class Effect {

    private final String bundleName;
    private final int resId;
    private final String path;
    private final int effectType;
    private final int description;

    /** resId is the icon's drawable, description a string resource. */
    public Effect(String bundleName, int resId, String path, int effectType, int description) {
        this.bundleName = bundleName;
        this.resId = resId;
        this.path = path;
        this.effectType = effectType;
        this.description = description;
    }

    public String bundleName() {
        return bundleName;
    }

    public int resId() {
        return resId;
    }

    public String path() {
        return path;
    }

    public int effectType() {
        return effectType;
    }

    public int description() {
        return description;
    }
}
