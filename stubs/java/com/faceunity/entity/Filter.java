// Stand-in for the FaceUnity beauty SDK (com.faceunity): a colour filter: its name, icon and description text.
package com.faceunity.entity;

public class Filter {

    private final String filterName;
    private final int resId;
    private final int description;

    /** resId is the icon's drawable, description a string resource. */
    public Filter(String filterName, int resId, int description) {
        this.filterName = filterName;
        this.resId = resId;
        this.description = description;
    }

    public String filterName() {
        return filterName;
    }

    public int resId() {
        return resId;
    }

    public int description() {
        return description;
    }
}
