/*
 * Video trimming screen built on PLShortVideoTrimmer. Two draggable handles over a frame strip
 * choose a begin and an end time. The preview loops from the selected begin, and saving writes the
 * cut to PathConfig.TRIM_FILE_PATH. Handle touch listeners move the handles with
 * updateHandlerLeftPosition and updateHandlerRightPosition, then call calculateRange, which turns
 * pixel positions into milliseconds and restarts playback. The audio, music, type and resourceType
 * extras are read into fields, but this class itself does not use them.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.basedialog.LoadingDialog2;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.utils.PathConfig;

import unnamed.VideoTrimBinding;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class VideoTrimAct extends BaseActivity<VideoTrimBinding, ToolbarViewModel> {

    private PLShortVideoTrimmer mShortVideoTrimmer;
    /**
     * Selected range, in milliseconds of the source video. Begin starts at 0, and initData sets
     * end to the full duration, so the default selection is the whole clip.
     */
    long mSelectedBeginMs = 0L;
    long mSelectedEndMs;
    long mDurationMs;
    private String videoPath;
    String mAudiopath;
    private static final int SLICE_COUNT = 8;
    /**
     * Created with the activity, so it posts to the thread that built the activity.
     * stopTrackPlayProgress clears everything posted to it.
     */
    Handler mHandler = new Handler();
    /**
     * Pixel width of the frame strip. calculateRange divides by it to turn handle positions into
     * ratios.
     */
    int mSlicesTotalLength;
    PLMediaFile mMediaFile;
    String mMusicId;
    String type;
    String mMusicName;
    LoadingDialog2 mLoadingDialog;
    String resourceType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_video_trim;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        super.initParam();
        videoPath = getIntent().getStringExtra("MP4_PATH");
        mAudiopath = getIntent().getStringExtra("AUDIO_PATH");
        mMusicId = getIntent().getStringExtra("MUSIC_ID");
        mMusicName = getIntent().getStringExtra("MUSIC_NAME");
        // resourceType falls back to "0" when the extra is missing or empty. The log below prints
        // the raw extra, before that default is applied.
        String resourceTypeExtra = getIntent().getStringExtra("resourceType");
        resourceType = resourceTypeExtra;
        if (TextUtils.isEmpty(resourceType)){
            resourceType = "0";
        }
        LogUtils.d("musicType",resourceTypeExtra);
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground restarts playback from the selected begin.
        play();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopTrackPlayProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both objects are only created in initData, so each is null-checked before release.
        if (mShortVideoTrimmer != null){
            mShortVideoTrimmer.destroy();
        }
        if (mMediaFile != null){
            mMediaFile.release();
        }
    }

    @Override
    public void initData() {
        super.initData();
        setSwipeBackEnable(false);
        viewModel.setTitleText("剪辑视频");
        viewModel.setRightText("保存");
        // Save action. The range is measured in whole seconds through getTime, and a range over 60
        // seconds is rejected with a toast before any trimming starts.
        viewModel.loadingEvent.observe(this, b -> {
            LogUtils.d("VideoTrimAct", getTime(mSelectedBeginMs,mSelectedEndMs));
            if (getTime(mSelectedBeginMs,mSelectedEndMs) > 60){
                ToastUtils.showShort("剪辑范围为60秒内！");
                return;
            }
            Save();
        });

        mLoadingDialog = new LoadingDialog2(VideoTrimAct.this);
        // Cancelling the loading dialog aborts the trim that is running.
        mLoadingDialog.setOnCancelListener(dialog -> mShortVideoTrimmer.cancelTrim());
        mShortVideoTrimmer = new PLShortVideoTrimmer(this, videoPath, PathConfig.TRIM_FILE_PATH);
        mMediaFile = new PLMediaFile(videoPath);
        // Chained assignment: the end defaults to the full duration. For example, a 42 300 ms clip
        // shows the range 00:00 - 00:42.
        mSelectedEndMs = mDurationMs = mMediaFile.getDurationMs();
        binding.titleText.setText("时长: "+formatTime(mDurationMs));
        updateRangeText();

        binding.videoView.setVideoPath(videoPath);
        // When the preview finishes, play() loops it back to the selected begin.
        binding.videoView.setOnCompletionListener(mediaPlayer -> play());
        initVideoFrameList();
    }

    private void initVideoFrameList() {
        binding.leftHandle.setOnTouchListener(new LeftHandleTouchListener(this));
        binding.rightHandle.setOnTouchListener(new RightHandleTouchListener(this));
        // Setup that needs the bottom layout's measured size is deferred to
        // FrameListLayoutListener, which runs on global layout passes.
        binding.bottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(new FrameListLayoutListener(this));
    }

    private void play() {
        if(binding.videoView != null) {
            // VideoView.seekTo takes an int, so the long begin time is cast.
            binding.videoView.seekTo((int) mSelectedBeginMs);
            binding.videoView.start();
            startTrackPlayProgress();
        }
    }

    private void startTrackPlayProgress() {
        // Clearing first keeps only one tracking loop alive, even when play() runs repeatedly,
        // such as after each handle drag.
        stopTrackPlayProgress();
        mHandler.postDelayed(new SeekLoopRunnable(this), 100);
    }

    private void stopTrackPlayProgress() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Limits a ratio to the range 0 to 1. For example, -0.1 becomes 0 and 1.3 becomes 1.
     */
    private float clamp(float width) {
        if (width < 0) {
            return 0;
        }
        if (width > 1.0f) {
            return 1.0f;
        }
        return width;
    }

    final void updateHandlerLeftPosition(float x) {
        RelativeLayout.LayoutParams contentViewLayoutParams = (RelativeLayout.LayoutParams) binding.leftHandle.getLayoutParams();
        // Stops the left handle's right edge from passing the right handle, and pins negative x to
        // 0. For example, with the right handle at x 500 and width 40, x 480 gives a margin of
        // 460.
        if (binding.leftHandle.getWidth() + x > binding.rightHandle.getX()) {
            contentViewLayoutParams.leftMargin = (int) (binding.rightHandle.getX() - binding.leftHandle.getWidth());
        } else if (x < 0) {
            contentViewLayoutParams.leftMargin = 0;
        } else {
            contentViewLayoutParams.leftMargin = (int) x;
        }
        binding.leftHandle.setLayoutParams(contentViewLayoutParams);
    }

    final void calculateRange() {
        // Each ratio is a handle's centre, measured from the strip's left edge, divided by the
        // strip width. For example, strip x 40, width 800, left handle x 200 and width 40 gives
        // (200+20-40)/800 = 0.225, so a 40 000 ms clip begins at 9 000 ms.
        float startRatio = ((binding.leftHandle.getX() + binding.leftHandle.getWidth() / 2 - binding.bottomLayout.getX()) * 1.0f) / mSlicesTotalLength;
        float endRatio = ((binding.rightHandle.getX() + binding.rightHandle.getWidth() / 2 - binding.bottomLayout.getX()) * 1.0f) / mSlicesTotalLength;
        startRatio = clamp(startRatio);
        endRatio = clamp(endRatio);
        mSelectedBeginMs = (long) (startRatio * mDurationMs);
        mSelectedEndMs = (long) (endRatio * mDurationMs);
        updateRangeText();
        // Every range change restarts the preview from the new begin.
        play();
    }

    private void updateRangeText() {
        binding.durationText.setText("剪裁范围: "+formatTime(mSelectedBeginMs)+" - "+formatTime(mSelectedEndMs));
    }

    final void updateHandlerRightPosition(float x) {
        RelativeLayout.LayoutParams contentViewLayoutParams = (RelativeLayout.LayoutParams) binding.rightHandle.getLayoutParams();
        // Drops the parent-right alignment and anchors to the left instead, so that leftMargin
        // acts as an absolute x position.
        contentViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
        contentViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        // Two bounds apply. The handle may not sit left of the left handle's right edge, and its
        // centre may not pass the strip's end at bottomLayout x plus mSlicesTotalLength.
        if(x < binding.leftHandle.getX() + binding.leftHandle.getWidth()) {
            contentViewLayoutParams.leftMargin = (int) (binding.leftHandle.getX() + binding.leftHandle.getWidth());
        } else if (x + binding.rightHandle.getWidth() / 2 > binding.bottomLayout.getX() + mSlicesTotalLength) {
            contentViewLayoutParams.leftMargin = (int) (binding.bottomLayout.getX() + mSlicesTotalLength - binding.rightHandle.getWidth() / 2);
        } else {
            contentViewLayoutParams.leftMargin = (int)x;
        }
        binding.rightHandle.setLayoutParams(contentViewLayoutParams);
    }

    private String formatTime(long timeMs) {
        // Formats as mm:ss. Minutes are not capped at 59 and seconds are truncated. For example,
        // 75 900 ms gives "01:15" and 3 700 000 ms gives "61:40".
        return String.format(Locale.CHINA,"%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(timeMs),
                TimeUnit.MILLISECONDS.toSeconds(timeMs) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMs))
        );
    }

    private long getTime(long start,long end){
        // Both times go through formatTime and then formatTurnSecond, so each is truncated to
        // whole seconds before subtracting. For example, 5 400 ms and 66 900 ms give 66 - 5 = 61.
        long startTime = formatTurnSecond(formatTime(start));
        long endTime = formatTurnSecond(formatTime(end));
        LogUtils.d("VideoTrimAct","start--->"+startTime+"  end--->"+endTime);
        return endTime  - startTime;
    }

    public long formatTurnSecond(String msFormatString) {
        // Expects "minutes:seconds" as produced by formatTime and returns minute * 60 + second, so
        // "01:15" gives 75. Without a colon, indexOf returns -1 and substring throws.
        int index = msFormatString.indexOf(":");
        int minute = Integer.parseInt(msFormatString.substring(0, index));
        int second = Integer.parseInt(msFormatString.substring(index + 1));

        return minute * 60 + second;
    }

    private void Save(){
        mLoadingDialog.show();
        // Trims the selected range in FAST mode, and VideoSaveListener2 receives the result.
        mShortVideoTrimmer.trim(mSelectedBeginMs, mSelectedEndMs, PLShortVideoTrimmer.TRIM_MODE.FAST, new VideoSaveListener2(this));
    }
}
