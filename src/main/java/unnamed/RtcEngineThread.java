/*
 * Runs an Agora RtcEngine on its own Looper thread so engine work happens on that one thread. run
 * prepares the looper, builds the handler and the engine, then marks the thread ready, and callers
 * poll waitForReady before using it. Most public operations check the current thread. From another
 * thread they pack their arguments into a Message with a numeric code and post it, and the handler
 * calls the same method again on the worker thread. EngineConfig is shared with the
 * RtcEventHandler built in the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.LogUtils;

import io.agora.rtc.IAudioEffectManager;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.File;

/**
 * 声网的线程，
 */
public class RtcEngineThread extends Thread {

    private final Context         context;

    private final RtcEventHandler eventListener;
    /**
     * Volatile because it is written on the worker thread and polled from callers' threads in
     * waitForReady.
     */
    private volatile boolean      ready;// YES:可以开始作业了

    private RtcEngine      engine;// 声网
    private EngineConfig   engineConfig;// 引擎配置
    private EngineHandler handler;// 声网工作线程Handler

    /*
     * 作业入口
     */
    @Override
    public void run() {

        LogUtils.i("开始运行");

        Looper.prepare();

        {
            // Created after Looper.prepare so it binds to this thread's queue; until this runs,
            // handler is null, so callers on other threads need waitForReady before posting.
            handler = new EngineHandler(this);
        }

        // The engine is built before ready is set, so a caller released by waitForReady finds it
        // already created.
        ensureRtcEngineReadyLock();

        // 工作线程，调用方可以开始操作
        ready = true;

        try {
            Looper.loop();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
     * 等待工作线程就绪
     */
    public final void waitForReady() {
        // Sleeps in 20 ms steps. An interrupt is only printed and the wait goes on, so this
        // returns only after run has set ready.
        while (!ready) {
            try {
                Thread.sleep(20);// 不忙，20毫秒
            } catch (InterruptedException pE) {
                pE.printStackTrace();
            }

            LogUtils.i("等待 " + RtcEngineThread.class.getSimpleName());
        }
    }

    /*
     * 退出工作线程
     */
    public final void exit() {
        if (Thread.currentThread() != this) { // 不同线程进来，是来自应用线程发起的

            LogUtils.i("exit() - 异步退出应用程序线程");

            // Code 4112 brings the call back here on the worker thread, where the quit below runs.
            handler.sendEmptyMessage(4112);// 退出线程

            return;
        }

        ready = false;

        // Quitting ends Looper.loop in run, so the thread finishes. release then clears the
        // handler's back reference, after which handleMessage logs and ignores any message it
        // gets.
        Looper.myLooper().quit();

        handler.release();
    }

    /*
     * 加入频道
     *
     * @param roomName String
     * @param optionalInfo int
     */
    public final void joinChannel(String roomName, int optionalInfo) {

        if (Thread.currentThread() != this) {

            Message envelop = new Message();
            envelop.what = 8208;// 加入频道
            // The room name travels as a one-element array, which case 8208 unpacks, while
            // optionalInfo rides in arg1.
            envelop.obj = new String[]{roomName};
            envelop.arg1 = optionalInfo;

            handler.sendMessage(envelop);

            return;
        }

        ensureRtcEngineReadyLock();

        // The token is null, the fixed string is the info argument, and optionalInfo is passed as
        // the uid. The returned code is only logged.
        int int0 = engine.joinChannel(null, roomName, "OpenLive", optionalInfo);

        engineConfig.mChannel = roomName;// 当前房间号

        LogUtils.i("LiveAct","加入频道--joinChannel " + roomName + " " + optionalInfo +"-----加入房间的code回掉--"+int0);
    }

    /*
     * 离开频道
     *
     * @param roomName String
     */
    public final void leaveChannel(String roomName) {

        if (Thread.currentThread() != this) {

            LogUtils.i("leaveChannel() - 工作线程异步 " + roomName);

            Message envelop = new Message();
            envelop.what = 8209;// 离开频道
            envelop.obj = roomName;
            handler.sendMessage(envelop);

            return;
        }

        if (engine != null) {
            engine.leaveChannel();
        }

        // The role is read before reset so the log still shows the role held in the channel.
        int cur_role = engineConfig.clientRole;
        engineConfig.reset();

        LogUtils.i("leaveChannel " + roomName + " " + cur_role);
    }

    public void leaveChannel() {

        // Posts 8209 with no obj, so the worker runs leaveChannel(String) with null, which also
        // resets engineConfig. Called on the worker thread itself, this method only leaves the
        // engine's channel.
        if (Thread.currentThread() != this) {
            Message envelop = new Message();
            envelop.what = 8209;// 离开频道

            handler.sendMessage(envelop);

            return;
        }

        if (engine != null) {
            engine.leaveChannel();
        }

    }

    public final EngineConfig getEngineConfig() {
        return engineConfig;
    }

    public final void configEngine(int cRole, VideoEncoderConfiguration.VideoDimensions dimension) {
        if (Thread.currentThread() != this) { // 发上工作线程队列

            Message envelop = new Message();
            envelop.what = 8210;// 配置引擎
            // cRole is boxed to Integer here and unboxed by the int cast in case 8210.
            envelop.obj = new Object[]{cRole, dimension};
            handler.sendMessage(envelop);

            return;
        }

        ensureRtcEngineReadyLock();

        engineConfig.clientRole = cRole;
        engineConfig.videoDimensions = dimension;
        // 15 fps with fixed portrait orientation; setClarity uses the same values with other
        // dimensions.
        engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                dimension,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        engine.setClientRole(cRole);
    }


    /**
     * Unlike the methods around it, this has no thread check and calls engine on the caller's
     * thread, so engine must already exist.
     */
    public void setClarity(VideoEncoderConfiguration.VideoDimensions dimensions){

            engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                    dimensions,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));

    }

    public final void preview(boolean start, SurfaceView surface, int uid) {
        if (Thread.currentThread() != this) {

            Message envelop = new Message();
            envelop.what = 8212;// 预览
            envelop.obj = new Object[]{start, surface, uid};
            handler.sendMessage(envelop);

            return;
        }

        ensureRtcEngineReadyLock();

        // Starting binds the surface as the local canvas in hidden mode, which crops to fill,
        // before preview begins. Stopping leaves that canvas set.
        if (start) {
            engine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            engine.startPreview();
        } else {
            engine.stopPreview();
        }
    }

    public static String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private RtcEngine ensureRtcEngineReadyLock() {

        // Runs the setup only when no engine exists, so the settings below are applied once per
        // created engine.
        if (engine == null) {
            String appId = context.getString(R.string.agora_app_id);
            // An empty app id resource stops creation with a RuntimeException before
            // RtcEngine.create is reached.
            if (TextUtils.isEmpty(appId)) {

                LogUtils.i("应用程序ID没有配");

                throw new RuntimeException("应用程序ID没有配");
            }

            try {
                engine = RtcEngine.create(context, appId, eventListener.engineEventHandler);// RtcEngine基本接口的类
            } catch (Exception pE) {

                LogUtils.i("sdk没有配置");

                // Any creation failure is rethrown unchecked, with the original stack trace
                // embedded in the message text.
                throw new RuntimeException("rtc sdk没有配置\n" + Log.getStackTraceString(pE));
            }

            // The log file goes under the external storage root in a folder named after the
            // package, and dual stream mode is enabled as well.
            engine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);//直播频道配置，或使用标准通信

            engine.enableVideo();// 允许一个本地和远程视频流传输(需要开启此项)

            // 日志输出文件
            engine.setLogFile(Environment.getExternalStorageDirectory()
                    + File.separator + context.getPackageName() + "/log/agora-rtc.log");

            // 启用双流模式
            engine.enableDualStreamMode(true);
        }

        return engine;
    }

    // 扔到/收到 来自工作线
    private static final class EngineHandler extends Handler {

        /**
         * Back reference to the owning thread; release sets it to null so later messages are
         * dropped.
         */
        private RtcEngineThread engine;

        EngineHandler(RtcEngineThread host) {// 线程入口实例
            this.engine = host;
        }

        public void release() {
            engine = null;
        }

        @Override
        public void handleMessage(Message msg) { // 信件处理

            if (engine == null) { // 应用线程已经发布

                LogUtils.i("处理程序已经发布 " + msg.what);

                return;
            }

            // Each case calls the matching public method, which now sees the worker thread and
            // does the work directly instead of posting again.
            switch (msg.what) {

                default:// 未定义  忽略
                    break;

                // 加入频道
                case 8208: {
                    String[] roomName = (String[]) msg.obj;
                    engine.joinChannel(roomName[0], msg.arg1);
                }
                break;

                // 离开频道
                case 8209: {
                    String roomName = (String) msg.obj;
                    engine.leaveChannel(roomName);
                }
                break;

                // 预览
                case 8212: {
                    Object[] args = (Object[]) msg.obj;
                    // The casts must match the Object[] order built in preview: Boolean,
                    // SurfaceView, Integer.
                    engine.preview((boolean) args[0], (SurfaceView) args[1], (int) args[2]);
                }
                break;

                // 配置引擎
                case 8210: {
                    Object[] args = (Object[]) msg.obj;
                    engine.configEngine((int) args[0], (VideoEncoderConfiguration.VideoDimensions) args[1]);
                }
                break;

                case 4112: { // 不同线程进来，是来自应用线程   处理程序,退出线程
                    // exit now runs on the worker thread, so it quits the looper instead of
                    // posting 4112 again.
                    engine.exit();
                }
                break;
            }
        }
    }

    public RtcEventHandler eventHandler() {
        return eventListener;
    }

    public RtcEngine getRtcEngine(){
        return engine;
    }
    public void setRtcEngine(){
        // Only drops the reference; the next ensureRtcEngineReadyLock call builds a fresh engine.
        engine=null;
    }

    //声网提供的音效管理类，见声网sdk介绍
    public IAudioEffectManager getAudioEffectManager(){
        // Calls engine directly with no thread check, so the engine must already be created.
        return engine.getAudioEffectManager();
    }


    /*
     * 构造
     * @param context Context
     */
    public RtcEngineThread(Context context) {

        this.context = context;

        this.engineConfig = new EngineConfig();

        // 从全局参数设置， 当前“代言人”身份的用户标识 ，默认为0，代表让服务器分配uid
        // 该值在sharedPreferences里面缓存
        engineConfig.mUid = PreferenceManager.getDefaultSharedPreferences(this.context).getInt("pOCXx_uid", 0);

        // The event handler receives the same EngineConfig instance that joinChannel, configEngine
        // and leaveChannel update.
        this.eventListener = new RtcEventHandler(this.context, this.engineConfig);
    }
}
