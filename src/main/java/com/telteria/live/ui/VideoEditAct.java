package com.telteria.live.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import com.faceunity.entity.Effect;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.pili.droid.shortvideo.PLImageView;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLTextView;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.basedialog.LoadingDialog2;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.EffectEnum;
import com.telteria.live.control.EffectTouchControl;
import com.telteria.live.dialog.InputTextDialog;
import com.telteria.live.dialog.VideoTitleDialog;
import com.telteria.live.dialog.VolumeDialog;
import com.telteria.live.model.VideoEditModel;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.FileNameUtils;
import com.telteria.live.utils.FileUtils2;
import com.telteria.live.utils.MediaScanner;
import com.telteria.live.utils.PathConfig;
import com.telteria.live.view.FrameListView;
import com.telteria.live.view.FrameSelectorView;
import com.telteria.live.view.StrokedTextView;
import com.telteria.live.view.TextSelectorPanel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Timer;

import unnamed.VideoEditBinding;

/**
 * Video editing screen, opened after recording (MvRecordingAct, FUBaseAct) or trimming
 * (VideoTrimAct) with the extras below. The video plays in a loop under text and picture overlays,
 * each shown over a range picked on the frame list; magic effects are drawn in by holding an
 * effect while it plays; the chosen music replaces the video's own sound. Publishing saves the
 * edited video and hands it, with a cover taken from its first frame, to VideoEditModel for the
 * upload; a successful upload closes the screen with RESULT_OK.
 */
public class VideoEditAct extends BaseActivity<VideoEditBinding, VideoEditModel> implements PLVideoSaveListener {

    /** Path of the recorded or trimmed mp4. */
    public static final String MP4_PATH = "MP4_PATH";
    /** Path of the chosen background music, may be null. */
    public static final String AUDIO_PATH = "AUDIO_PATH";
    public static final String MUSIC_ID = "MUSIC_ID";
    public static final String MUSIC_NAME = "MUSIC_NAME";
    public static final String RESOURCE_TYPE = "resourceType";
    /** "0" from the beauty recorder and "1" from the MV recorder; VideoTrimAct passes its own. */
    public static final String TYPE = "type";

    /** Request code of the picture chosen as a sticker. */
    private static final int REQUEST_STICKER = PictureConfig.CHOOSE_REQUEST;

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

    PLShortVideoEditor mShortVideoEditor;
    PLShortVideoEditorStatus mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
    /** Length of the video in ms, which is also the length of music mixed in. */
    long mMixDuration;
    FrameListView mFrameListView;
    TextSelectorPanel mTextSelectorPanel;
    FuSDKManager mFuSDKManager;
    /** The effects offered while the effect panel is open, and the bar colour of each by index % 7. */
    List<Effect> mEffects;
    final String[] mEffectColors = {"#F8E71C", "#50E3C2", "#4A90E2", "#BD10E0", "#F5A623", "#7ED321", "#D0021B"};
    /** Whether the effect panel is open. */
    boolean mIsEffectShow;
    /** Set when playback reached the end while the effect panel was open. */
    boolean mIsVideoPlayCompleted;
    /** Set while an effect is held down and its range grows with playback. */
    boolean mSceneMagicEditing;
    /** Set when a save was cancelled, so the preview rebuilds its effect engine. */
    boolean mCancelSave;
    /** The overlay whose range is being picked on the frame list; null when none is. */
    View mCurView;
    PLTextView mCurTextView;
    PLImageView mCurImageView;

    private EffectTouchControl mEffectTouchControl;
    private VolumeDialog mVolumeDialog;
    private LoadingDialog2 mLoadingDialog;
    private Timer mScrollTimer;
    /** The music file mixed in: the downloaded accompaniment of a chosen song, or a local file. */
    private String mMixFilePath;
    /** Mix volume 0 to 100 that the volume dialog starts with. */
    private static final int MUSIC_VOLUME = 100;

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

    @Override
    public void initData() {
        super.initData();
        setSwipeBackEnable(false);
        mLoadingDialog = new LoadingDialog2(this);
        // Cancelling the loading dialog cancels the save, which leads to onSaveVideoCanceled.
        mLoadingDialog.setOnCancelListener(dialog -> mShortVideoEditor.cancelSave());
        mFuSDKManager = new FuSDKManager(this);

        PLVideoEditSetting setting = new PLVideoEditSetting();
        setting.setSourceFilepath(mMp4Path);
        setting.setDestFilepath(PathConfig.EDITED_FILE_PATH);
        mShortVideoEditor = new PLShortVideoEditor(binding.glSurfaceView, setting);
        mShortVideoEditor.setVideoSaveListener(this);
        mShortVideoEditor.setVideoPlayerListener(new PlayerCompletionListener(this));
        mShortVideoEditor.setPlaybackLoop(true);
        mMixDuration = mShortVideoEditor.getDurationMs();

        // A chosen song plays from its downloaded accompaniment (AUDIO_PATH is then its address);
        // without a music id AUDIO_PATH is the local file itself.
        mMixFilePath = TextUtils.isEmpty(mMusicId) ? mAudioPath : PathConfig.MUSIC_DIR + mMusicId + "_tune.mp3";
        if (!TextUtils.isEmpty(mMixFilePath)) {
            mShortVideoEditor.setAudioMixFile(mMixFilePath);
            mShortVideoEditor.setAudioMixFileRange(0, mMixDuration);
            // The music replaces the video's own sound, as in AudioVolumeListener.
            mShortVideoEditor.setAudioMixVolume(0f, MUSIC_VOLUME / 100f);
        }

        mFrameListView = binding.frameListView;
        mFrameListView.setVideoPath(mMp4Path);
        mTextSelectorPanel = binding.textSelectorPanel;
        mTextSelectorPanel.setOnTextSelectedListener(new TextSelectorListener(this));
        binding.effectProgressBar.setTotalTime(this, mMixDuration);

        // 1 is the type of the normal effects, the tab the touch panel opens on.
        mEffects = EffectEnum.getEffectsByEffectType(1);
        ViewStub stub = binding.bottomViewStub.getViewStub();
        stub.setLayoutResource(R.layout.layout_edit_effect_touch);
        stub.inflate();
        mEffectTouchControl = findViewById(R.id.fu_effect_touch_control);
        mEffectTouchControl.setEffects(mEffects);
        mEffectTouchControl.setItemTouchListener(new SceneMagicTouchListener(this));
        mEffectTouchControl.setVisibility(View.GONE);

        binding.areaText.setText(AppConstants.location);
        binding.glSurfaceView.setOnClickListener(new VideoEditClickListener(this));
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.addLayout.setOnClickListener(v -> {
            pausePlayback();
            setPanelVisibility(mTextSelectorPanel, true);
        });
        binding.stickerLayout.setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(REQUEST_STICKER));
        binding.jianMusic.setOnClickListener(v -> showVolumeDialog());
        binding.specialEffectsLayout.setOnClickListener(v -> showEffectPanel());
        binding.edtText.setOnClickListener(v -> new VideoTitleDialog(this, binding.edtText.getText().toString(),
                title -> binding.edtText.setText(title)));
        binding.sendLayout.setOnClickListener(v -> publish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        startPlayback();
        // Keeps the frame list under the playing position.
        mScrollTimer = new Timer();
        mScrollTimer.schedule(new PlaybackTimerTask(this), 50, 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlayback();
        if (mScrollTimer != null) {
            mScrollTimer.cancel();
            mScrollTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShortVideoEditor != null) {
            mShortVideoEditor.stopPlayback();
        }
    }

    @Override
    public void onBackPressed() {
        // Open panels close first; only then does back leave the editor.
        if (mTextSelectorPanel.getVisibility() == View.VISIBLE) {
            setPanelVisibility(mTextSelectorPanel, false);
        } else if (mIsEffectShow) {
            hideEffectPanel();
        } else {
            super.onBackPressed();
        }
    }

    final void startPlayback() {
        // Once the end was reached in the effect panel, a plain start plays from the beginning; a
        // held effect (mSceneMagicEditing) starts where playback stands.
        if (mIsVideoPlayCompleted && !mSceneMagicEditing) {
            mIsVideoPlayCompleted = false;
            mShortVideoEditor.seekTo(0);
        }
        if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Idle) {
            mShortVideoEditor.startPlayback(new PreviewFilterListener(this));
        } else {
            mShortVideoEditor.resumePlayback();
        }
        mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
        binding.stop.setVisibility(View.GONE);
    }

    final void pausePlayback() {
        mShortVideoEditor.pausePlayback();
        if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Playing) {
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Paused;
        }
        binding.stop.setVisibility(View.VISIBLE);
    }

    final void setPanelVisibility(View panel, boolean visible) {
        panel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Lays a new text over the video in the style of the chosen sample, and lets its range be
     * picked on the frame list.
     */
    final void addText(StrokedTextView sample) {
        hideViewBorder();
        checkToAddRectView();
        StrokedTextView textView = new StrokedTextView(this);
        textView.setText("点击输入文字");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sample.getTextSize());
        textView.setTextColor(sample.getCurrentTextColor());
        textView.setStrokeColor(sample.getStrokeColor());
        textView.setStrokeWidth(sample.getStrokeWidth());
        mShortVideoEditor.addTextView(textView);
        mCurTextView = textView;
        addOverlay(textView);
    }

    /**
     * Lays the picture at this path over the video as a sticker.
     */
    private void addImage(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            ToastUtils.showShort("图片读取失败");
            return;
        }
        hideViewBorder();
        checkToAddRectView();
        PLImageView imageView = new PLImageView(this);
        int maxSize = (int) (120 * getResources().getDisplayMetrics().density);
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(maxSize);
        imageView.setMaxHeight(maxSize);
        imageView.setImageBitmap(bitmap);
        mShortVideoEditor.addImageView(imageView);
        mCurImageView = imageView;
        addOverlay(imageView);
    }

    /**
     * Makes an added overlay the current one: it can be dragged, shows its border, and gets a
     * range picker on the frame list (kept as its selector_view tag).
     */
    private void addOverlay(View view) {
        pausePlayback();
        view.setOnTouchListener(new ViewTouchListener(view));
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) (getResources().getDisplayMetrics().density), Color.WHITE);
        view.setBackground(border);
        FrameSelectorView selectorView = mFrameListView.addSelectorView();
        view.setTag(R.id.selector_view, selectorView);
        mCurView = view;
    }

    final void hideViewBorder() {
        if (mCurView != null) {
            mCurView.setBackground(null);
        }
    }

    /**
     * Fixes the range picked for the current overlay: the picker becomes a mark on the frame list
     * (kept as the overlay's rect_view tag) and the overlay is shown over that time only.
     */
    final void checkToAddRectView() {
        if (mCurView == null) {
            return;
        }
        FrameSelectorView selectorView = (FrameSelectorView) mCurView.getTag(R.id.selector_view);
        if (selectorView != null) {
            View rectView = mFrameListView.addSelectedRect(selectorView);
            // A picker wholly outside the video marks nothing; the overlay then shows throughout.
            if (rectView != null) {
                mCurView.setTag(R.id.rect_view, rectView);
                long start = mFrameListView.getRectStartTime(rectView);
                long end = mFrameListView.getRectEndTime(rectView);
                mShortVideoEditor.setViewTimeline(mCurView, start, end - start);
            }
        }
        mCurView = null;
    }

    private void showEffectPanel() {
        hideViewBorder();
        checkToAddRectView();
        pausePlayback();
        mIsEffectShow = true;
        binding.effectProgressBar.setVisibility(View.VISIBLE);
        mEffectTouchControl.setVisibility(View.VISIBLE);
        mEffectTouchControl.startView();
    }

    private void hideEffectPanel() {
        pausePlayback();
        mIsEffectShow = false;
        mIsVideoPlayCompleted = false;
        binding.effectProgressBar.setVisibility(View.GONE);
        mEffectTouchControl.setVisibility(View.GONE);
    }

    /**
     * Drops every magic effect and its section on the progress bar, back at the start.
     */
    final void resetEffects() {
        pausePlayback();
        mFuSDKManager.clearMagicModels();
        while (binding.effectProgressBar.isRecorded()) {
            binding.effectProgressBar.removeLastBreakPoint();
        }
        mIsVideoPlayCompleted = false;
        mShortVideoEditor.seekTo(0);
    }

    private void showVolumeDialog() {
        if (TextUtils.isEmpty(mMixFilePath)) {
            ToastUtils.showShort("请选择音乐");
            return;
        }
        // Made once, so it reopens with the volume last chosen. The music start can move as far as
        // the music is longer than the video.
        if (mVolumeDialog == null) {
            PLMediaFile mediaFile = new PLMediaFile(mMixFilePath);
            long maxPosition = Math.max(0, mediaFile.getDurationMs() - mMixDuration);
            mediaFile.release();
            // A non-zero audio id makes the dialog report the bar's value as the music volume.
            mVolumeDialog = new VolumeDialog(this, 1, MUSIC_VOLUME, 0, maxPosition,
                    new AudioVolumeListener(this), new AudioRangeListener(this));
        }
        mVolumeDialog.show();
    }

    private void publish() {
        hideViewBorder();
        checkToAddRectView();
        pausePlayback();
        mLoadingDialog.show();
        mShortVideoEditor.save(new SaveFilterListener(this));
    }

    @Override
    public void onSaveVideoSuccess(String path) {
        runOnUiThread(() -> {
            mLoadingDialog.dismiss();
            if (binding.issaveCheckBox.isChecked()) {
                saveToAlbum(path);
            }
            String coverPath = makeCover(path);
            if (coverPath == null) {
                ToastUtils.showShort("获取封面失败");
                return;
            }
            // Visible to everyone ("0") unless only-me ("1") is checked; the length in seconds.
            viewModel.setData(path, coverPath, binding.edtText.getText().toString(), String.valueOf(mMixDuration / 1000),
                    binding.onlyMeCheckBox.isChecked() ? "1" : "0", mAudioPath, mMusicId, mMusicName, resourceType, type);
            viewModel.getImgKey();
        });
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {
        runOnUiThread(() -> {
            mLoadingDialog.dismiss();
            mCancelSave = true;
            ToastUtils.showShort("保存失败-->" + errorCode);
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        runOnUiThread(() -> {
            mLoadingDialog.dismiss();
            // The preview comes back; its first frame rebuilds the effect engine and pauses.
            mCancelSave = true;
            startPlayback();
        });
    }

    @Override
    public void onProgressUpdate(float percentage) {

    }

    /**
     * Writes the first frame of the video as the cover; null when there is no frame.
     */
    private String makeCover(String videoPath) {
        PLMediaFile mediaFile = new PLMediaFile(videoPath);
        PLVideoFrame frame = mediaFile.getVideoFrameByTime(0, true, 720, 1280);
        mediaFile.release();
        if (frame == null) {
            return null;
        }
        File file = FileUtils2.makeFilePath(PathConfig.ROOT_DIR, new File(PathConfig.COVER_FILE_PATH).getName());
        try (OutputStream out = new FileOutputStream(file)) {
            frame.toBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Copies the video into the camera folder and adds it to the gallery.
     */
    private void saveToAlbum(String videoPath) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        String albumPath = new File(dir, FileNameUtils.getTempFileName() + ".mp4").getAbsolutePath();
        if (FileUtils2.copyFile(videoPath, albumPath)) {
            new MediaScanner(this, albumPath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_STICKER) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                addImage(selectList.get(0).getPath());
            }
        }
    }

    /**
     * Drags an overlay over the video; taps go to ViewGestureListener (a double tap deletes it, a
     * single tap edits a text).
     */
    class ViewTouchListener implements View.OnTouchListener {
        final View selectedView;
        /**
         * Set while the overlay is not the one whose range is being picked, i.e. its range is
         * fixed; its text is then no longer edited by a tap.
         */
        boolean isLocked;
        private final GestureDetector gestureDetector;
        private float lastRawX;
        private float lastRawY;

        ViewTouchListener(View view) {
            selectedView = view;
            gestureDetector = new GestureDetector(VideoEditAct.this, new ViewGestureListener(VideoEditAct.this, this));
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isLocked = selectedView != mCurView;
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    v.setX(v.getX() + event.getRawX() - lastRawX);
                    v.setY(v.getY() + event.getRawY() - lastRawY);
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    break;
                default:
                    break;
            }
            return true;
        }

        final void createTextDialog(PLTextView textView) {
            new InputTextDialog(VideoEditAct.this, "编辑文字", textView.getText().toString(), "取消", "确定",
                    new TextEditCallback(this, textView)).show();
        }
    }
}
