package com.telteria.live.bean.entity;

import com.faceunity.entity.FaceMakeup;
import com.faceunity.entity.MakeupItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The makeup looks the beauty panel offers: name, icon, overall strength and the strength of each
 * part. The app ships no makeup names or icons, so none is listed.
 */
public enum FaceMakeupEnum {
    ;

    /** Overall strength of each look by its name resource. */
    public static final Map<Integer, Float> MAKEUP_OVERALL_LEVEL = new HashMap<>();

    static {
        for (FaceMakeupEnum e : values()) {
            MAKEUP_OVERALL_LEVEL.put(e.nameId, e.overallLevel);
        }
    }

    private final int nameId;
    private final int iconId;
    private final float overallLevel;
    private final float[] itemLevels;

    FaceMakeupEnum(int nameId, int iconId, float overallLevel, float... itemLevels) {
        this.nameId = nameId;
        this.iconId = iconId;
        this.overallLevel = overallLevel;
        this.itemLevels = itemLevels;
    }

    /**
     * A new look for each entry, so changed item levels are not shared between panels.
     */
    public static List<FaceMakeup> getBeautyFaceMakeup() {
        List<FaceMakeup> makeups = new ArrayList<>();
        for (FaceMakeupEnum e : values()) {
            List<MakeupItem> items = new ArrayList<>();
            for (float level : e.itemLevels) {
                items.add(new MakeupItem(level));
            }
            makeups.add(new FaceMakeup(items, e.nameId, e.iconId));
        }
        return makeups;
    }
}
