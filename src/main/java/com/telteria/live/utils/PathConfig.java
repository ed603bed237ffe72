package com.telteria.live.utils;

import android.os.Environment;

import java.io.File;

/**
 * Folders and files the app writes on external storage, all under one app folder. Folder paths
 * end with a separator, so a file name can be appended directly.
 * <p>
 * Some folders are named in two ways by their users; each pair holds the same path.
 */
public class PathConfig {

    /** App folder on external storage. */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "telteria" + File.separator;

    /** Songs: "&lt;musicId&gt;_tune.mp3" (accompaniment) and "&lt;musicId&gt;.lrc" (lyrics). */
    public static final String MUSIC_DIR = ROOT_DIR + "music" + File.separator;
    public static final String musicDir = MUSIC_DIR;
    public static final String MUSIC_PATH = MUSIC_DIR;
    public static final String musicPath = MUSIC_DIR;

    /** Downloaded gift animations: "&lt;giftId&gt;.svga". */
    public static final String giftDir = ROOT_DIR + "gift" + File.separator;

    /** Downloaded face effect bundles, by effect path. */
    public static final String effectDir = ROOT_DIR + "effect" + File.separator;
    public static final String effectPath = effectDir;

    /** Downloaded app updates. */
    public static final String downloadDir = ROOT_DIR + "download" + File.separator;

    /** Videos saved from the share panel, handed to the media scanner for the gallery. */
    public static final String SAVE_DIR = ROOT_DIR + "video" + File.separator;

    /** Recorder section cache. */
    public static final String VIDEO_CACHE_DIR = ROOT_DIR + "video_cache" + File.separator;
    public static final String cacheDir = VIDEO_CACHE_DIR;

    /** The recorded (concatenated) video. */
    public static final String VIDEO_FILE_PATH = ROOT_DIR + "record.mp4";
    public static final String videoFilePath = VIDEO_FILE_PATH;

    /** Video made from the chosen images and music. */
    public static final String composedVideoPath = ROOT_DIR + "composed.mp4";

    /** The trimmed range of a chosen video. */
    public static final String TRIM_FILE_PATH = ROOT_DIR + "trimmed.mp4";

    /** The edited video, written when it is published. */
    public static final String EDITED_FILE_PATH = ROOT_DIR + "edited.mp4";

    /** Cover picture of the published video. */
    public static final String COVER_FILE_PATH = ROOT_DIR + "cover.jpg";
}
