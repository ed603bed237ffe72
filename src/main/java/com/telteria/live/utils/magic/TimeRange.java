package com.telteria.live.utils.magic;

/**
 * A span of video playback time in milliseconds, start to end. The end is moved forward while an
 * effect is being drawn in.
 */
public class TimeRange {

    public float startTime;
    public float endTime;

    public TimeRange(float startTime, float endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static TimeRange makeRange(float startTime, float endTime) {
        return new TimeRange(startTime, endTime);
    }
}
