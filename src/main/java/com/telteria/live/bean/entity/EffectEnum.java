package com.telteria.live.bean.entity;

import com.faceunity.entity.Effect;

import java.util.ArrayList;
import java.util.List;

/**
 * The stickers and magic effects the effect panel offers, each with its bundle, icon, download
 * path, effect type and description. The app ships no effect icons or descriptions, so none is
 * listed and every type gives an empty list.
 */
public enum EffectEnum {
    ;

    private final String bundleName;
    private final int resId;
    private final String path;
    private final int effectType;
    private final int description;

    EffectEnum(String bundleName, int resId, String path, int effectType, int description) {
        this.bundleName = bundleName;
        this.resId = resId;
        this.path = path;
        this.effectType = effectType;
        this.description = description;
    }

    public Effect effect() {
        return new Effect(bundleName, resId, path, effectType, description);
    }

    /**
     * The effects of one type, in declaration order.
     */
    public static ArrayList<Effect> getEffectsByEffectType(int effectType) {
        ArrayList<Effect> effects = new ArrayList<>();
        for (EffectEnum e : values()) {
            if (e.effectType == effectType) {
                effects.add(e.effect());
            }
        }
        return effects;
    }
}
