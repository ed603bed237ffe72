// Stand-in for the FaceUnity beauty SDK (com.faceunity): one part of a makeup look, with its default and current strength.
package com.faceunity.entity;

public class MakeupItem {

    private final float defaultLevel;
    private float level;

    public MakeupItem(float defaultLevel) {
        this.defaultLevel = defaultLevel;
        this.level = defaultLevel;
    }

    public float getDefaultLevel() {
        return defaultLevel;
    }

    public void setLevel(float level) {
        this.level = level;
    }
}
