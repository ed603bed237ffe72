package com.telteria.live.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.model.VideoEditModel;

import unnamed.VideoEditBinding;

/**
 * Video editing screen, opened after recording (MvRecordingAct, FUBaseAct) or trimming
 * (VideoTrimAct) with the extras below. This holds the screen, its extras and the player states the
 * editor helpers compare against; the editing itself is not written yet.
 */
public class VideoEditAct extends BaseActivity<VideoEditBinding, VideoEditModel> {

    /** Path of the recorded or trimmed mp4. */
    public static final String MP4_PATH = "MP4_PATH";
    /** Path of the chosen background music, may be null. */
    public static final String AUDIO_PATH = "AUDIO_PATH";
    public static final String MUSIC_ID = "MUSIC_ID";
    public static final String MUSIC_NAME = "MUSIC_NAME";
    public static final String RESOURCE_TYPE = "resourceType";
    /** "0" from the beauty recorder and "1" from the MV recorder; VideoTrimAct passes its own. */
    public static final String TYPE = "type";

    /**
     * Player states of the short-video editor.
     */
    public enum PLShortVideoEditorStatus {
        Idle,
        Playing,
        Paused,
    }

    String mMp4Path;
    String mAudioPath;
    String mMusicId;
    String mMusicName;
    String resourceType;
    String type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_video_edit;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        super.initParam();
        mMp4Path = getIntent().getStringExtra(MP4_PATH);
        mAudioPath = getIntent().getStringExtra(AUDIO_PATH);
        mMusicId = getIntent().getStringExtra(MUSIC_ID);
        mMusicName = getIntent().getStringExtra(MUSIC_NAME);
        resourceType = getIntent().getStringExtra(RESOURCE_TYPE);
        // Same fallback as VideoTrimAct: a missing resource type counts as "0".
        if (TextUtils.isEmpty(resourceType)) {
            resourceType = "0";
        }
        type = getIntent().getStringExtra(TYPE);
    }
}
