/*
 * Runs the recording screen. It prepares a segmented short-video recorder on a GL surface, feeds
 * its frames through a face-effect renderer, and lets the user record sections at a chosen speed,
 * add music, join the sections and continue to editing. onCreate builds every setting and calls
 * recorder.prepare. After that the recorder reports back through the record-state and save
 * callbacks, which wrap view changes in runOnUiThread because they may arrive on another thread.
 * Section totals are kept in two stacks, and onSectionCountChanged turns the current total into
 * which controls are shown. Picker, trim and edit screens are started for result and answered in
 * onActivityResult.
 */
package com.telteria.live.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.faceunity.FURenderer;
import com.faceunity.utils.MiscUtil;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.skyfishjy.library.RippleBackground;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.LoadingDialog2;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.control.BeautyControlView;
import com.telteria.live.control.EffectControlView;
import com.telteria.live.utils.CameraUtils;
import com.telteria.live.utils.NotchUtils;
import com.telteria.live.utils.PathConfig;
import com.telteria.live.utils.RecordConfig;
import com.telteria.live.view.CameraFocus;
import com.telteria.live.view.MarqueeTextView;
import com.telteria.live.view.SectionProgressBar;
import com.telteria.live.view.VerticalSeekBar;

import java.util.List;
import java.util.Stack;

/**
 * 拍摄页：七牛短视频录制与 FaceUnity 美颜
 */
public class FUBaseAct extends AppCompatActivity implements SensorEventListener, PLRecordStateListener, PLVideoSaveListener {
    public static final String TAG = "FUBaseAct";
    /**
     * Built in onCreate with the current camera orientation. The beauty and effect panels send
     * their changes to it, and the accelerometer and camera-switch code keep its orientation
     * current.
     */
    protected FURenderer renderer;
    protected GLSurfaceView glSurfaceView;//GLSurfaceView 继承于SurfaceView， 内置的surface 专门用于OpenGL渲染，提供了一系列管理线程的工具。
    /**
     * Inflated once in onCreate with the beauty layout, which holds both the beauty and the effect
     * panel. setInflatedId keeps the inflated view under the stub's id.
     */
    protected ViewStub bottomStub;
    /**
     * Main control overlay. It is hidden while a beauty or effect panel is open and shown again
     * when the preview is tapped.
     */
    protected RelativeLayout operationView;

    /**
     * Created and prepared in onCreate, resumed and paused with the activity, and destroyed in
     * onDestroy. Every lifecycle method dereferences it, so it must exist before onResume runs.
     */
    PLShortVideoRecorder recorder;
    TextView effectDescription;
    private LinearLayout cameraChangeLayout;
    private LinearLayout sectionsLayout;
    private LinearLayout uploadLayout;

    /**
     * Shown only once the recorded total reaches 3000 ms. It is disabled while a join runs and
     * enabled again on failure, on cancel, or in onResume.
     */
    private ImageView concatButton;
    /*录制按钮*/
    private View recordButton;
    /**
     * Shown while sections are being joined. Cancelling the dialog cancels the join.
     */
    private LoadingDialog2 progressDialog;
    /*顶部填充view*/
    protected ImageView topBackground;
    /**
     * Accelerometer updates are registered in onResume and unregistered in onPause, so tracking
     * orientation only changes while the screen is visible.
     */
    private SensorManager sensorManager;
    private Sensor accelerometerSensor;

    /**
     * Sensor orientation of the current camera, looked up from cameraFacing and passed to the
     * renderer as its input orientation.
     */
    private int cameraOrientation;
    /**
     * 1 means the front camera and 0 the back one, as the switch button toggles them. The flash
     * control is shown only for 0.
     */
    private int cameraFacing;
    /**
     * Exposure panel. A tap shows it, and hideLightRunnable hides it 1300 ms later.
     */
    LinearLayout lightLayout;
    /*手动调节的亮度下标*/
    private VerticalSeekBar lightSeekBar;
    CameraFocus cameraFocus;
    private MarqueeTextView audioMixButton;
    RippleBackground rippleBackground;
    private LinearLayout flashLayout;
    /**
     * Reset to false in onReady. It is flipped by the flash button and mirrored in the flash
     * layout's activated state.
     */
    private boolean flashEnabled;
    /**
     * Always removed before it is posted again, so only the timer from the latest tap hides the
     * exposure panel.
     */
    final Runnable hideLightRunnable = new HideFilterViewRunnable(this);
    Handler handler = new Handler(Looper.getMainLooper());

    private LinearLayout speedLayout;

    /**
     * Currently highlighted speed label. It starts as the normal-speed label, which matches the
     * default RECORD_SPEEDS[2].
     */
    private TextView speedTextView;

    PLVideoEncodeSetting videoEncodeSetting;
    private PLAudioEncodeSetting audioEncodeSetting;
    PLRecordSetting recordSetting;
    byte[] cameraData;
    /**
     * One entry per recorded section. It is popped together with sectionDurations on each deletion
     * so that both stacks stay the same length.
     */
    Stack<Long> sectionTimes = new Stack<>();
    /**
     * Defaults to "0" and is replaced by the launch intent or the music picker. It is passed on to
     * the trim and edit screens.
     */
    private String resourceType = "0";
    /**
     * Factor taken from RecordConfig.RECORD_SPEEDS, with index 2 as the default.
     * onSectionIncreased divides section increments by it, and onSpeedClicked can scale the time
     * limit by it.
     */
    double recordSpeed;
    /**
     * The top entry is the running total after the latest section. Deleting a section pops it and
     * reports the new top, or 0 when the stack is empty.
     */
    Stack<Double> sectionDurations = new Stack<>();
    private PLFaceBeautySetting faceBeautySetting;
    private PLCameraSetting cameraSetting;
    private PLMicrophoneSetting microphoneSetting;
    boolean pending;
    SectionProgressBar progressBar;
    /**
     * The three music fields are set from the launch intent or the music picker and forwarded to
     * the trim and edit screens. A non-empty musicAddress keeps the music button locked even when
     * nothing is recorded.
     */
    private String musicId;
    private String musicName;
    private String musicAddress;
    private BeautyControlView beautyControlView;
    private EffectControlView effectControlView;
    /**
     * Posted on effectDescription to hide the hint. It is removed before each new hint so that an
     * older timer cannot cut a newer hint short.
     */
    private Runnable hideDescriptionRunnable = new ClearHintRunnable(this);

    /**
     * 是否可触摸屏幕，某些条件下需要防止触摸穿透
     */
    protected boolean isTouchEnabled() {
        return true;
    }

    /**
     * 处理对焦事件，子类可覆盖该实现
     *
     * @param event {@link MotionEvent}
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events the base activity already consumed are not used for focusing.
        if (super.onTouchEvent(event)) return false;
        if (!isTouchEnabled()) return false;

        // Only a single-finger press focuses. It places the indicator at the raw screen point,
        // shows the exposure panel and restarts its 1300 ms hide timer.
        if (event.getPointerCount() == 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
            cameraFocus.showCameraFocus(event.getRawX(), event.getRawY());
            lightLayout.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hideLightRunnable);
            handler.postDelayed(hideLightRunnable, 1300);
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SENSOR_DELAY_NORMAL is fine here because only coarse quarter-turn orientation is derived
        // from the readings.
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        if (beautyControlView != null)
            beautyControlView.onResume();
        if (effectControlView != null) {
            effectControlView.onResume();
        }
        // The record button stays disabled until the recorder calls onReady, which enables it
        // again after the camera is back.
        recordButton.setEnabled(false);
        recorder.resume();
        // Re-enabled here because a successful join leaves it disabled while the editor screen is
        // on top.
        concatButton.setEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the recording look and unlocks the camera switch before the recorder pauses.
        updateRecordingBtns(false);
        recorder.pause();
        sensorManager.unregisterListener(this);
        if (effectControlView != null) {
            effectControlView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recorder.setMusicFile("");
        recorder.destroy(true);
        orientationListener.disable();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Only readings above 3 m/s² on x or y change the tracking orientation, so a phone
            // lying nearly flat keeps the last value. The larger axis picks the angle: x = 6, y =
            // 2 gives 0; x = -6 gives 180; y = 8 gives 90; y = -8 gives 270.
            if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                if (Math.abs(x) > Math.abs(y)) {
                    renderer.setTrackOrientation(x > 0 ? 0 : 180);
                } else {
                    renderer.setTrackOrientation(y > 0 ? 90 : 270);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On notched devices the fullscreen flag is cleared so the layout respects the cutout. The
        // status bar is still hidden by ImmersionBar below.
        if (NotchUtils.hasNotch(this)) getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display awake while the user holds the record button or waits for a join.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_fu_base);

        // Permission handling is delegated to MiscUtil. The recorder is prepared right after
        // regardless of the outcome.
        MiscUtil.checkPermission(this);

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();

        glSurfaceView = findViewById(R.id.fu_base_gl_surface);
        topBackground = findViewById(R.id.fu_base_top_background);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        flashLayout = findViewById(R.id.switch_flash_ll);
        cameraChangeLayout = findViewById(R.id.fu_base_camera_change);
        sectionsLayout = findViewById(R.id.is_luzhi);
        uploadLayout = findViewById(R.id.upload);
        concatButton = findViewById(R.id.concat);
        operationView = findViewById(R.id.cl_operation_view);
        bottomStub = findViewById(R.id.fu_base_bottom);
        bottomStub.setInflatedId(R.id.fu_base_bottom);
        effectDescription = findViewById(R.id.fu_base_effect_description);
        lightLayout = findViewById(R.id.photograph_light_layout);
        lightSeekBar = findViewById(R.id.photograph_light_seek);
        cameraFocus = findViewById(R.id.photograph_focus);
        speedTextView = findViewById(R.id.normal_speed_text);
        speedLayout = findViewById(R.id.ll_speed);
        audioMixButton = findViewById(R.id.audio_mix_button);
        rippleBackground = findViewById(R.id.ripple);
        audioMixButton.setMarqueeEnable(true);
        recordButton = findViewById(R.id.record);
        progressDialog = new LoadingDialog2(this);
        // Cancelling the progress dialog aborts a running section join.
        progressDialog.setOnCancelListener(dialog -> recorder.cancelConcat());
        progressBar = findViewById(R.id.record_progressbar);
        recorder = new PLShortVideoRecorder();
        recorder.setRecordStateListener(this);
        // Index 2 is the normal speed. The progress bar is given the same value below so its speed
        // matches the recorder's.
        recordSpeed = RecordConfig.RECORD_SPEEDS[2];
        cameraSetting = new PLCameraSetting();
        PLCameraSetting.CAMERA_FACING_ID cameraFacingId = chooseCameraFacingId();
        cameraSetting.setCameraId(cameraFacingId);
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        // A 16:9 preview at the 1080p level matches the 1080x1920 encoding size set below.
        cameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_1080P);

        microphoneSetting = new PLMicrophoneSetting();

        videoEncodeSetting = new PLVideoEncodeSetting(this);
        videoEncodeSetting.setPreferredEncodingSize(1080, 1920);
        videoEncodeSetting.setEncodingBitrate(RecordConfig.ENCODING_BITRATES[7]);
        videoEncodeSetting.setEncodingFps(30);
        videoEncodeSetting.setProfileMode(PLVideoEncodeSetting.ProfileMode.MAIN);
        videoEncodeSetting.setHWCodecEnabled(true);
        // Constant frame rate together with variable record speed is the combination
        // onSpeedClicked needs to allow speed changes in the middle of a recording.
        videoEncodeSetting.setConstFrameRateEnabled(true);
        audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);

        faceBeautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);
        /*关闭依赖库自带的美颜*/
        faceBeautySetting.setEnable(false);

        recordSetting = new PLRecordSetting();
        // 60 seconds. onSpeedClicked may rescale this when variable speed is off.
        recordSetting.setMaxRecordDuration(60 * 1000);
        recordSetting.setRecordSpeedVariable(true);
        recordSetting.setVideoCacheDir(PathConfig.VIDEO_CACHE_DIR);
        recordSetting.setVideoFilepath(PathConfig.VIDEO_FILE_PATH);
        // Must run after every setting object is filled in, since the recorder takes them as they
        // are at this call.
        recorder.prepare(glSurfaceView, cameraSetting, microphoneSetting, videoEncodeSetting, audioEncodeSetting, null, recordSetting);
        // The first marker at 3000 ms lines up with the 3000 ms threshold at which the join button
        // appears.
        progressBar.setFirstPointTime(3000);
        // Puts the UI into its empty state: upload shown, section controls and join hidden, music
        // unlocked unless music was passed in.
        onSectionCountChanged(0, 0);
        recorder.setRecordSpeed(recordSpeed);
        progressBar.setProceedingSpeed(recordSpeed);
        progressBar.setTotalTime(this, recordSetting.getMaxRecordDuration());

        /*美颜相关*/
        //默认前置
        cameraFacing = 1;
        // Looked up for the front camera to match cameraFacing = 1, then given to the renderer as
        // its input orientation.
        cameraOrientation = CameraUtils.getCameraOrientation(cameraFacing);
        renderer = new FURenderer.Builder(this)
                .inputPropOrientation(cameraOrientation)
                .build();

        // On a fresh activity the panel is still null, so the stub is inflated once. Both panels
        // come from the inflated layout and send their changes to the renderer.
        if (beautyControlView == null) {
            bottomStub.setLayoutResource(R.layout.layout_fu_beauty);
            bottomStub.inflate();
            beautyControlView = findViewById(R.id.fu_beauty_control);
            beautyControlView.setOnFUControlListener(renderer);
            effectControlView = findViewById(R.id.fu_effect_control);
            effectControlView.setOnFUControlListener(renderer);
            // Beauty hints stay for 1000 ms and effect hints for 1500 ms. A resource of 0 shows
            // nothing.
            beautyControlView.setOnDescriptionShowListener(descriptionRes -> showDescription(descriptionRes, 1000));
            effectControlView.setOnDescriptionChangeListener(descriptionRes -> showDescription(descriptionRes, 1500));
        }
        beautyControlView.setVisibility(View.GONE);
        effectControlView.setVisibility(View.GONE);
        // Processed and raw preview frames go to helper listeners that receive this activity.
        recorder.setVideoFilterListener(new FilterFrameListener(this));
        recorder.setCameraPreviewListener(new PreviewFrameListener(this));
        // 开始录像
        recordButton.setOnTouchListener(new RecordTouchListener(this));
        // 对焦和美颜页面
        glSurfaceView.setOnTouchListener((v, event) -> {
            if ((beautyControlView != null && beautyControlView.getVisibility() == View.VISIBLE) || (effectControlView != null && effectControlView.getVisibility() == View.VISIBLE)) {
                beautyControlView.setVisibility(View.GONE);
                effectControlView.setVisibility(View.GONE);
                operationView.setVisibility(View.VISIBLE);
            } else {
                onTouchEvent(event);
            }
            return false;
        });
        orientationListener = new OrientationListener(this, this, SensorManager.SENSOR_DELAY_NORMAL);
        // On devices that cannot report orientation the listener stays off. onDestroy still calls
        // disable on it.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
        Intent intent = getIntent();
        // 判断是否传入了音乐
        if (!TextUtils.isEmpty(intent.getStringExtra("musicId"))) {
            musicId = intent.getStringExtra("musicId");
            LogUtils.d("musicId", musicId);
            musicAddress = intent.getStringExtra("musicAddress");
            musicName = intent.getStringExtra("musicName");
            resourceType = intent.getStringExtra("resourceType");
            LogUtils.d("musicType", resourceType);
            // The music file path is MUSIC_DIR + id + "_tune.mp3", so the tune must already be
            // stored under that name.
            recorder.setMusicFile(PathConfig.MUSIC_DIR + musicId + "_tune.mp3");
            audioMixButton.setText(musicName);
            audioMixButton.setTextColor(ContextCompat.getColor(this, R.color.color_DDDDDD));
        }
    }

    /**
     * Maps an angle in degrees to a quarter-turn. The buckets are 90 degrees wide and centred on
     * 0, 90, 180 and 270. In portrait the bucket centre is returned; in landscape it is shifted a
     * quarter-turn: 0→90, 90→180, 180→270, 270→0. Example: 100 gives 90 in portrait and 180 in
     * landscape; 330 gives 0 or 90. Angles below 45, negatives included, land in the 0 bucket.
     */
    final int getScreenRotation(int orientation) {
        boolean verticalScreen = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if(orientation < 360 - 45 && orientation >= 45){
            if(orientation < 45 || orientation >= 180 - 45){
                if(orientation >= 180 - 45 && orientation < 180 + 45) {
                    return verticalScreen ? 180 : 270;
                }else if(orientation >= 180 + 45 && orientation < 360 - 45) {
                    return verticalScreen ? 270 : 0;
                }else{
                    return  0;
                }
            }else {
                return verticalScreen ? 90 : 180;
            }
        }else {
            return verticalScreen ? 0 :90;
        }
    }

    private OrientationEventListener orientationListener;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.audio_mix_button:
                onClickAddMixAudio();
                break;
            case R.id.fu_base_back:
                onBackPressed();
                break;
            case R.id.delete:
                // This only asks the recorder to delete. The stacks, progress bar and buttons are
                // updated when it calls onSectionDecreased.
                if (!recorder.deleteLastSection()) {
                    ToastUtils.showShort("回删视频段失败");
                }
                break;
            case R.id.daoju:
                beautyControlView.startView();
                operationView.setVisibility(View.GONE);
                effectControlView.setVisibility(View.VISIBLE);
                effectControlView.startView();
                break;
            case R.id.brightness_panel:
                //美颜点击开启代码
                operationView.setVisibility(View.GONE);
                beautyControlView.setVisibility(View.VISIBLE);
                beautyControlView.startView();
                break;
            case R.id.switch_flash_ll:
                // Flips the flash state and sends it to the recorder. The layout's activated state
                // follows it.
                flashEnabled = !flashEnabled;
                recorder.setFlashEnabled(flashEnabled);
                flashLayout.setActivated(flashEnabled);
                break;
            case R.id.fu_base_camera_change:
                // Toggles cameraFacing between 1 and 0 and shows the flash control only for the
                // back camera. It then updates the renderer's input orientation and camera type so
                // face tracking matches the new camera.
                runOnUiThread(() -> {
                    recorder.switchCamera();
                    if (cameraFacing == 1) {
                        cameraFacing = 0;
                        flashLayout.setVisibility(View.VISIBLE);
                    } else {
                        cameraFacing = 1;
                        flashLayout.setVisibility(View.GONE);
                    }
                    cameraOrientation = CameraUtils.getCameraOrientation(cameraFacing);
                    renderer.setInputProp(cameraOrientation);
                    renderer.setCurrentCameraType(cameraFacing);
                });
                break;
            case R.id.concat:
                // Disabled before the join starts so a second tap cannot start another join. The
                // save callbacks close the dialog, and on success open the editor.
                concatButton.setEnabled(false);
                progressDialog.show();
                recorder.concatSections(FUBaseAct.this);
                break;
            case R.id.upload:
                onClickUpload();
                break;
            default:
                break;
        }
    }

    /*触发描述文字显示*/
    protected void showDescription(int descriptionRes, int duration) {
        // A resource id of 0 means the item has no description, and any hint already shown is left
        // alone.
        if (descriptionRes == 0) {
            return;
        }
        // Cancels the previous hide timer so the new text gets its full duration.
        effectDescription.removeCallbacks(hideDescriptionRunnable);
        effectDescription.setVisibility(View.VISIBLE);
        effectDescription.setText(descriptionRes);
        effectDescription.postDelayed(hideDescriptionRunnable, duration);
    }


    /**
     * 变速菜单显示隐藏点击事件
     */
    public void onClickSpeedVis(View view) {
        int visibility = speedLayout.getVisibility();
        // Toggles the speed row between visible and gone.
        speedLayout.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * 音乐点击事件
     */
    public void onClickAddMixAudio() {
        Intent intent1 = new Intent(this, SelectMusicAct.class);
        intent1.putExtra("useType", "0");
        // Request code 0 is handled in onActivityResult, where the chosen music is applied to the
        // recorder.
        startActivityForResult(intent1, 0);
    }

    /**
     * 选择视频上传点击事件
     */
    public void onClickUpload() {
        // Opens the gallery for a single video. The choice comes back under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE)
                .sizeMultiplier(0.5f)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so backing out of a picker leaves the current
        // state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //本地上传
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selection is used. It goes to the trim screen with the
                    // current music under request code 1.
                    if (selectList.size() > 0) {
                        String path = selectList.get(0).getPath();
                        Intent intent = new Intent(this, VideoTrimAct.class);
                        intent.putExtra("MP4_PATH", path);
                        intent.putExtra("AUDIO_PATH", musicAddress);
                        intent.putExtra("MUSIC_ID", musicId);
                        intent.putExtra("MUSIC_NAME", musicName);
                        intent.putExtra("resourceType", resourceType);
                        intent.putExtra("type", "0");
                        startActivityForResult(intent, 1);
                    }
                    break;
                // 选取音乐
                case 0:
                    // Same handling as the music passed in at launch: the recorder gets the stored
                    // tune file and the button shows the name.
                    musicId = data.getStringExtra("musicId");
                    musicName = data.getStringExtra("musicName");
                    musicAddress = data.getStringExtra("musicAddress");
                    resourceType = data.getStringExtra("resourceType");
                    LogUtils.d("musicType", resourceType);
                    recorder.setMusicFile(PathConfig.MUSIC_DIR + musicId + "_tune.mp3");
                    audioMixButton.setText(musicName);
                    audioMixButton.setTextColor(ContextCompat.getColor(this, R.color.color_DDDDDD));
                    break;
                // 剪辑
                case 1:
                    // When trim or edit returns OK the video has been handed on, so this screen
                    // closes.
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    private PLCameraSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        // Preference order is the third camera, then the front camera, then the back camera.
        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        } else if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        } else {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        }
    }

    /**
     * 点击速度改变录制速度
     */
    public void onSpeedClicked(View view) {
        // The speed may change after recording has begun only when constant frame rate and
        // variable record speed are both on. Otherwise the change is refused once the bar shows
        // recorded time.
        if ((!videoEncodeSetting.IsConstFrameRateEnabled() || !recordSetting.IsRecordSpeedVariable()) && progressBar.isRecorded()) {
            ToastUtils.showShort("变帧率模式下，无法在拍摄中途修改拍摄倍数！");
            return;
        }

        if (speedTextView != null) {
            // Resets the old label's colour before the tapped label becomes the highlighted one.
            speedTextView.setTextColor(getResources().getColor(R.color.speedTextNormal));
        }
        TextView currentSpeedTextView = (TextView) view;
        currentSpeedTextView.setTextColor(getResources().getColor(R.color.colorAccent));
        speedTextView = currentSpeedTextView;
        switch (view.getId()) {
            case R.id.super_slow_speed_text:
                recordSpeed = RecordConfig.RECORD_SPEEDS[0];
                break;
            case R.id.slow_speed_text:
                recordSpeed = RecordConfig.RECORD_SPEEDS[1];
                break;
            case R.id.normal_speed_text:
                recordSpeed = RecordConfig.RECORD_SPEEDS[2];
                break;
            case R.id.fast_speed_text:
                recordSpeed = RecordConfig.RECORD_SPEEDS[3];
                break;
            case R.id.super_fast_speed_text:
                recordSpeed = RecordConfig.RECORD_SPEEDS[4];
                break;
        }
        recorder.setRecordSpeed(recordSpeed);
        // In variable-speed mode the limit stays at 60 s of output and only the bar's speed
        // changes. Otherwise the limit and the first marker scale with speed: 0.5 gives 30000 ms
        // and 1500 ms.
        if (recordSetting.IsRecordSpeedVariable() && videoEncodeSetting.IsConstFrameRateEnabled()) {
            progressBar.setProceedingSpeed(recordSpeed);
            recordSetting.setMaxRecordDuration(60 * 1000);
            progressBar.setFirstPointTime(3 * 1000);
        } else {
            recordSetting.setMaxRecordDuration((long) (recordSpeed * 60 * 1000));
            progressBar.setFirstPointTime((long) (recordSpeed * 3 * 1000));
        }
        progressBar.setTotalTime(this, recordSetting.getMaxRecordDuration());
    }

    @Override
    public void onReady() {
        runOnUiThread(() -> {
            // The flash control is shown only if the current camera supports flash, and flash
            // always starts off.
            flashLayout.setVisibility(recorder.isFlashSupport() ? View.VISIBLE : View.GONE);
            flashEnabled = false;
            flashLayout.setActivated(flashEnabled);
            // Re-enables the button that onResume disabled, now that the camera is ready.
            recordButton.setEnabled(true);
            int maxExposureCompensation = recorder.getMaxExposureCompensation();
            int minExposureCompensation = recorder.getMinExposureCompensation();
            lightSeekBar.setOnSeekBarChangeListener(new ExposureSeekBarListener(this, minExposureCompensation, maxExposureCompensation));
            // The seek bar cannot go below 0, so the exposure range is shifted. With min -4 and
            // max 4 the bar runs 0..8 and starts at 4, which is zero compensation. The listener
            // gets both bounds to map the position back.
            lightSeekBar.setMax(maxExposureCompensation + Math.abs(minExposureCompensation));
            lightSeekBar.setProgress(Math.abs(minExposureCompensation));
        });
    }

    @Override
    public void onError(int code) {
        runOnUiThread(() -> {
            // Only the listed codes show a toast. Any other code is ignored.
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
    public void onDurationTooShort() {
        runOnUiThread(() -> ToastUtils.showShort("该视频段太短了！"));
    }

    @Override
    public void onRecordStarted() {

    }

    @Override
    public void onRecordStopped() {
        // The recorder may report this off the main thread, so the buttons are reset on the UI
        // thread.
        runOnUiThread(() -> updateRecordingBtns(false));
    }

    /**
     * While recording, the camera switch is disabled and the record button shows as activated.
     * Passing false restores both.
     */
    final void updateRecordingBtns(boolean isRecording) {
        cameraChangeLayout.setEnabled(!isRecording);
        recordButton.setActivated(isRecording);
    }


    @Override
    public void onSectionRecording(long current, long total, int count) {

    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int count) {
        // The previous total is 0 when the stack is empty. Example: speed 1, limit 60000, last
        // 55000 and increment 6000 gives 61000 ≥ 60000, so 60000 is reported.
        double lastDuration = sectionDurations.isEmpty() ? 0 : sectionDurations.peek();
        // 超过最大时长时按最大时长计，否则沿用上一段记录的时长
        double sectionDuration = lastDuration;
        if (incDuration / recordSpeed + lastDuration >= recordSetting.getMaxRecordDuration()) {
            sectionDuration = recordSetting.getMaxRecordDuration();
        }
        onSectionCountChanged(count, (long) sectionDuration);
    }

    private void onSectionCountChanged(final int count, final long totalTime) {
        runOnUiThread(() -> {
            // Any recorded time shows the section controls, hides upload and locks the music
            // button.
            if (totalTime > 0) {
                sectionsLayout.setVisibility(View.VISIBLE);
                uploadLayout.setVisibility(View.GONE);
                audioMixButton.setTextColor(ContextCompat.getColor(FUBaseAct.this, R.color.color_DCDCDC));
                audioMixButton.setClickable(false);
            } else {
                // With nothing recorded, music can be picked again only when none has been set.
                if (TextUtils.isEmpty(musicAddress)) {
                    audioMixButton.setTextColor(ContextCompat.getColor(FUBaseAct.this, R.color.white));
                    audioMixButton.setClickable(true);
                }
                sectionsLayout.setVisibility(View.GONE);
                uploadLayout.setVisibility(View.VISIBLE);
            }

            // 3000 ms matches the progress bar's first marker set in onCreate.
            if (totalTime >= 3000) {
                concatButton.setVisibility(View.VISIBLE);
            } else {
                concatButton.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int count) {
        // Removes the bar's last break point, then pops both stacks together. The empty checks
        // keep a deletion with no stored entry from throwing EmptyStackException.
        progressBar.removeLastBreakPoint();
        if (!sectionDurations.isEmpty()) {
            sectionDurations.pop();
        }
        if (!sectionTimes.isEmpty()) {
            sectionTimes.pop();
        }
        // The new top of the stack is the total after the deletion, or 0 once every section is
        // gone.
        onSectionCountChanged(count, (long) (sectionDurations.isEmpty() ? 0 : sectionDurations.peek()));
    }

    @Override
    public void onRecordCompleted() {
        runOnUiThread(() -> ToastUtils.showShort("已达到拍摄总时长"));
    }

    @Override
    public void onProgressUpdate(float percentage) {

    }

    @Override
    public void onSaveVideoSuccess(final String s) {
        // Opens the editor with the joined file and the music data under request code 1. When the
        // editor returns OK, this screen finishes.
        runOnUiThread(() -> {
            progressDialog.dismiss();
            Intent intent = new Intent(FUBaseAct.this, VideoEditAct.class);
            intent.putExtra("MP4_PATH", s);
            intent.putExtra("AUDIO_PATH", musicAddress);
            intent.putExtra("MUSIC_ID", musicId);
            intent.putExtra("MUSIC_NAME", musicName);
            intent.putExtra("resourceType", resourceType);
            intent.putExtra("type", "0");
            startActivityForResult(intent, 1);
        });
    }

    @Override
    public void onSaveVideoFailed(int code) {
        // The failure code is shown in the toast, and the join button becomes usable again.
        runOnUiThread(() -> {
            concatButton.setEnabled(true);
            progressDialog.dismiss();
            ToastUtils.showShort("拼接视频段失败: " + code);
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        // Reached when a join stops early, for example after the dialog's cancel listener set in
        // onCreate calls cancelConcat.
        runOnUiThread(() -> {
            concatButton.setEnabled(true);
            progressDialog.dismiss();
        });
    }
}
