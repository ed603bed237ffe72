// Stand-in for the FaceUnity beauty SDK (com.faceunity): a makeup look made of several items, with its name and icon.
package com.faceunity.entity;

import java.util.List;

public class FaceMakeup {

    private final List<MakeupItem> makeupItems;
    private final int nameId;
    private final int iconId;

    /** nameId is a string resource, iconId a drawable. */
    public FaceMakeup(List<MakeupItem> makeupItems, int nameId, int iconId) {
        this.makeupItems = makeupItems;
        this.nameId = nameId;
        this.iconId = iconId;
    }

    public List<MakeupItem> getMakeupItems() {
        return makeupItems;
    }

    public int getNameId() {
        return nameId;
    }

    public int getIconId() {
        return iconId;
    }
}
