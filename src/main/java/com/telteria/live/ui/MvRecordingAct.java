/*
 * Records a take over a chosen music track with the Qiniu short-video recorder, in one of two
 * modes held by the type flag. In camera mode (true) the preview is recorded with FaceUnity beauty
 * and effect panels. In image mode (false) a banner of picked pictures is shown instead. Picking
 * music loads its lyrics and track, and the record button opens and closes recorder sections while
 * a timer scrolls the lyrics to the music position; recorder callbacks update the time label and
 * the isRecording flag. Saving concatenates the sections: camera mode opens VideoEditAct with the
 * result, and image mode splits out the audio and composes it with the pictures through a separate
 * save listener.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioFormat;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.faceunity.FURenderer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLComposeItem;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoComposer;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.basedialog.LoadingDialog2;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.control.BeautyControlView;
import com.telteria.live.control.EffectControlView;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.utils.AudioUtils;
import com.telteria.live.utils.CameraUtils;
import com.telteria.live.utils.FileUtils2;
import com.telteria.live.utils.PathConfig;
import com.telteria.live.utils.RecordConfig;
import com.telteria.live.view.lrc.impl.LrcParser;
import com.telteria.live.view.lrc.impl.LrcRow;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import unnamed.MvRecordingBinding;

public class MvRecordingAct extends BaseActivity<MvRecordingBinding, ToolbarViewModel> implements SensorEventListener, PLRecordStateListener, PLVideoSaveListener {
    byte[] mCameraData;
    EffectControlView mEffectControlView;
    FURenderer mFURenderer;
    LoadingDialog2 mLoadingDialog;
    /**
     * True selects camera mode and false image mode; it is toggled from the toolbar action in
     * initData, and only while isRecording is false.
     */
    private boolean type = true;
    /**
     * Set from the recorder's section count in onSectionCountChanged, so it stays true while at
     * least one section exists, not only while capturing; it blocks mode switching and music
     * selection.
     */
    private boolean isRecording = false;
    private double mRecordSpeed;
    private boolean mFlashEnabled;
    private PLShortVideoRecorder mShortVideoRecorder;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private int mInputProp;
    /**
     * 1 for the front lens and 0 for the back, alternated by SwitchCamera; used to look up the
     * orientation passed to mFURenderer.
     */
    private int cameraId;
    /**
     * Period in milliseconds of the lyric timer started in beginLrcPlay.
     */
    private int mPalyTimerDuration;
    private TimerTask mTask;
    private Timer mTimer;
    /**
     * 0 or 1, flipped by each mkf press to alternate the track labels.
     */
    private int flag;
    private BeautyControlView mBeautyControlView;
    private String mMusicId;
    private String mMusicName;
    private String mMusicAddress;
    /**
     * Compressed paths of the picked pictures, rebuilt from mList on each pick, so both lists hold
     * the same count; feeds the banner and the image composition.
     */
    private List<String> imgList;
    /**
     * Picked media kept so the picker reopens with the current selection.
     */
    private List<LocalMedia> mList;
    /**
     * 录制的时间
     */
    private String recordingTime;

    /**
     * Taken from the music picker result and passed on to VideoEditAct.
     */
    private String resourceType;

    //隐藏特效描述文字
    Runnable effectDescriptionHide;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_mv_recording;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected boolean isStatusBarVisible() {
        return true;
    }

    /**
     * 初始化所有参数
     */
    public MvRecordingAct() {
        this.mRecordSpeed = RecordConfig.recordSpeeds[2];
        this.mPalyTimerDuration = 100;
        this.flag = 0;
        this.imgList = new ArrayList<>();
        this.mList = new ArrayList<>();
        // Starting at "00:00" makes the label built in initData read 00:00 out of 01:00 before any
        // section is recorded.
        this.recordingTime = "00:00";
        this.resourceType = "0";
        // The lambda reads binding only when it runs, so it can be created here before the layout
        // is bound.
        this.effectDescriptionHide = () -> {
            binding.fuBaseEffectDescription.setText("");
            binding.fuBaseEffectDescription.setVisibility(View.INVISIBLE);
        };
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The sensor listener and panels come back before the recorder resumes. The save button is
        // enabled again because save disables it, and this runs after a canceled or failed save or
        // a return from the editor.
        resumeVideo();
        resumeAudio();

        mShortVideoRecorder.resume();
        binding.mvComplite.setEnabled(true);
    }

    private void resumeVideo() {
        //注册传感器, 将该Activity对传感器事件进行监听
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);

        if (mBeautyControlView != null) {
            mBeautyControlView.onResume();
        }
        if (mEffectControlView != null) {
            mEffectControlView.onResume();
        }
    }

    private void resumeAudio() {
        binding.banner.startAutoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // videoStop ends any open section and stops the lyric timer, so nothing keeps recording or
        // polling the recorder while the activity is in the background.
        pauseVideo();
        pauseAudio();

        mShortVideoRecorder.pause();
        videoStop();
    }

    private void pauseVideo() {
        // Re-enables the camera switch and clears the record button's activated look.
        updateRecordingBtns(false);
        mSensorManager.unregisterListener(this);
        if (mEffectControlView != null)
            mEffectControlView.onPause();
    }

    private void pauseAudio() {
        binding.banner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any concatenation still running from save; an exception is only logged, so destroy
        // and the timer cleanup below still run.
        try {
            //取消视频。
            mShortVideoRecorder.cancelConcat();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //如果需要提供继续录制的功能，传入 false，否则传入 true
        mShortVideoRecorder.destroy(true);
        binding.banner.releaseBanner();
        // Cancelling the lyric timer stops LrcPlayTask from reading the destroyed recorder.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The right text names the mode the toolbar action switches to, not the current one, so
        // camera mode shows the audio-only label.
        viewModel.setRightText("纯音频录制");
        binding.recordTime.setText("待录制：" + recordingTime + "/01:00");
        // The toolbar action arrives through loadingEvent. Each event flips type and swaps the
        // camera-side controls for the banner or back, but it is refused with a toast once
        // isRecording is set.
        viewModel.loadingEvent.observe(this, s -> {
            if (isRecording) {
                ToastUtils.showShort("已开始录制无法切换");
                return;
            }
            if (type) {
                type = false;
                viewModel.setRightText("MV录制");
                binding.rightSide.setVisibility(View.GONE);
                // The second track-switch row shows only in image mode, and only when the picked
                // music has an address.
                if (!TextUtils.isEmpty(mMusicAddress)) {
                    binding.mkfLinear.setVisibility(View.VISIBLE);
                }
                binding.banner.setVisibility(View.VISIBLE);
                binding.banner.startAutoPlay();
            } else {
                type = true;
                viewModel.setRightText("纯音频录制");
                binding.rightSide.setVisibility(View.VISIBLE);
                binding.banner.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mMusicAddress)) {
                    binding.mkfLinear.setVisibility(View.GONE);
                }
                binding.banner.stopAutoPlay();
            }
        });
        mLoadingDialog = new LoadingDialog2(this);
        // Cancelling the loading dialog aborts the concatenation started in save.
        mLoadingDialog.setOnCancelListener(dialog -> {
            //取消视频。
            mShortVideoRecorder.cancelConcat();
        });
        initVideo();
        initAudio();
    }

    private void initVideo() {
        // The accelerometer found here is registered in resumeVideo and drives the face-tracking
        // angle in onSensorChanged.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        //创建并初始化 ShortVideoRecorder 对象
        mShortVideoRecorder = new PLShortVideoRecorder();
        mShortVideoRecorder.setRecordStateListener(this);
        //推荐的采集和编码属性参数的设置方式
        PLCameraSetting cameraSetting = new PLCameraSetting();
        // The 16:9 preview at the 1080p level matches the 1080x1920 encoding size set below.
        cameraSetting.setCameraId(chooseCameraFacingId());
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        cameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_1080P);

        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        // Mono input with noise suppression, echo cancellation, Bluetooth SCO and timestamp
        // optimisation all enabled.
        microphoneSetting.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);
        microphoneSetting.setNSEnabled(true);
        microphoneSetting.setAECEnabled(true);
        microphoneSetting.setBluetoothSCOEnabled(true);
        microphoneSetting.setPtsOptimizeEnabled(true);

        PLVideoEncodeSetting videoEncodeSetting = new PLVideoEncodeSetting(this);
        videoEncodeSetting.setPreferredEncodingSize(1080, 1920);
        videoEncodeSetting.setEncodingBitrate(RecordConfig.encodingBitrates[7]);
        videoEncodeSetting.setEncodingFps(30);
        videoEncodeSetting.setProfileMode(PLVideoEncodeSetting.ProfileMode.MAIN);
        videoEncodeSetting.setHWCodecEnabled(true);

        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        audioEncodeSetting.setChannels(RecordConfig.channelCounts[0]);
        PLFaceBeautySetting faceBeautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);
        faceBeautySetting.setEnable(false);

        PLRecordSetting recordSetting = new PLRecordSetting();
        // Total recording is capped at 60 000 ms, which is the 01:00 shown in every time label;
        // reaching it leads to onRecordCompleted.
        recordSetting.setMaxRecordDuration(60 * 1000);
        recordSetting.setRecordSpeedVariable(true);
        recordSetting.setVideoCacheDir(PathConfig.cacheDir);
        recordSetting.setVideoFilepath(PathConfig.videoFilePath);
        //初始化推荐的录制属性
        mShortVideoRecorder.prepare(binding.surface, cameraSetting, microphoneSetting, videoEncodeSetting,
                audioEncodeSetting, null, recordSetting);
        // Resets isRecording and the time label before any section exists.
        onSectionCountChanged(0, 0L);

        mShortVideoRecorder.setRecordSpeed(mRecordSpeed);   //设置录制速度，可在录制前和录制中设置

        cameraId = 1;   //开始录制,启动的镜头默认为前置（ 0 为后置）
        mInputProp = CameraUtils.getCameraOrientation(cameraId);
        mFURenderer = new FURenderer.Builder(this)
                .inputPropOrientation(mInputProp)
                .build();

        ViewStub stub = findViewById(R.id.fu_base_bottom);
        // The inflated view takes the stub's own id. The null check inflates only on the first
        // call, and both panels come from that one layout and share mFURenderer as their listener.
        stub.setInflatedId(R.id.fu_base_bottom);
        if (mBeautyControlView == null) {
            stub.setLayoutResource(R.layout.layout_fu_beauty);
            stub.inflate();
            mBeautyControlView = findViewById(R.id.fu_beauty_control);
            mBeautyControlView.setOnFUControlListener(mFURenderer);
            mEffectControlView = findViewById(R.id.fu_effect_control);
            mEffectControlView.setOnFUControlListener(mFURenderer);
            // Beauty descriptions are shown for 1000 ms and effect descriptions for 1500 ms, both
            // through showDescription.
            mBeautyControlView.setOnDescriptionShowListener(resourceId -> showDescription(resourceId, 1000));
            mEffectControlView.setOnDescriptionChangeListener(resourceId -> showDescription(resourceId, 1500));
        }
        // Both panels start hidden; beautiful and prop reveal them and hide rootLayout.
        mBeautyControlView.setVisibility(View.GONE);
        mEffectControlView.setVisibility(View.GONE);

        mShortVideoRecorder.setVideoFilterListener(new VideoFilterListener(this));
        mShortVideoRecorder.setCameraPreviewListener(new CameraPreviewListener(this));
        // A tap while either panel is open closes both and restores rootLayout; otherwise the
        // event goes to the activity's onTouchEvent. Returning false leaves the event unconsumed.
        binding.surface.setOnTouchListener((v, event) -> {
            if ((mBeautyControlView != null && mBeautyControlView.getVisibility() == View.VISIBLE)
                    || mEffectControlView != null && mEffectControlView.getVisibility() == View.VISIBLE) {
                mBeautyControlView.setVisibility(View.GONE);
                mEffectControlView.setVisibility(View.GONE);
                binding.rootLayout.setVisibility(View.VISIBLE);
            } else {
                onTouchEvent(event);
            }
            return false;
        });
    }

    private void initAudio() {
        //设置banner样式
        binding.banner.setBannerStyle(0);
        //设置图片加载器
        binding.banner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        binding.banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        binding.banner.setDelayTime(3000);
        //设置是否自动轮播（不设置则默认自动）
        binding.banner.isAutoPlay(true);

        //显示歌词
        binding.lrc.setDisplayMode(1);
    }

    /**
     * Prefers a third camera facing when the device has one, then front, then back.
     */
    private PLCameraSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        } else if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        } else {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        }
    }

    //切换摄像头
    public void SwitchCamera(View view) {
        // After the recorder switches lenses, the flash row shows only for the back lens (id 0).
        // FaceUnity gets the new orientation and camera type so tracking follows the flipped
        // preview.
        mShortVideoRecorder.switchCamera();
        if (cameraId == 1) {
            cameraId = 0;
            binding.switchFlashLl.setVisibility(View.VISIBLE);
        } else {
            cameraId = 1;
            binding.switchFlashLl.setVisibility(View.GONE);
        }
        mInputProp = CameraUtils.getCameraOrientation(cameraId);
        mFURenderer.setInputProp(mInputProp);
        mFURenderer.setCurrentCameraType(cameraId);
    }

    //美颜
    public void beautiful(View view) {
        // The panel hides rootLayout while open; it is closed again by the surface touch listener
        // in initVideo.
        binding.rootLayout.setVisibility(View.GONE);
        mBeautyControlView.setVisibility(View.VISIBLE);
        mBeautyControlView.startView();
    }

    //滤镜
    public void prop(View view) {
        binding.rootLayout.setVisibility(View.GONE);
        mEffectControlView.setVisibility(View.VISIBLE);
        mEffectControlView.startView();
    }

    //闪光灯
    public void flash(View view) {
        // The local flag flips first and is pushed to the recorder and the button's look; onReady
        // resets it to false.
        mFlashEnabled = !mFlashEnabled;
        mShortVideoRecorder.setFlashEnabled(mFlashEnabled);
        binding.switchFlashLl.setActivated(mFlashEnabled);
    }

    //伴奏/原唱
    public void mkf(View view) {
        // Needs picked music. The current section is ended, then the track is set again and the
        // position read just before is restored, so playback continues at the same point: at 42
        // 000 ms the file resumes at 42 000 ms.
        if (mMusicAddress == null) {
            ToastUtils.showShort("请选择音乐");
        } else {
            videoStop();
            int musicPosition = mShortVideoRecorder.getMusicPosition();
            // flag 0 shows the accompaniment label with selected icons, and flag 1 goes back to
            // the original label. Both label pairs change because the switch appears in two rows.
            if (flag == 0) {
                mShortVideoRecorder.setMusicFile(PathConfig.musicDir + mMusicId + "_tune.mp3");
                mShortVideoRecorder.setMusicPosition(musicPosition);
                binding.mkfTv.setText("伴奏");
                binding.mkfImg.setSelected(true);
                binding.mkfTvTwo.setText("伴奏");
                binding.mkfImgTwo.setSelected(true);
                flag = 1;
            } else {
                mShortVideoRecorder.setMusicFile(PathConfig.musicDir + mMusicId + "_tune.mp3");
                mShortVideoRecorder.setMusicPosition(musicPosition);
                binding.mkfTv.setText("原唱");
                binding.mkfImg.setSelected(false);
                binding.mkfTvTwo.setText("原唱");
                binding.mkfImgTwo.setSelected(false);
                flag = 0;
            }
        }
    }

    //添加音频
    public void selMusic(View view) {
        // Allowed only while isRecording is false; the result returns to onActivityResult under
        // request code 0.
        if (!isRecording) {
            Intent intent = new Intent(this, SelectMusicAct.class);
            intent.putExtra("useType", "1");
            startActivityForResult(intent, 0);
        } else {
            ToastUtils.showShort("已开始录制无法选择歌曲！");
        }
    }

    //添加图片
    public void selPicture(View view) {
        // Works only in image mode (type false). It reopens the gallery with mList preselected and
        // allows 1 to 10 compressed images; the result comes back under request code 188.
        if (!type) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(2)
                    .isCamera(true)
                    .sizeMultiplier(0.5f)
                    .compress(true)
                    .circleDimmedLayer(true)
                    .minSelectNum(1)
                    .maxSelectNum(10)
                    .selectionMedia(mList)
                    .compress(true)
                    .forResult(188);
        } else {
            ToastUtils.showShort("MV模式无法选择背景！");
        }
    }

    //录制事件
    public void recordClick(View view) {
        // Image mode needs at least one picture, and both modes need music. The record button's
        // selected state then decides whether this press opens or closes a section.
        if (!type && mList.isEmpty()) {
            ToastUtils.showShort("请选择1~10张背景图！");
        } else if (mMusicId != null) {
            if (!binding.record.isSelected()) {
                // The UI switches to recording only when the recorder accepts the new section.
                boolean b = mShortVideoRecorder.beginSection();
                if (b) {
                    videoStart();
                }
            } else {
                videoStop();
            }
        } else {
            ToastUtils.showShort("请选择音乐");
        }
    }

    /**
     * 暂停
     */
    public void videoStop() {
        // Ends the section, stops lyric scrolling and shows the time last reported. It is also
        // called from onPause, mkf and the lyric seek listener, so it runs even when no section is
        // open.
        mShortVideoRecorder.endSection();
        stopLrcPlay();
        binding.recordTime.setText("待录制：" + recordingTime + "/01:00");
        binding.record.setSelected(false);
    }

    /**
     * 开始
     */
    public void videoStart() {
        // Disables camera switching and starts the lyric timer, which follows the music position
        // from its current value.
        updateRecordingBtns(true);
        beginLrcPlay();
        binding.record.setSelected(true);
    }

    //回删按钮
    public void reset(View view) {
        if (mMusicId != null) {
            // Deletes every recorded section at once. The lyrics rewind and the label resets to
            // 00:00 whether or not the deletion succeeded.
            if (!mShortVideoRecorder.deleteAllSections()) {
                ToastUtils.showShort("回删视频失败");
            }
            binding.lrc.seekLrc(0, true);
            recordingTime = "00:00";
            binding.recordTime.setText("待录制：" + recordingTime + "/01:00");
        } else {
            ToastUtils.showShort("请选择音乐");
        }
    }

    //完成按钮
    public void save(View view) {
        // Save is disabled and the dialog shown before concatenating, so a second press cannot
        // start another. onSaveVideoFailed, onSaveVideoCanceled, the image-mode error path and
        // onResume enable it again.
        binding.mvComplite.setEnabled(false);
        mLoadingDialog.show();
        mShortVideoRecorder.concatSections(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; request codes 0, 188 and 1 come from selMusic,
        // selPicture and startEdit.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The lyrics are read from musicDir + id + ".lrc" and the track from musicDir
                    // + id + "_tune.mp3", both keyed only by the music id.
                    this.mMusicId = data.getStringExtra("musicId");
                    this.mMusicName = data.getStringExtra("musicName");
                    this.mMusicAddress = data.getStringExtra("musicAddress");
                    resourceType = data.getStringExtra("resourceType");

                    //歌词
                    String lrcFromLocal = FileUtils2.getFromAssets(PathConfig.musicDir + this.mMusicId + ".lrc");
                    List<LrcRow> lrcRows = new LrcParser().getLrcRows(lrcFromLocal);
                    binding.lrc.setLrc(lrcRows);
                    // Seeking to a lyric row closes any open section and moves the music to that
                    // row's time in milliseconds.
                    binding.lrc.setListener((position, row) -> {
                        if (this.mMusicId != null) {
                            if (binding.record.isSelected()) {
                                videoStop();
                            }
                            mShortVideoRecorder.setMusicPosition((int) row.time);
                        }
                    });

                    //音频
                    mShortVideoRecorder.setMusicFile(PathConfig.musicDir + this.mMusicId + "_tune.mp3");
                    mShortVideoRecorder.mute(false);    //开启麦克风

                    if (!TextUtils.isEmpty(mMusicAddress)) {
                        binding.mkfLl.setVisibility(View.VISIBLE);
                    } else {
                        binding.mkfLl.setVisibility(View.GONE);
                    }
                    // Audio-only mode shows its own switch, as its mode switch does.
                    binding.mkfLinear.setVisibility(!type && !TextUtils.isEmpty(mMusicAddress) ? View.VISIBLE : View.GONE);
                    break;
                case 188:
                    // Both lists are cleared first, so a new pick replaces the old set rather than
                    // adding to it.
                    imgList.clear();
                    mList.clear();
                    mList.addAll(PictureSelector.obtainMultipleResult(data));
                    for (LocalMedia media : mList) {
                        imgList.add(media.getCompressPath());
                    }
                    binding.banner.update(imgList);
                    break;
                case 1:
                    // An OK result from VideoEditAct closes this screen as well.
                    finish();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 传递TYPE_ACCELEROMETER参数
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // 获取沿着x轴加速度
            float x = event.values[SensorManager.DATA_X];
            // 获取沿着y轴加速度
            float y = event.values[SensorManager.DATA_Y];
            // 获取沿着z轴加速度
            float z = event.values[SensorManager.DATA_Z];
            // 避免在放置手机的时候频繁调用，只有在角度偏斜比较大的时候才会被调用。
            if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                // Only tilts above 3 on x or y count. The larger axis picks landscape or portrait,
                // and its sign picks the angle: x = 9.5, y = 1.2 gives 0; x = -9.5 gives 180; y =
                // 9.5 with small x gives 90; y = -9.5 gives 270.
                if (Math.abs(x) > Math.abs(y)) {
                    // 横屏
                    if (x > 0) {
                        mFURenderer.setTrackOrientation(0);
                    } else {
                        mFURenderer.setTrackOrientation(180);
                    }
                } else {
                    // 竖屏
                    if (y > 0) {
                        mFURenderer.setTrackOrientation(90);
                    } else {
                        mFURenderer.setTrackOrientation(270);
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // do nothing
    }

    @Override
    public void onReady() {
        // The work is posted to the UI thread, as in the other recorder callbacks, because it
        // touches views. The flash row is set from device support only in camera mode, the flash
        // flag is reset off and recording is enabled.
        runOnUiThread(() -> {
            if (type) {
                binding.switchFlashLl.setVisibility(mShortVideoRecorder.isFlashSupport() ? View.VISIBLE : View.GONE);
            }
            mFlashEnabled = false;
            binding.switchFlashLl.setActivated(mFlashEnabled);
            binding.record.setEnabled(true);
        });
    }

    @Override
    public void onError(int code) {
        runOnUiThread(() -> {
            // Only the listed codes show a message; any other code is ignored.
            switch (code) {
                case 4:
                    ToastUtils.showShort("摄像头配置错误");
                    break;
                case 5:
                    ToastUtils.showShort("麦克风配置错误");
                    break;
                case 6:
                    ToastUtils.showShort("视频编码器启动失败");
                    break;
                case 7:
                    ToastUtils.showShort("音频编码器启动失败");
                    break;
                case 13:
                    ToastUtils.showShort("该文件没有视频信息！");
                    break;
                case 14:
                    ToastUtils.showShort("源文件路径和目标路径不能相同！");
                    break;
                case 15:
                    ToastUtils.showShort("手机内存不足，无法对该视频进行时光倒流！");
                    break;
                case 16:
                    ToastUtils.showShort("当前机型暂不支持该功能");
                    break;
                case 17:
                    ToastUtils.showShort("视频解码器启动失败");
                    break;
                case 18:
                    ToastUtils.showShort("MUXER 启动失败, 请检查视频格式");
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
        // do nothing
    }

    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
        // After a deletion this reports the new count and total, so isRecording becomes false once
        // the count reaches 0.
        onSectionCountChanged(sectionCount, totalDuration);
    }

    @Override
    public void onSectionRecording(long sectionDuration, long videoDuration, int sectionCount) {
        //显示录制的时间
        onSectionCountChanged(sectionCount, videoDuration);
    }

    /**
     * 显示时间
     */
    private String formatTime(long ms) {
        // Minutes come first, then the seconds left after whole minutes, both zero-padded. For 75
        // 000 ms that is 1 minute and 75 - 60 = 15 seconds, giving "01:15".
        return String.format(Locale.CHINA, "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(ms),
                TimeUnit.MILLISECONDS.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(ms))
        );
    }

    @Override
    public void onRecordStarted() {
        //do nothing
    }

    @Override
    public void onRecordStopped() {
        // Re-enables the camera switch and clears the record button's activated look.
        runOnUiThread(() -> {
            updateRecordingBtns(false);
        });
    }

    @Override
    public void onRecordCompleted() {
        // At the 60 s cap the label shows completion, the lyric timer stops and the record button
        // is deselected without calling videoStop.
        runOnUiThread(() -> {
            ToastUtils.showShort("已达到拍摄总时长");
            binding.recordTime.setText("录制完成：01:00/01:00");
            stopLrcPlay();
            binding.record.setSelected(false);
        });
    }

    @Override
    public void onDurationTooShort() {
        runOnUiThread(() -> ToastUtils.showShort("该视频段太短了"));
    }

    @Override
    public void onSaveVideoSuccess(String path) {
        runOnUiThread(() -> {
                    // In image mode the audio of the recorded file is split into
                    // audio_separate.mp3, and its duration is shared evenly among the pictures.
                    // For example, 60 000 ms over 4 pictures gives 15 000 ms each with 1 000 ms
                    // transitions. The composed video goes to composedVideoPath with progress
                    // reported to VideoSaveListener. Any exception closes the dialog, re-enables
                    // save and shows a toast.
                    if (!type) {
                        FileUtils2.makeFilePath(PathConfig.musicDir, "audio_separate.mp3");
                        FileUtils2.makeFilePath(PathConfig.musicDir, "image_composed.mp4");
                        try {
                            //分离音频
                            String path1 = AudioUtils.splitMp3(path, PathConfig.musicDir + "audio_separate.mp3");

                            List<PLComposeItem> imageItemList = new ArrayList<>();
                            PLMediaFile mediaFile = new PLMediaFile(path1);
                            long audioDurationMs = mediaFile.getDurationMs();
                            mediaFile.release();
                            for (String key : imgList) {
                                PLComposeItem plComposeItem = new PLComposeItem(key);
                                plComposeItem.setDurationMs(audioDurationMs / imgList.size());
                                plComposeItem.setTransitionTimeMs(1000);
                                imageItemList.add(plComposeItem);
                            }
                            PLVideoEncodeSetting videoEncodeSetting = new PLVideoEncodeSetting(this);
                            videoEncodeSetting.setPreferredEncodingSize(1080, 1920);
                            videoEncodeSetting.setEncodingBitrate(RecordConfig.encodingBitrates[7]);
                            new PLShortVideoComposer(this).composeImages(imageItemList, path1,false, PathConfig.composedVideoPath, PLDisplayMode.FIT, videoEncodeSetting, new VideoSaveListener(this));
                        } catch (Exception e) {
                            e.printStackTrace();
                            mLoadingDialog.dismiss();
                            binding.mvComplite.setEnabled(true);
                            ToastUtils.showShort("合成视频失败");
                        }
                    } else {
                        // Camera mode sends the concatenated file straight to the editor.
                        mLoadingDialog.dismiss();
                        startEdit(path);
                    }
                }
        );
    }

    final void startEdit(String path) {
        // Passes the recorded path, music address, id, name and resourceType; request code 1 makes
        // an OK result finish this activity too.
        Intent intent = new Intent(this, VideoEditAct.class);
        intent.putExtra("MP4_PATH", path);
        intent.putExtra("AUDIO_PATH", mMusicAddress);
        intent.putExtra("MUSIC_ID", mMusicId);
        intent.putExtra("MUSIC_NAME", mMusicName);
        intent.putExtra("resourceType", resourceType);
        intent.putExtra("type", "1");
        startActivityForResult(intent, 1);
    }

    @Override
    public void onSaveVideoFailed(int error) {
        runOnUiThread(() -> {
            // The error code reported by the recorder is shown in the toast.
            binding.mvComplite.setEnabled(true);
            mLoadingDialog.dismiss();
            ToastUtils.showShort("拼接视频段失败: " + error);
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        runOnUiThread(() -> {
            binding.mvComplite.setEnabled(true);
            mLoadingDialog.dismiss();
        });
    }

    @Override
    public void onProgressUpdate(float percentage) {

    }

    /**
     * The parameter shadows the field of the same name; only button states change here, never the
     * isRecording field.
     */
    private void updateRecordingBtns(boolean isRecording) {
        binding.switchCamera.setEnabled(!isRecording);
        binding.record.setActivated(isRecording);
    }

    //数据回根值
    private void onSectionCountChanged(final int count, final long totalTime) {
        runOnUiThread(() -> {
            // A count above 0 sets isRecording. Totals from 61 000 to 61 999 ms format to "01:01"
            // and show the completion text instead of 01:01 out of 01:00.
            if (count > 0) {
                isRecording = true;
            } else {
                isRecording = false;
            }
            recordingTime = formatTime(totalTime);
            if (("01:01").equals(recordingTime)) {
                binding.recordTime.setText("录制完成：01:00/01:00");
            } else {
                binding.recordTime.setText("待录制：" + recordingTime + "/01:00");
            }
        });
    }

    //Glide 加载图片
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Banner items are the compressed picture paths from imgList, so path is cast to
            // String.
            GlideUtils.lodeUrl(imageView.getContext(), (String) path, imageView);
        }
    }

    /**
     * 图片特效 描述文字 根据特效 type 显示
     *
     * @param resourceId
     * @param duration
     */
    protected void showDescription(final int resourceId, final int duration) {
        // A resourceId of 0 means no description and is ignored; any other id is posted to the UI
        // thread.
        if (resourceId == 0) {
            return;
        }
        runOnUiThread(new EffectDescriptionRunnable(this, resourceId, duration));
    }

    /**
     * 开始播放
     */
    public void beginLrcPlay() {
        // Cancelling any previous timer keeps a single task polling. The new task runs at once,
        // then every mPalyTimerDuration (100 ms).
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTask = new LrcPlayTask();
        mTimer.scheduleAtFixedRate(mTask, 0, mPalyTimerDuration);
    }

    /**
     * 停止播放
     */
    public void stopLrcPlay() {
        // The null check lets this run repeatedly, since videoStop often calls it when no timer
        // exists.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Each tick reads the music position on the timer thread and scrolls the lyric view to it on
     * the UI thread.
     */
    class LrcPlayTask extends TimerTask {
        @Override
        public void run() {
            long musicPosition = mShortVideoRecorder.getMusicPosition();
            runOnUiThread(() -> {
                LogUtils.d("record", musicPosition);
                binding.lrc.seekLrcToTime(musicPosition);
            });
        }
    }
}
