package com.telteria.live.utils.magic;

import com.faceunity.entity.Effect;

/**
 * A face effect applied to one time range of a video.
 */
public class MagicEffectModel {

    private final Effect magicCode;
    private final TimeRange timeRange;

    public MagicEffectModel(Effect magicCode, TimeRange timeRange) {
        this.magicCode = magicCode;
        this.timeRange = timeRange;
    }

    public Effect getMagicCode() {
        return magicCode;
    }

    public TimeRange getTimeRange() {
        return timeRange;
    }
}
