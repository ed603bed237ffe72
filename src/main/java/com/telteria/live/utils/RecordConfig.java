package com.telteria.live.utils;

/**
 * Choices for short-video recording. Each array has two names, one per recording screen.
 */
public class RecordConfig {

    /** Record speeds, slowest first; index 2 is normal speed. */
    public static final double[] RECORD_SPEEDS = {0.5, 0.75, 1.0, 1.5, 2.0};
    public static final double[] recordSpeeds = RECORD_SPEEDS;

    /** Video encoding bitrates in bit/s, lowest first; index 7 is 4 Mbit/s. */
    public static final int[] ENCODING_BITRATES = {
            500 * 1000, 800 * 1000, 1000 * 1000, 1200 * 1000, 1600 * 1000,
            2000 * 1000, 2500 * 1000, 4000 * 1000, 8000 * 1000};
    public static final int[] encodingBitrates = ENCODING_BITRATES;

    /** Audio channel counts: mono, stereo. */
    public static final int[] channelCounts = {1, 2};
}
