/*
 * Runs one live room screen for both the anchor and viewers. It reads the room entry from the
 * launch intent, renders the camera through the beauty and effect renderer into the RTC engine,
 * joins the RTC channel and the chat room, and then reacts to chat-room messages that arrive in
 * handleMessage. Server results come back as viewModel events observed in initViewObservable and
 * as Retrofit callbacks. Shared state lives in the ImManager room entry and in fields many methods
 * read, chiefly mUidsList, LiveType, mCRole and isConceal. Count-down timers drive the PK round,
 * ghost-hunt stages, red packets and the anchor subsidy, and onDestroy cancels them all.
 */
package com.telteria.live.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.faceunity.FURenderer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.telteria.live.AppApplication;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.DensityUtils;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.GiftBean;
import com.telteria.live.bean.QixiLiveBuildingsNumberBean;
import com.telteria.live.bean.entity.ActivitySceneStatusBean;
import com.telteria.live.bean.entity.AddMembersEntity;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.control.BeautyControlView;
import com.telteria.live.control.EffectControlView;
import com.telteria.live.customView.adapter.SmallViewAdapter;
import com.telteria.live.dialog.AtmosphereSoundDialog;
import com.telteria.live.dialog.CommentListDialog;
import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.dialog.FansListDialog;
import com.telteria.live.dialog.FestivalDialog;
import com.telteria.live.dialog.GiftPanelDialog;
import com.telteria.live.dialog.HostPanelDialog2;
import com.telteria.live.dialog.KtvSoundDialog;
import com.telteria.live.dialog.LiveExitDialog;
import com.telteria.live.dialog.LiveRuleDialog;
import com.telteria.live.dialog.LiveSettingDialog;
import com.telteria.live.dialog.LuckyDrawDialog;
import com.telteria.live.dialog.OnlineUserDialog;
import com.telteria.live.dialog.PkDialog;
import com.telteria.live.dialog.RobGiftDialog;
import com.telteria.live.dialog.RoomSettingDialog2;
import com.telteria.live.dialog.SubsidyDialog;
import com.telteria.live.imUtils.BannedMes;
import com.telteria.live.imUtils.BroadcastBenefitMes;
import com.telteria.live.imUtils.ChatUserInfoManager;
import com.telteria.live.imUtils.ChatroomWelcome;
import com.telteria.live.imUtils.EnvelopeBenefitMes;
import com.telteria.live.imUtils.FiveTextView;
import com.telteria.live.imUtils.GhostMes;
import com.telteria.live.imUtils.GiftBenefitMes;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.InputPanel;
import com.telteria.live.imUtils.gift.GiftMessage;
import com.telteria.live.imUtils.messageType.BanWarnMessage;
import com.telteria.live.imUtils.messageType.ChatroomAdminAdd;
import com.telteria.live.imUtils.messageType.ChatroomAdminRemove;
import com.telteria.live.imUtils.messageType.ChatroomAttachment;
import com.telteria.live.imUtils.messageType.ChatroomBarrage;
import com.telteria.live.imUtils.messageType.ChatroomGift;
import com.telteria.live.imUtils.messageType.ChatroomPk;
import com.telteria.live.imUtils.messageType.ChatroomUserBan;
import com.telteria.live.imUtils.messageType.ChatroomUserBlack;
import com.telteria.live.imUtils.messageType.ChatroomUserBlock;
import com.telteria.live.imUtils.messageType.ChatroomUserQuit;
import com.telteria.live.imUtils.messageType.ChatroomUserUnBan;
import com.telteria.live.imUtils.messageType.PkGift;
import com.telteria.live.imUtils.messageType.RedPacketBarrage;
import com.telteria.live.imUtils.messageType.SpeakType;
import com.telteria.live.model.DanmakuMessage;
import com.telteria.live.model.LiveMode;
import com.telteria.live.model.RtcEventListener;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.AppUtils;
import com.telteria.live.utils.GiftAnimationManager;
import com.telteria.live.utils.PathConfig;
import com.telteria.live.utils.ShareDialog;
import com.telteria.live.utils.SoftKeyboardHelper;
import com.telteria.live.utils.TimeUtils;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.mediaio.AgoraSurfaceView;
import io.agora.rtc.mediaio.MediaIO;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import unnamed.DanmuAdapter;
import unnamed.EventBus2;
import unnamed.FuTextureCamera;
import unnamed.LiveActivityBinding;
import unnamed.MemberContributionAdapter;
import unnamed.MessageAdapter;
import unnamed.RetrofitClient;
import unnamed.ShareIconAnimator;
import unnamed.UserVideo;
import unnamed.VideoDimensionsConfig;

/**
 * 直播间页面（主播与观众共用）
 */
public class LiveAct extends BaseActivity<LiveActivityBinding, LiveMode> implements Handler.Callback,
        FURenderer.OnTrackingStatusChangedListener, LiveSettingDialog.LiveSettingListener, HostPanelDialog2.SyntonyCallback, RtcEventListener {
    /**
     * FU
     */
    FuTextureCamera mFuTextureCamera;
    /**
     * Built once in initFURenderer; it must exist before getAgoraSurfaceView, which calls its
     * onSurfaceCreated just before the texture camera is made.
     */
    FURenderer mFURenderer;
    /**
     * Created on the first resume that opens the camera and reused after that; onDestroy quits it
     * and clears the field, so a later newOpenCamera would start a fresh thread.
     */
    private CameraThread mThread = null;

    /**
     * RTC uid to video surface for every video shown; the local anchor is stored under their
     * numeric user code. The same map is handed to the big video container and the small-window
     * adapter, so changes show after their next refresh, and it is cleared whenever the channel is
     * left.
     */
    HashMap<Integer, SurfaceView> mUidsList = new HashMap<>();

    /**
     * Static, so it is shared by every instance of this screen. It is set false just before the
     * music picker opens, so the pause and resume around it skip the camera and microphone
     * handling; onResume sets it back to true.
     */
    public static boolean mIsRoom = true;

    ImageView mDock_close;

    //大小窗视图状态
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int VIEW_TYPE_SMALL = 1;
    /**
     * Current video layout; the join callbacks and the switch methods set it, while
     * switchToDefaultVideoView(int) leaves it alone for anchors because mIsSettingBig is false for
     * them.
     */
    public int mViewType = VIEW_TYPE_DEFAULT;
    //------------------------------------------------
    String mTheHostId;//主播id

    private RecyclerView mRecycler;

    private MessageAdapter chatListAdapter;
    private String identity;//当前房间权限

    SmallViewAdapter mSmallVideoViewAdapter;

    public String theHostID;
    Handler handler = new Handler(this);
    private GiftBean mGiftBean;
    private ViewStub mStub;
    private AddMembersEntity mMAddMembersEntity;
    int isEmojiBoard = 8;
    private GiftPanelDialog mMGiftPanelDialog;
    /**
     * 0-单人，1-Pk
     */
    int LiveType = 0;
    /**
     * Set in initUIandEvent: true for viewers and false for the anchor. Only when it is true does
     * rebuilding the big view for a uid reset mViewType to the default.
     */
    private boolean mIsSettingBig = true;//用作是否切换到大屏
    private GiftAnimationManager mSvgaUtils;
    String recordId;

    //变量定义Start
    private int mWatchType = 0;
    /**
     * These two, mPsw and mWatchType come back from the settings screen (request code 1 in
     * onActivityResult). They start at 0 and are passed unchanged to viewModel.startRoom when the
     * anchor starts.
     */
    private int mSwitchType = 0;
    private int mCharge = 0;
    private int mPsw = 0;
    int onlineMembers = 0;//在线人数
    private String ConnectUserId;//小屏远端用户的ID

    private boolean isAdd = true;

    /**
     * Bar value the next PK animation starts from; setData stores its end value here after each
     * update. 50 is an even split.
     */
    private float scheduleData = 50;//PK红蓝条数据
    /**
     * Same role for the ghost health bar in updateBlood, starting from an empty bar.
     */
    private float gHostscheduleData = 0;//捉妖血条数据

    private String title;//直播标题

    private ConfirmDialog mClosePkChangeDialig;
    private ConfirmDialog mQuitChangeDialig;
    private SubsidyDialog mMSubsidiesDialog;
    private ConfirmDialog mCloseChangeDialig;
    private ConfirmDialog mPkChangeDialig;
    private GiftAnimationManager mMountSvgaUtils;

    public int leftNumber = 0;
    public int rightNumber = 0;
    public String roomCode = "";
    private String mSubsidyContent;
    private LiveRuleDialog mDialogLiveRule;
    private InputPanel mLive_panel;
    private BeautyControlView mBeautyControlView;//美颜界面
    private EffectControlView mEffectControlView;//特效界面

    String userId = "";//连麦直播用户id

    /**
     * Read only in onPause: while it is true, an anchor who is already live turns off local video
     * and audio when the screen leaves the foreground.
     */
    boolean isCloseLive = true;//是否关闭直播

    String mStartLiveId;//点击切换房间的主播id

    /**
     * Running stage timer of the ghost hunt. Stages hand over by creating a new GhostTimer in
     * onFinish, and the status observer and message handler cancel the running one before starting
     * their own.
     */
    private GhostTimer mGhostTime;
    private RongIMClient.ResultCallback<ChatRoomInfo> mInfos;

    private TimeCount mTimeCount;

    private SubsidyTimer mSubsidyTimer;//主播补贴倒计时

    UserInfo mUserInfo;
    int mCRole;
    /**
     * Set by doSwitchToBroadcaster to the mic state just requested.
     */
    boolean mIsWheat = false;//是否连麦
    boolean mIsKeyboard = false;
    /**
     * True while no song is playing. The first pick in onActivityResult clears it and starts
     * playback, later picks only queue, and startSong sets it back once the queue is empty.
     */
    private boolean isSong = true;//是否点歌
    private RelativeLayout mSmallVideoViewDock;//小窗口容器
    /**
     * Cleared when the viewer moves to another room (switch-room event, ticket text, broadcast
     * banner). After that the pause and restart hooks skip the stream, onDestroy skips teardown,
     * and onLeaveChannel goes on to load the next room.
     */
    private boolean isConceal = true;

    private ShareIconAnimator mMFestivalAnimationHandler;

    ConfirmDialog toRealNameDialog;

    /**
     * Uid of the other side's video in a PK, taken in onUserJoined while LiveType is 1.
     */
    int PKUid;//pk的另一个UID

    //捉妖各关卡血量、关卡名与图片
    long[] numArray = {0, 1000, 2000, 3000, 5000, 10000, 18000, 28000, 40000, 55000, 75000};
    /**
     * All three are indexed by level number: numArray holds a level's full health, numArrayString
     * its numeral and Ghostimg its picture. Index 0 repeats index 1, so levels 1 to 10 read
     * directly, and callers draw a level string longer than one character as level ten instead of
     * indexing.
     */
    String[] numArrayString = {"一", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    int[] Ghostimg = {R.mipmap.ghost_one, R.mipmap.ghost_one, R.mipmap.ghost_two, R.mipmap.ghost_three, R.mipmap.ghost_four, R.mipmap.ghost_five,
            R.mipmap.ghost_six, R.mipmap.ghost_seven, R.mipmap.ghost_eight, R.mipmap.ghost_nine, R.mipmap.ghost_ten};

    GiftAnimationManager actSvgaUtils;

    MemberContributionAdapter memberAdapter;

    ObjectAnimator mAnimator;
    TimeCount3 mActEnvelopeTimeCount;//红包等待时间
    private TimeCount4 mActEnvelopeDis;//红包消失时间
    /**
     * PK round countdown; startTime cancels an earlier one before starting a new one, and the
     * CloseTime handler message stops it.
     */
    PkTimeCount mMPKTimeCount;//pk倒计时

    LeaveTimer mMLeaveTime;//离开房间时间
    ConfirmDialog mConnectMChangeDialig;

    //点歌
    KtvSoundDialog mMKtvSoundSettingDialog;
    /**
     * 歌词刷新定时器
     **/
    Timer timer;

    /**
     * Handler message code that PkTimeCount posts while LiveType is 0, so the countdown cancels
     * itself once the PK has ended.
     */
    public static final int CloseTime = 99;//pk结束时刻

    //Lifecycle----------->Start--------------->
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParam() {
        // Reads the role, the anchor id and the room entry passed by the launcher. When a room
        // entry is present, its identity is copied into the shared ImManager room state, its
        // online count must be plain decimal text for Integer.parseInt, and a PK flag of "1" puts
        // the screen in PK mode (LiveType 1).
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        mCRole = bundle.getInt("C_Role");
        mTheHostId = bundle.getString("THEHOSTID");
        mMAddMembersEntity = bundle.getParcelable("AddMembersEntity");
        if (mMAddMembersEntity != null) {
            recordId = mMAddMembersEntity.getRecordId();
            identity = mMAddMembersEntity.getIdentity();//权限
            onlineMembers = Integer.parseInt(mMAddMembersEntity.getOnlineMembers());
            AppConstants.notice = mMAddMembersEntity.getNotice();
            if (mMAddMembersEntity.getPkFlag().equals("1")) {
                LiveType = 1;
            }
            ImManager.getRoomMes().setIdentity(identity);
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // The application's worker thread is set up once the activity's creation has finished.
        super.onPostCreate(savedInstanceState);
        ((AppApplication) getApplication()).initWorkerThread();
    }

    @Override
    public void initData() {
        // The input panel is looked up first because initMesage, at the end, gives it a listener.
        // A missing stored user is replaced by an empty UserInfo, so later getUserCode calls have
        // an object to read. The beauty controls are inflated before the click handlers that open
        // them are set.
        mLive_panel = findViewById(R.id.live_panel);
        mUserInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        viewModel.setCRole(mCRole);//角色（观众，主播）
        setSwipeBackEnable(false);//禁止滑动返回
        setLineMembers();//在线人数
        initFURenderer();//美颜与特效
        View root = findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new RootLayoutListener(this, root));

        SoftKeyboardHelper.setListener(this, viewModel.pkListener);
        binding.danmuView.setAdapter(new DanmuAdapter(this));
        initMesage();//监听
    }

    //开始直播初始化（直播开始与观众加入房间）
    private void startLiveInit() {
        // Both paths run this: the anchor from createRoomEvent and viewers from initUIandEvent.
        // The gift panel that loginEvent shows is created here. A room entry whose remain flag is
        // "1" gets the red-packet button, with either a countdown or the draw label.
        mMGiftPanelDialog = new GiftPanelDialog(this, "4", mTheHostId, ImManager.getRoomMes().getRoomCode(), "1");
        if ("1".equals(ImManager.getRoomMes().getRemain())){
            binding.seatRowThree.setVisibility(View.VISIBLE);
            viewModel.shareTitle = ImManager.getRoomMes().getRedPacketId();
            // Seconds until the grab time as TimeUtils measures them: 90 gives a 90 000 ms
            // TimeCount ticking every second, while 0 or less makes the button tappable at once.
            long sec = TimeUtils.getTimeDelta(ImManager.getRoomMes().getGrabTime(), TimeUtils.getTime(TimeUtils.DEFAULT_FORMAT));
            if (sec>0){
                mTimeCount = new TimeCount(sec * 1000, 1000);
                mTimeCount.start();
            }else {
                binding.coinText.setText("点击抽奖");
                binding.seatRowThree.setClickable(true);
            }
            binding.seatRowThree.setVisibility(View.VISIBLE);
        }
    }

    private void newOpenCamera() {
        // The thread is created on first use. postAndWait calls wait() on the thread object, so
        // this block must hold its monitor; because the monitor is held from before the post,
        // notifyWaiter cannot run until wait releases it, and the wake-up is not lost. The UI
        // thread blocks until then.
        if (mThread == null) {
            mThread = new CameraThread();
        }
        synchronized (mThread) {
            mThread.postAndWait();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown and the reset of the shared room entry run only when the screen is not
        // switching rooms; the switch handlers have already left the chat room and the channel.
        // Every timer field is cancelled and the camera thread's looper is quit.
        if (isConceal) {
            runOnUiThread(new DeInitTask(this));//释放
            ImManager.setRoomMes(new AddMembersEntity());
        }
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mGhostTime != null) {
            mGhostTime.cancel();
            mGhostTime = null;
        }
        if (mMLeaveTime != null) {
            mMLeaveTime.cancel();
            mMLeaveTime = null;
        }
        if (mSubsidyTimer != null) {
            mSubsidyTimer.cancel();
            mSubsidyTimer = null;
        }
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        if (mActEnvelopeTimeCount != null) {
            mActEnvelopeTimeCount.cancel();
        }
        if (mActEnvelopeDis != null) {
            mActEnvelopeDis.cancel();
        }
        if (mMPKTimeCount != null) {
            mMPKTimeCount.cancel();
        }
        if (mThread != null) {
            mThread.quit();
            mThread = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped once after the music picker returns, because mIsRoom was cleared before it
        // opened; the flag is then restored so the next resume reopens the camera and the beauty
        // views.
        if (mIsRoom) {
            //美颜
            newOpenCamera();
            if (mBeautyControlView != null) {
                mBeautyControlView.onResume();
            }
            if (mEffectControlView != null) {
                mEffectControlView.onResume();
            }
            if (mImmersionBar != null) {
                mImmersionBar.keyboardEnable(true).init();
            }
        }
        mIsRoom = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only an anchor who is already live (title form hidden) turns off local video and audio
        // here; viewers and an anchor still on the set-up form keep theirs. The effect and camera
        // pause run whenever the screen is not switching rooms and the picker is not open.
        if (isConceal) {
            if (mIsRoom) {
                //主播开关麦克风与摄像头
                if (viewModel.titleVisibility.get() == View.GONE && ImManager.isBroadcaster(mCRole)) {
                    if (isCloseLive) {
                        rtcEngine().enableLocalVideo(false);
                        rtcEngine().enableLocalAudio(false);
                    }
                }
                //美颜
                if (mFuTextureCamera != null) {
                    mFuTextureCamera.onPause();
                }
                if (mEffectControlView != null) {
                    mEffectControlView.onPause();
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Mirrors onPause. It runs before onResume, so after the music picker mIsRoom is still
        // false and nothing is turned back on, just as nothing was turned off.
        if (isConceal) {
            if (mIsRoom) {
                //主播回到前台重新打开麦克风与摄像头
                if (viewModel.titleVisibility.get() == View.GONE && ImManager.isBroadcaster(mCRole)) {
                    rtcEngine().enableLocalVideo(true);
                    rtcEngine().enableLocalAudio(true);
                }
            }
        }
    }
    //Lifecycle------------end--------------->

    /**
     * The room's RTC and IM part (a viewer's room, the anchor's preview) starts only once the
     * permissions that it asks for are granted, and the set-up form shows until then: a refusal
     * leaves the screen.
     */
    @Override
    protected void permissionsRefused() {
        finish();
    }

    public void initUIandEvent() {
        // The engine is configured for the launch role and this screen is registered for RTC
        // events before either path starts video. The anchor only previews here and joins the
        // channel later in createRoomEvent; a viewer joins the chat room, the channel outside PK,
        // and loads the room data at once.
        doConfigEngine(mCRole);
        event().addEventHandler(this);
        if (ImManager.isBroadcaster(mCRole)) {
            mIsSettingBig = false;//我要直播

            AgoraSurfaceView surface = getAgoraSurfaceView();

            // Both z-order calls put the local preview surface above the other surfaces of this
            // window.
            surface.setZOrderOnTop(true);

            surface.setZOrderMediaOverlay(true);
            if (!StringUtils.isNullString(mUserInfo.getUserCode())) {
                // The anchor's surface is keyed by their numeric user code, the same number later
                // used as the RTC uid when joining; with no user code no local view is added.
                mUidsList.put(Integer.valueOf(mUserInfo.getUserCode()), surface); // add local user
                binding.videoGridContainer.initViewContainer(this, Integer.valueOf(mUserInfo.getUserCode()),
                        mUidsList, LiveType);
                worker().preview(true, surface, Integer.valueOf(mUserInfo.getUserCode()));
                LogUtils.i("添加本地视图-" + Integer.valueOf(mUserInfo.getUserCode()));
            }

        } else {
            viewModel.inputVisibility.set(View.VISIBLE);
            viewModel.recordId = recordId;

            mIsSettingBig = true;//观众

            // A viewer who enters a room that is already in PK asks the server for the PK state;
            // enterPkEvent then fills in the scores and the opponent.
            if (LiveType == 1) {
                if (!StringUtils.isNullString(ImManager.getRoomMes().getPkCode())) {//判断是否有PK
                    viewModel.enterPk(mTheHostId);
                }
            }
            LogUtils.i("观众开始进入 -----" + config().mUid);
            viewModel.titleVisibility.set(View.GONE);
            viewModel.bottomVisibility.set(View.VISIBLE);

            audienceUI(binding.hostToolButton, binding.muteButton);

            viewModel.joinChatRoom(ImManager.getRoomMes().getRoomCode());        //加入融云聊天室
            isAdd = false;
            // In PK the layout switches to the PK form, and the countdown runs only for the time
            // left before the stored end. Outside PK the viewer joins the room's channel, with 0
            // as the uid when there is no user code.
            if (ImManager.getRoomMes().getPkFlag() != null && "1".equals(ImManager.getRoomMes().getPkFlag()) && !StringUtils.isNullString(ImManager.getRoomMes().getPkCode())) {
                LiveType = 1;
                startOrEndPk(1, 100, 325, 5 * 60 * 1000, ImManager.getRoomMes().getPkCode());

                long sec = TimeUtils.getTimeDelta(ImManager.getRoomMes().getPkEndTime(), TimeUtils.getTime(TimeUtils.DEFAULT_FORMAT));
                if (sec>0) startTime(sec * 1000);//PK倒计时

            } else {
                roomCode = ImManager.getRoomMes().getRoomCode();//房间code
                worker().joinChannel(ImManager.getRoomMes().getRoomCode(), StringUtils.isNullString(mUserInfo.getUserCode()) ? 0 : Integer.valueOf(mUserInfo.getUserCode()));  //房间号， uid
            }
            initMemberContribution();//请求本房间在线用户贡献值
            viewModel.details(mTheHostId, ImManager.getRoomMes().getRoomCode(), null);
            //公告
            if (!StringUtils.isNullString(ImManager.getRoomMes().getNotice())) {
                viewModel.toastMessageEvent.setValue(ImManager.getRoomMes().getNotice());
                viewModel.timeText.set("ID:" + ImManager.getRoomMes().getUserCode());
                viewModel.subsidyVisibility.set(View.VISIBLE);
            } else {
                viewModel.subsidyVisibility.set(View.GONE);
            }
            startLiveInit();//开始直播初始化(红包)
            initIm();
            initAct();

        }

    }

    private void initAct() {
        // Shows the Qixi and ghost-hunt entries when the activity list reports status 1 and hides
        // them for any other status; when an activity entry is missing, its view is left as it
        // was. setLayoutPar calls this again when the PK layout closes. Every call ends by asking
        // for the room's red-packet state.
        if (AppApplication.getIntent().getQueryActivityListEntity().getQIXI() != null) {
            if (AppApplication.getIntent().getQueryActivityListEntity().getQIXI().getActStatus() == 1) {
                viewModel.pkVisibility.set(View.VISIBLE);
                viewModel.qixiLiveBuildingsNumber();
            } else {
                viewModel.pkVisibility.set(View.GONE);
            }
        }

        if (AppApplication.getIntent().getQueryActivityListEntity().getZYF() != null) {
            if (AppApplication.getIntent().getQueryActivityListEntity().getZYF().getActStatus() == 1) {
                viewModel.ghostVisibility.set(View.VISIBLE);
                viewModel.status();
            } else {
                viewModel.ghostVisibility.set(View.GONE);
            }

            // The label reads as the start button for the anchor and as not open for viewers until
            // a status or message replaces it; the ghost entry's click handler compares against
            // the start text to decide what its dialog shows.
            if (ImManager.isBroadcaster(mCRole)) {
                binding.hostNameText.setText("开始捉妖");
            } else {
                binding.hostNameText.setText("未开启");
            }

        }
        redPacketInfo();
    }

    /**
     * 消息相关初始化
     */
    private void initIm() {
        // The handler is registered first and the message adapter is built next; handleMessage
        // then feeds chat messages into chatListAdapter. The anchor (createRoomEvent) and viewers
        // (initUIandEvent) call this once their room code is in ImManager.
        ImManager.addEventHandler(handler);
        ChatUserInfoManager.setLoginStatus(true);
        binding.giftView.setViewCount(2);
        binding.giftView.init();

        chatListAdapter = new MessageAdapter(this, mTheHostId, mCRole, ImManager.getRoomMes().getRoomCode(), identity, 0, new LiveMessageListener(this));
        binding.messageList.setAdapter(chatListAdapter);
    }

    public void setLiveView() {
        // Keeps the message list pinned to the newest entry as messages arrive.
        binding.messageList.setStackFromBottom(true);
        binding.messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
    }

    public void initFURenderer() {
        // Up to four faces are tracked, with texture input to match the texture camera that feeds
        // the engine. The stub is inflated only while mBeautyControlView is null, so a second call
        // reuses the controls. Both panels start hidden, and the start button, beauty icon and
        // props icon toggle them.
        mFURenderer = new FURenderer.Builder(this)
                .maxFaces(4)
                .inputTextureType(1)
                .build();
        ViewStub stub = (ViewStub) findViewById(R.id.fu_base_bottom);
        stub.setInflatedId(R.id.fu_base_bottom);
        if (mBeautyControlView == null) {
            stub.setLayoutResource(R.layout.layout_fu_beauty);
            stub.inflate();
            mBeautyControlView = (BeautyControlView) findViewById(R.id.fu_beauty_control);
            mBeautyControlView.setOnFUControlListener(mFURenderer);
            mEffectControlView = (EffectControlView) findViewById(R.id.fu_effect_control);
            mEffectControlView.setOnFUControlListener(mFURenderer);
        }
        mBeautyControlView.setVisibility(View.GONE);
        mEffectControlView.setVisibility(View.GONE);

        findViewById(R.id.live_act_start).setOnClickListener(v -> isStartView(0));
        binding.beautyImage.setOnClickListener(v -> isStartView(0));
        findViewById(R.id.TheProps).setOnClickListener(v -> isStartView(1));
    }

    /**
     * 美颜(0)与特效(1)面板的开关
     */
    public void isStartView(int type) {
        // Opening a panel first fires showInputEvent, whose observer hides the keyboard, the input
        // panel and both panels; then the chosen panel is shown, so at most one is open. Tapping
        // an open panel hides it. Types other than 0 and 1 do nothing.
        if (type == 0) {
            if (mBeautyControlView.getVisibility() == View.VISIBLE) {
                mBeautyControlView.setVisibility(View.GONE);
            } else {
                viewModel.showInputEvent.setValue(true);
                mBeautyControlView.setVisibility(View.VISIBLE);
                mBeautyControlView.startView();
            }
        } else if (type == 1) {
            if (mEffectControlView.getVisibility() == View.VISIBLE) {
                mEffectControlView.setVisibility(View.GONE);
            } else {
                viewModel.showInputEvent.setValue(true);
                mEffectControlView.setVisibility(View.VISIBLE);
                mEffectControlView.startView();
            }
        }
    }

    public AgoraSurfaceView getAgoraSurfaceView() {
        // The texture camera is created once, at 1280 by 720, and becomes the engine's video
        // source. Every call builds a new surface on that camera's EGL context and sets it as the
        // local renderer, so the engine draws into the surface returned last.
        if (mFuTextureCamera == null) {
            mFURenderer.onSurfaceCreated();
            mFuTextureCamera = new FuTextureCamera(this, 1280, 720);
            mFuTextureCamera.setOnCaptureListener(new VideoCaptureListener(this));
            rtcEngine().setVideoSource(mFuTextureCamera);
        }

        AgoraSurfaceView view = new AgoraSurfaceView(this);
        view.init(mFuTextureCamera.getEglContext());
        view.setBufferType(MediaIO.BufferType.TEXTURE);
        view.setPixelFormat(MediaIO.PixelFormat.TEXTURE_2D);
        rtcEngine().setLocalVideoRenderer(view);
        return view;
    }

    //----------------------------------- UI logic-------------------------------------------------
    final void switchToSmallVideoView(int uid, boolean isZoornIn) {
        // With isZoornIn the given uid goes straight to the small window. Otherwise, with more
        // than one video, the small window gets the local anchor's uid (for the anchor) or the
        // room anchor's code (for a viewer); with one video it gets every uid but the local one.
        // Stream types are set again 500 ms later.
        if (isZoornIn) {
            bindToSmallVideoView(uid);
            return;
        }
        if (mUidsList.size() > 1) {
            LogUtils.i("切换到小频视图 - 小频本地" + uid);

            for (Map.Entry<Integer, SurfaceView> entry : mUidsList.entrySet()) {
                if (ImManager.isBroadcaster(mCRole)) {
                    if (entry.getKey() == Integer.parseInt(mUserInfo.getUserCode())) {
                        bindToSmallVideoView(entry.getKey());
                    }
                } else {
                    LogUtils.i("----------" + ImManager.getRoomMes().getUserCode());

                    if (entry.getKey() == ImManager.getRoomMes().getUserCode()) {
                        bindToSmallVideoView(entry.getKey());
                    }
                }
            }

        } else {

            LogUtils.i("切换到小视频视图 - 小视频加入远端" + uid);

            for (Map.Entry<Integer, SurfaceView> entry : mUidsList.entrySet()) {
                if (entry.getKey() != config().mUid) {
                    bindToSmallVideoView(entry.getKey());
                }
            }
        }
        mViewType = VIEW_TYPE_SMALL;
        requestRemoteStreamType(mUidsList.size());
    }

    /**
     * 翻转摄像头
     */
    public void onReversal(View view) {
        // Needs the camera that getAgoraSurfaceView creates; the field is null before that.
        mFuTextureCamera.switchCameraFacing();
    }

    /**
     * 更换封面图
     */
    public void onReplaceHead(View v) {

        // A single image from the gallery or camera, cropped to a square and compressed. The pick
        // comes back through onActivityResult, which shows it, stores the cover path and calls
        // viewModel.getKey.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .showCropFrame(true)
                .showCropGrid(false)
                .isDragFrame(true)
                .circleDimmedLayer(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void initViewObservable() {
        //捉妖活动状态处理
        viewModel.statusEvent.observe(this, statusEntity -> {
            // Scene flags "0" and "1" and an empty level leave the hunt panel unchanged; any other
            // flag with a level starts drawing the hunt.
            if (statusEntity.getActivitySceneStatus().getSceneFlag().equals("0") || statusEntity.getActivitySceneStatus().getSceneFlag().equals("1")) {
                return;
            }
            if (StringUtils.isNullString(statusEntity.getActivitySceneStatus().getLevel()))
                return;
            // A level of two or more characters, such as "10", shows the tenth picture, and a
            // one-digit level indexes Ghostimg. The length check reads the view model's current
            // level, while the index uses the event's level.
            if (viewModel.sceneStatusField.get().getLevel().toCharArray().length > 1) {
                binding.avatarImage.setImageResource(R.mipmap.ghost_ten);
            } else {
                binding.avatarImage.setImageResource(Ghostimg[Integer.parseInt(statusEntity.getActivitySceneStatus().getLevel())]);
            }
            viewModel.wheatVisibility.set(View.VISIBLE);
            binding.loadingImage.setVisibility(View.INVISIBLE);
            updateBlood(Integer.parseInt(statusEntity.getActivitySceneStatus().getNowHp()));
            // Seconds from now until the start time, as TimeUtils measures them; the result -1 is
            // treated as the hunt having already started.
            long sec = TimeUtils.getTimeDelta(statusEntity.getActivitySceneStatus().getStartTime(), TimeUtils.getDate2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            if (mGhostTime != null) {
                mGhostTime.cancel();
            }
            if (sec == -1) {
                //已开始：剩余闯关时间
                long l = (4 * 60) - TimeUtils.getTimeDelta(TimeUtils.getDate2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), statusEntity.getActivitySceneStatus().getStartTime()) + 3;

                // Time left in the four-minute level plus three seconds: a start 100 seconds ago
                // gives 240 - 100 + 3 = 143 seconds of stage 2. The other branch runs stage 1 down
                // to the start.
                mGhostTime = new GhostTimer(l * 1000, 1000, 2);
                mGhostTime.start();
            } else {
                mGhostTime = new GhostTimer(1000 * sec, 1000, 1);
                mGhostTime.start();
            }

            if (viewModel.sceneStatusField.get().getLevel().length() > 1) {
                binding.hostNameText.setText("第十关");
            } else {
                binding.hostNameText.setText("第" + numArrayString[Integer.parseInt(statusEntity.getActivitySceneStatus().getLevel())] + "关");
            }
        });
        //补贴弹窗
        viewModel.subsidyTimeEvent.observe(this, aBoolean -> {
            // Built once and reused, so later events only show it again.
            if (mMSubsidiesDialog == null) {
                mMSubsidiesDialog = new SubsidyDialog(LiveAct.this, viewModel.subsidyCount, new SubsidyListener(LiveAct.this));
            }
            mMSubsidiesDialog.show();
        });

        //直播规则
        viewModel.rankEvent.observe(this, aBoolean -> {
            // Built once with the subsidy text known at that moment (set in createRoomEvent);
            // later events reuse the same dialog.
            if (mDialogLiveRule == null) {
                mDialogLiveRule = new LiveRuleDialog(this, mSubsidyContent);
            }
            mDialogLiveRule.show();
        });
        viewModel.toastMessageEvent.observe(this, s -> binding.rollText.setText(s));

        //分享
        viewModel.subsidyEvent.observe(this, aBoolean -> {
            // Sharing needs a stored user for the invite code; without one the event does nothing.
            UserInfo object = (UserInfo) SpUtils.getInstance().getObject("userInfo");
            if (object != null) {
                new ShareDialog(this, ImManager.getRoomMes().getBroadcastId(), AppConstants.shareUrlPrefix + object.getUserSelfInviteCode(), "星光短片", "越分享，越快乐，星光短片给您带来一场\"听得见\"的盛宴......", AppUtils.drawleToUrl(this, R.mipmap.ic_launcher), new SimpleResultCallback(LiveAct.this));
            }
        });
        //收起输入框与面板
        viewModel.showInputEvent.observe(this, aBoolean -> {
            // Shared closing step for the keyboard, the input panel, both effect panels and the
            // ban row; isStartView and syntony fire it before opening their own view.
            if (mIsKeyboard) {
                SoftKeyboardHelper.hideSoftInput();
            }
            binding.inputPanel.onBackAction();
            mEffectControlView.setVisibility(View.GONE);
            mBeautyControlView.setVisibility(View.GONE);
            viewModel.banVisibility.set(View.GONE);
        });

        //开始直播
        viewModel.liveStartEvent.observe(this, aBoolean -> {
            // The title typed in the chat input is required. The watch settings are 0 unless the
            // settings screen has returned.
            if (!StringUtils.isNullString(binding.chatInput.getText().toString())) {
                viewModel.startRoom(mWatchType, binding.chatInput.getText().toString(), String.valueOf(mPsw),
                        mCharge, mSwitchType);
            } else {
                ToastUtils.showShortSafe("直播标题不能为空");
            }
        });

        //禁止输入
        viewModel.banEvent.observe(this, aBoolean -> {
            // True adds a ban warning to the local chat list, with the current user as sender;
            // nothing is sent to the room. False gives the input focus and resets its type.
            if (aBoolean) {
                BanWarnMessage banWarnMessage = new BanWarnMessage();
                Message mMessage = Message.obtain(ImManager.getCurrentUser().getUserId(), Conversation.ConversationType.CHATROOM, banWarnMessage);
                chatListAdapter.addMessage(mMessage);
                chatListAdapter.notifyDataSetChanged();
            } else {
                binding.inputPanel.setEditFocus();
                binding.inputPanel.initType();
            }
        });

        //图片展示
        viewModel.toastEvent.observe(this, s -> {
            binding.muteImage.setVisibility(View.VISIBLE);
            GlideUtils.lodeUrl(this, s, binding.muteImage);
        });

        viewModel.showLoginEvent.observe(this, aBoolean -> binding.inputPanel.setLiveType(1));

        viewModel.menuToggleEvent.observe(this, aBoolean -> {
            // Turns the engine's video module on or off as a whole.
            if (aBoolean) {
                worker().getRtcEngine().enableVideo();
            } else {
                worker().getRtcEngine().disableVideo();
            }
        });

        //发起PK（捉妖中不可PK）
        viewModel.finishEvent.observe(this, aBoolean -> {
            // No PK can start while the ghost-hunt panel is showing; the PK dialog reports the
            // chosen host through HostIdCallback.
            if (viewModel.wheatVisibility.get()==View.VISIBLE){
                ToastUtils.showShort("捉妖过程中无法进行PK");
                return;
            }
            new PkDialog(LiveAct.this, new HostIdCallback(LiveAct.this)).show();
        });
        viewModel.createRoomEvent.observe(this, createRoomEntity -> {
            //赋值当前房间属性
            AddMembersEntity mMAddMembersEntity = new AddMembersEntity();
            // A fresh room entry for the room the anchor has just created, with identity "2". It
            // is stored in ImManager before anything else, because joinChatRoom, initIm and
            // details all read the room code from there.
            mMAddMembersEntity.setRoomCode(createRoomEntity.getRoomCode());
            mMAddMembersEntity.setTitle(createRoomEntity.getTitle());
            mMAddMembersEntity.setUserName(createRoomEntity.getUserName());
            mMAddMembersEntity.setBroadcastId(createRoomEntity.getBroadcastId());
            mMAddMembersEntity.setRecordId(createRoomEntity.getRecordId());
            mMAddMembersEntity.setBarragePrice(createRoomEntity.getBarragePrice());
            mMAddMembersEntity.setSpeakType(createRoomEntity.getSpeakType());
            mMAddMembersEntity.setUserCode(Integer.parseInt(mUserInfo.getUserCode()));
            mMAddMembersEntity.setIdentity("2");//当前房间权限
            ImManager.setRoomMes(mMAddMembersEntity);

            viewModel.bottomVisibility.set(View.GONE);
            mTheHostId = createRoomEntity.getBroadcastId();
            recordId = createRoomEntity.getRecordId();
            viewModel.recordId = createRoomEntity.getRecordId();
            title = createRoomEntity.getTitle();
            mSubsidyContent = createRoomEntity.getSubsidyContent();
            roomCode = createRoomEntity.getRoomCode();

            // The RTC log goes to the package folder on external storage; the audio profile is set
            // before the join that follows.
            rtcEngine().setLogFile(Environment.getExternalStorageDirectory() + File.separator
                    + getPackageName() + "/log/agora-rtc.log");
            rtcEngine().setAudioProfile(2, 4);
            // The anchor joins with the user code as uid, so the code must parse as an integer.
            worker().joinChannel(createRoomEntity.getRoomCode(), Integer.valueOf(mUserInfo.getUserCode()));        //房间号， uid

            rtcEngine().enableWebSdkInteroperability(true);
            AppConstants.notice = createRoomEntity.getNotice();

            viewModel.joinChatRoom(ImManager.getRoomMes().getRoomCode());        //加入融云聊天室
            isAdd = false;
            initIm();

            chatListAdapter.setmTheHostId(mTheHostId);
            viewModel.details(mTheHostId, ImManager.getRoomMes().getRoomCode(), null);
            viewModel.inputVisibility.set(View.GONE);
            //开启补贴倒计时
            if (createRoomEntity.getSubsidyActStatus().equals("1") && "0".equals(createRoomEntity.getIsAnchorSubsidyToday())
                    && !StringUtils.isNullString(createRoomEntity.getFamilyId())) {
                // The subsidy countdown starts only when the activity is on, the anchor has not
                // had a subsidy today and has a family id.
                viewModel.giftVisibility.set(View.VISIBLE);
                // Hours to milliseconds in int arithmetic: "2" gives 2 × 3 600 000 = 7 200 000 ms.
                // Values up to 596 hours fit in an int.
                mSubsidyTimer = new SubsidyTimer(Integer.parseInt(createRoomEntity.getSubsidyLength()) * 60 * 60 * 1000, 1000);
                mSubsidyTimer.start();
            }
            // Also creates the gift panel and the red-packet button for the anchor.
            startLiveInit();

            if (AppApplication.getIntent().getQueryActivityListEntity().getQIXI() != null
                    && AppApplication.getIntent().getQueryActivityListEntity().getQIXI().getActStatus() == 1) {
                viewModel.pkVisibility.set(View.VISIBLE);
                viewModel.qixiLiveBuildingsNumber();
            }
            if (AppApplication.getIntent().getQueryActivityListEntity().getZYF() != null
                    && AppApplication.getIntent().getQueryActivityListEntity().getZYF().getActStatus() == 1) {
                viewModel.ghostVisibility.set(View.VISIBLE);
            }
        });

        /**
         * 结束pk
         */
        viewModel.endPkEvent.observe(this, aBoolean -> {
            // The anchor ends the PK: the grid leaves PK form, the layout returns to a single
            // video, a type 4 message carrying this room's own code tells viewers it has ended,
            // and the round countdown stops.
            binding.videoGridContainer.setType(0);
            startOrEndPk(0, 0, -1, 0, ImManager.getRoomMes().getRoomCode());
            ChatroomPk chatroomPk = new ChatroomPk();
            chatroomPk.setExtra(ImManager.getRoomMes().getRoomCode());
            chatroomPk.setType(4);
            ImManager.sendMessage(chatroomPk);
            if (mMPKTimeCount != null) {
                mMPKTimeCount.cancel();
            }

        });

        viewModel.wheatEvent.observe(this, aBoolean -> {
            //主播查看
            if (aBoolean) {
                new OnlineUserDialog(this, "1", ImManager.getRoomMes().getRoomCode(), recordId, "0").show();
            }
        });

        //观众查看
        viewModel.wheatShowEvent.observe(this, aBoolean -> new OnlineUserDialog(this, "2", ImManager.getRoomMes().getRoomCode(), recordId, "0").show());

        //主播功能面板
        viewModel.pkShowEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                // The anchor's tool panel calls back SyntonyType with the tool that was picked.
                HostPanelDialog2 hostPanelDialog = new HostPanelDialog2(this, mTheHostId, mTheHostId, mCRole, ImManager.getRoomMes().getRoomCode());
                hostPanelDialog.setSyntony(this);
                hostPanelDialog.show();
            }
        });
        viewModel.openPrivacyEvent.observe(this, aBoolean -> {
            // The PK dot state is handed to the settings dialog and then cleared.
            new LiveSettingDialog(this, LiveAct.this, viewModel.pkVisibilityState.get()).show();
            viewModel.pkVisibilityState.set(View.GONE);
        });

        viewModel.shareTitleEvent.observe(this, s -> new RobGiftDialog(LiveAct.this, s, 0, new RedPacketGrabbedListener(LiveAct.this)).show());
        viewModel.shareUrlEvent.observe(this, s -> new RobGiftDialog(LiveAct.this, s, 1, new RedPacketResetListener(LiveAct.this)).show());
        //PK状态处理
        viewModel.enterPkEvent.observe(this, entity -> {
            if (entity != null) {
                // Scores are turned so this room's anchor is on the left: when the room's
                // broadcaster is user1, user1's balance is left and user2 is the opponent,
                // otherwise they swap. With user1 as the other anchor at 300 and user2 as ours at
                // 120, left is 120 and right 300.
                if (ImManager.getRoomMes().getBroadcastId().equals(entity.getUser1Id())) {
                    leftNumber = entity.getUser1Balance();
                    rightNumber = entity.getUser2Balance();
                    theHostID = entity.getUser2Id();
                } else {
                    leftNumber = entity.getUser2Balance();
                    rightNumber = entity.getUser1Balance();
                    theHostID = entity.getUser1Id();
                }
                setData(leftNumber, rightNumber);
                // The layout gets the span between the PK's start and end.
                startOrEndPk(1, 100, 325, TimeUtils.getTimeData(entity.getStartTime(), entity.getEndTime()), entity.getRoomId());

            }

        });
        //礼物面板
        viewModel.loginEvent.observe(this, aBoolean -> mMGiftPanelDialog.showDialog());
        // A PK start event runs the standard five-minute countdown.
        viewModel.pkStartEvent.observe(this, aBoolean -> startTime(5 * 60 * 1000));
        //前后置摄像头的切换
        viewModel.pkHideEvent.observe(this, aBoolean -> onReversal(null));
        //点歌
        viewModel.songEvent.observe(this, aBoolean -> {
            // True opens the music picker, with mIsRoom cleared so the pause and resume around it
            // leave the stream alone. False sets the button text from the queue size, then plays
            // the queue head or stops through startSong.
            if (aBoolean) {
                mIsRoom = false;
                Intent intent = new Intent(LiveAct.this, SelectMusicAct.class);
                intent.putExtra("useType", "1");
                startActivityForResult(intent, 2);

            } else {
                if (viewModel.selectedUserIds.size() > 1) {
                    viewModel.songButtonText.set("切歌");
                } else {
                    viewModel.songButtonText.set("点歌");
                }
                startSong();
            }
        });
        //伴奏播放与暂停
        viewModel.songPanelEvent.observe(this, aBoolean -> {
            // Resumes or pauses the accompaniment, and the icon switches to show the opposite
            // action.
            if (aBoolean) {
                //播放
                worker().getRtcEngine().resumeAudioMixing();
                Drawable drawable = getResources().getDrawable(R.mipmap.chact_suspended);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.timerText.setCompoundDrawables(drawable, null, null, null);
            } else {
                //暂停
                worker().getRtcEngine().pauseAudioMixing();
                Drawable drawable = getResources().getDrawable(R.mipmap.start_song);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.timerText.setCompoundDrawables(drawable, null, null, null);

            }
        });
        //音乐的弹窗
        viewModel.giftEvent.observe(this, aBoolean -> {
            // The first open builds the dialog, which shows itself; later opens reuse it.
            if (mMKtvSoundSettingDialog == null) {
                initKtvSoundSettingDialog();
            } else {
                mMKtvSoundSettingDialog.show();
            }
        });
        //实名认证提示
        viewModel.showWheatEvent.observe(this, aBoolean -> {
            if (aBoolean) onClickToRealName();
        });
    }

    @RequiresApi(api = 21)
    @Override
    public void onUserEnableLocalVideo(int uid, boolean enabled) {
        // Only the room anchor's camera counts: turning it off starts the leave timer and turning
        // it on cancels it. The work is posted to the UI thread because the RTC callbacks arrive
        // on the engine's own thread.
        if (uid == ImManager.getRoomMes().getUserCode()) {
            if (enabled) {
                runOnUiThread(new LeaveTimerCancelTask(this));
            } else {
                runOnUiThread(new LeaveTimerStartTask(this));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled screen changes nothing.
        if (resultCode == -1) {
            switch (requestCode) {
                case 1:
                    Bundle bundle = data.getExtras();
                    mWatchType = bundle.getInt("WatchType");
                    mSwitchType = bundle.getInt("switchType");
                    mCharge = bundle.getInt("charge");
                    mPsw = bundle.getInt("psw");
                    // Maps the watch type to its label; any other value keeps the old text.
                    if (mWatchType == 0) {
                        binding.diamondText.setText("公开");
                    } else if (mWatchType == 1) {
                        binding.diamondText.setText("同城");
                    } else if (mWatchType == 2) {
                        binding.diamondText.setText("私密");
                    } else if (mWatchType == 3) {
                        binding.diamondText.setText("仅好友");
                    }
                    break;
                case 188:
                    // Picture chooser result: only the first item is used, and an empty list
                    // changes nothing.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (list.size() > 0) {
                        GlideUtils.lodeUrl(binding.effectImage.getContext(), list.get(0).getCompressPath(), binding.effectImage);
                        //压缩路径为空时取原图路径
                        if (StringUtils.isNullString(list.get(0).getCompressPath())){
                            viewModel.coverImage = list.get(0).getPath();
                        }else {
                            viewModel.coverImage = list.get(0).getCompressPath();
                        }
                        viewModel.getKey();
                    }
                    break;
                case 2:
                    // The picked music id is appended to the queue; startSong plays whatever entry
                    // is first.
                    String musicId = data.getStringExtra("musicId");
                    viewModel.selectedUserIds.add(musicId);
                    // Only the first pick starts playback, the lyric timer and the volumes
                    // (accompaniment 50, recording 100). Later picks only update the button, which
                    // shows the switch-song text as the queue now has an entry.
                    if (isSong) {
                        isSong = false;
                        startSong();
                        setTimer();
                        worker().getRtcEngine().adjustAudioMixingVolume(50);//伴奏音量调节
                        worker().getRtcEngine().adjustRecordingSignalVolume(100);//本地声音采集音量调节
                    } else {
                        if (viewModel.selectedUserIds.size() > 0) {
                            viewModel.songButtonText.set("切歌");
                        } else {
                            viewModel.songButtonText.set("点歌");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 加入频道成功回调
     *
     * @param channel 频道
     * @param uid     id
     * @param elapsed 耗时
     */
    @Override
    public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
        // Handling moves to the UI thread, as the RTC callbacks come from the engine's thread.
        runOnUiThread(new DelayedUserJoinTask(this, uid, elapsed));
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        runOnUiThread(new UserOfflineTask(this, uid, reason));
    }

    /**
     * 本房间在线用户贡献值
     */
    private void initMemberContribution() {
        // First ten contributors for this room and record; skipped while no room code is set. A
        // chat-room gift calls it again, so the list follows the gifts.
        if (StringUtils.isNullString(ImManager.getRoomMes().getRoomCode())) return;//直播间编号
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "10");
        map.put("roomCode", ImManager.getRoomMes().getRoomCode());//房间code
        map.put("recordId", recordId);//直播记录id
        RequestBody body = JsonRequestBody.create((JsonUtils.mapToJson(map)));
        RetrofitClient.getInstance().create(LiveApiService.class).memberContribution(body).compose(RxTransformers.bindToLifecycle((Context) this)).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).subscribe(new MemberContributionCallback(this));
    }

    final void removeUpWheat(String userId) {
        // Takes the record id from the shared room entry, not from the recordId field.
        Map<String, String> map = new HashMap<>();
        map.put("recordId", ImManager.getRoomMes().getRecordId());
        map.put("userId", userId);
        RequestBody body = JsonRequestBody.create((JsonUtils.mapToJson(map)));
        RetrofitClient.getInstance().create(LiveApiService.class).removeUpWheat(body).compose(RxTransformers.bindToLifecycle((Context) this)).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).subscribe(new RemoveUpWheatCallback(this));
    }

    /**
     * 远端用户加入回调
     *
     * @param uid     用户id
     * @param elapsed 耗时
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        // Picks the layout before rendering the newcomer. In single mode, when some surfaces exist
        // and the uid is new, the view is small if the room anchor's surface is already present
        // and default otherwise, and any uid but the anchor's becomes the connected guest. In PK
        // mode the view is default and a non-anchor uid is the opponent.
        LogUtils.i("远端用户加入" + uid + "----size" + mUidsList.size());
        Iterator<Integer> iter = mUidsList.keySet().iterator();
        while (iter.hasNext()) {
            int key = iter.next();
            LogUtils.i("目前的所有远端用户的UID" + key);
        }
        if (LiveType == 0) {
            if (mUidsList.size() != 0 && !mUidsList.containsKey(uid)) {
                if (mUidsList.get(ImManager.getRoomMes().getUserCode()) == null) {
                    LogUtils.i("远端用户进入--不是主播 设置大屏---" + uid);
                    mViewType = VIEW_TYPE_DEFAULT;
                } else {
                    LogUtils.i("远端用户进入--小屏---" + uid);
                    mViewType = VIEW_TYPE_SMALL;

                }
            }
            if (ImManager.getRoomMes().getUserCode() != uid) {
                ConnectUserId = String.valueOf(uid);
            }
        } else {
            mViewType = VIEW_TYPE_DEFAULT;
            LogUtils.i("远端用户进入--大屏---" + uid);
            // A viewer's app also hears its own anchor arrive in the PK's channel: PKUid is the rival's.
            if (ImManager.getRoomMes().getUserCode() != uid) {
                PKUid = uid;
            }
        }
        // Rendering is posted to the UI thread in both modes.
        doRenderRemoteUi(uid);

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only back presses on key down are handled here. Once the room is live (title form
        // hidden) it asks to close and returns false without passing the event to the default
        // handling; on the set-up form it leaves the chat room and finishes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            if (viewModel.titleVisibility.get() == View.GONE) {
                closeRoom();
                return false;
            } else {
                leaveIM();
                finish();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 绑定到小屏
     *
     * @param uid uid
     */
    private void bindToSmallVideoView(int uid) {

        LogUtils.i("绑定到小视频视图" + uid);

        // The dock is inflated from its stub only once; the recycler and close button are looked
        // up again on every call.
        if (mSmallVideoViewDock == null) {
            mStub = (ViewStub) findViewById(R.id.live_view_dock);

            mSmallVideoViewDock = (RelativeLayout) mStub.inflate();

        }

        mRecycler = (RecyclerView) findViewById(R.id.small_video_view_container);

        mDock_close = (ImageView) findViewById(R.id.dock_close);

        boolean create = false;

        // The first call builds the adapter, whose item click looks a user up by the tile's uid;
        // later calls refresh it with the current map and uid.
        if (mSmallVideoViewAdapter == null) {
            LogUtils.i("设置小屏" + uid);
            mSmallVideoViewAdapter = new SmallViewAdapter(
                    LiveAct.this,
                    uid,
                    mUidsList,
                    (v, item) ->
                            queryByXihaCode(String.valueOf(((UserVideo) item).uid)));

            mDock_close.setOnClickListener(new ConnectCloseClickListener(this));
            mSmallVideoViewAdapter.setHasStableIds(true);
            create = true;
        }


        mRecycler.setHasFixedSize(true);

        // Small videos are laid out in three columns.
        GridLayoutManager layout = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);

        mRecycler.setLayoutManager(layout);
        mRecycler.setAdapter(mSmallVideoViewAdapter);
        mRecycler.setDrawingCacheEnabled(true);
        mRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);

        if (!create) {
            LogUtils.i("刷新小屏" + uid + "===" + mUidsList.size());
            LogUtils.i("刷新小屏" + uid + "===" + mUidsList.size());

            mSmallVideoViewAdapter.notifyUiChanged(mUidsList, uid, null, null);

        }

        mRecycler.setVisibility(View.VISIBLE);
        // The close button toggles. A visible one is hidden; a hidden one is shown only with more
        // than one video, and then only to the anchor or to the viewer who is the guest on the mic
        // (userId).
        if (mDock_close.getVisibility() == View.VISIBLE) {
            mDock_close.setVisibility(View.GONE);
        } else {
            if (ImManager.isBroadcaster(mCRole)) {
                if (mUidsList.size() > 1) {
                    mDock_close.setVisibility(View.VISIBLE);//关闭
                }
            } else {
                if (mUidsList.size() > 1) {
                    if (!StringUtils.isNullString(userId)) {
                        if (userId.equals(ImManager.getCurrentUser().getUserId())) {
                            mDock_close.setVisibility(View.VISIBLE);//关闭
                        }
                    }
                }
            }
        }
        mSmallVideoViewAdapter.setInflaterView(0);
        mSmallVideoViewDock.setVisibility(View.VISIBLE);
    }

    /**
     * 切换到大屏视图
     *
     * @param uid uid
     */
    final void switchToDefaultVideoView(int uid) {

        LogUtils.i("设置大屏" + uid);

        // Rebuilds the big grid around the uid. At most the first four items are asked for the
        // high-quality stream (type 0 in the Agora API); the local uid and empty slots are
        // skipped.
        binding.videoGridContainer.initViewContainer(this, uid, mUidsList, LiveType);
        if (mIsSettingBig) {
            mViewType = VIEW_TYPE_DEFAULT;
        }

        int itemCount = mUidsList.size();
        if (itemCount > 4) {
            itemCount = 4;
        }

        for (int i = 0; i < itemCount; i++) {
            if (binding.videoGridContainer.getItem(i) == null) {
                continue;
            }
            int rUid = binding.videoGridContainer.getItem(i).uid;
            if (config().mUid == rUid) {
                continue;
            }
            rtcEngine().setRemoteVideoStreamType(rUid, 0);
        }
    }

    final void switchToDefaultVideoView() {
        // Same as the uid version, centred on the local uid, and it resets mViewType for both
        // roles.
        LogUtils.i("设置大屏" + config().mUid);

        binding.videoGridContainer.initViewContainer(this, config().mUid, mUidsList, LiveType);
        mViewType = VIEW_TYPE_DEFAULT;

        int itemCount = mUidsList.size();
        if (itemCount > 4) {
            itemCount = 4;
        }

        for (int i = 0; i < itemCount; i++) {
            int rUid = binding.videoGridContainer.getItem(i).uid;
            if (config().mUid == rUid) {
                continue;
            }
            LogUtils.i("手动设置 大流 的请求类型" + rUid);

            rtcEngine().setRemoteVideoStreamType(rUid, 0);
        }

    }

    private void requestRemoteStreamType(int currentHostCount) {
        // After 500 ms VideoStreamTypeTask runs on the calling thread's looper.
        new Handler().postDelayed(new VideoStreamTypeTask(this), 500);
    }

    final void doSwitchToBroadcaster(boolean isWheat) {
        // The video count and local uid are read before the role changes. Taking the mic
        // configures the engine as broadcaster and runs the view switch one second later; leaving
        // it configures audience and removes the stream one second later, both through a Handler
        // on the calling thread.
        final int currentHostCount = mUidsList.size();
        final int uid = config().mUid;

        mIsWheat = isWheat;
        if (isWheat) {
            doConfigEngine(Constants.CLIENT_ROLE_BROADCASTER);

            new Handler().postDelayed(new SwitchToBroadcasterTask(this, uid), 1000);
        } else {
            LogUtils.i("切换到观众");
            stopInteraction(currentHostCount, uid);
        }
    }

    private void doConfigEngine(int cRole) {
        // Every role change uses the same fixed entry of VideoDimensionsConfig.
        VideoEncoderConfiguration.VideoDimensions dimensions = VideoDimensionsConfig.videoDimensions[2];

        worker().configEngine(cRole, dimensions);
    }

    /**
     * 远端视频渲染
     */
    final void doRenderRemoteUi(int uid) {
        runOnUiThread(new RenderRemoteUiTask(this, uid));
    }

    /**
     * 观众UI：隐藏主播按钮
     */
    final void audienceUI(ImageView view, ImageView view1) {
        // Hides the anchor tool button and the mute button, and clears the mute button's tag and
        // tint, so CloseTheSound starts from unmuted.
        view.setVisibility(View.GONE);
        view1.setTag(null);
        view1.setVisibility(View.GONE);
        view1.clearColorFilter();
    }

    private void stopInteraction(final int currentHostCount, int uid) {
        doConfigEngine(Constants.CLIENT_ROLE_AUDIENCE);
        new Handler().postDelayed(new RemoveCreatedStreamTask(this, uid), 1000);
    }

    final void doRemoveRemoteUi(int uid) {
        runOnUiThread(new DeleteUserTask(this, uid));
    }

    /**
     * 离开频道
     */
    private void doLeaveChannel() {
        // The anchor also stops the local preview; viewers only leave the channel.
        worker().leaveChannel(config().mChannel);
        if (ImManager.isBroadcaster(mCRole)) {
            worker().preview(false, null, 0);
        }
    }

    public void deInitUIandEvent() {
        // Leaves the channel, stops receiving RTC events, forgets every surface, and unregisters
        // from EventBus when registered.
        doLeaveChannel();


        event().removeEventHandler(this);

        mUidsList.clear();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    public void leaveIM() {
        // The others are told before the chat room is left: once out, a message to it is refused.
        // The handler goes first, so that this screen does not hear its own quit as another's.
        ImManager.removeEventHandler(handler);
        ChatroomUserQuit mMessage = new ChatroomUserQuit();
        mMessage.setId(ImManager.getCurrentUser().getUserId());
        mMessage.setName(ImManager.getCurrentUser().getName());
        ImManager.sendMessage(mMessage);
        ImManager.quitChatRoom(new QuitRoomCallback(this));
    }

    /**
     * 关闭页面
     *
     * @param v 关闭按钮
     */
    public void onClickClose(View v) {
        // Same rule as the back key: a live room asks through closeRoom, the set-up form simply
        // leaves.
        if (viewModel.titleVisibility.get() == View.GONE) {
            closeRoom();
        } else {
            leaveIM();
            finish();
        }
    }

    public void CloseTheSound(View v) {
        // The tag holds the mute state: null or false means unmuted, so the first press mutes and
        // tints the icon, and the next press unmutes and clears the tint.
        Object tag = v.getTag();
        boolean flag = true;
        if (tag != null && (boolean) tag) {
            flag = false;
        }
        worker().getRtcEngine().muteLocalAudioStream(flag);

        ImageView iv = (ImageView) v;
        iv.setTag(flag);
        if (flag) {
            iv.setColorFilter(getResources().getColor(R.color.agora_blue), PorterDuff.Mode.MULTIPLY);
        } else {
            iv.clearColorFilter();
        }
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        if (!isConceal) {
            event().removeEventHandler(this);
            // Left for another room: its details are read for the host switched to.
            runOnUiThread(new RoomDetailsTask(this));
        }
    }

    public void initMesage() {
        //福利礼包
        binding.progressLayout.setOnClickListener(v -> {
            // Both festival entries share one animator, created for whichever layout is tapped
            // first. While its icon is hidden a tap runs hideShareIcon; while it is visible the
            // tap opens the dialog.
            if (mMFestivalAnimationHandler == null) {
                mMFestivalAnimationHandler = new ShareIconAnimator(LiveAct.this, binding.progressLayout, 70);
            }
            if (!mMFestivalAnimationHandler.visible) {
                mMFestivalAnimationHandler.hideShareIcon();
            } else {
                new FestivalDialog(this, "0").showDialog(1);
            }
        });
        //捉妖活动
        binding.followLayout.setOnClickListener(v -> {
            if (mMFestivalAnimationHandler == null) {
                mMFestivalAnimationHandler = new ShareIconAnimator(LiveAct.this, binding.followLayout, 50);
            }
            if (!mMFestivalAnimationHandler.visible) {
                mMFestivalAnimationHandler.hideShareIcon();
            } else {
                // The ghost dialog gets the current level label, or the not-open text when no
                // status has arrived yet or the label still reads as the start button.
                String s = "未开启";
                if (viewModel.sceneStatusField.get() != null) {
                    if (!binding.hostNameText.getText().toString().equals("开始捉妖")) {
                        s = binding.hostNameText.getText().toString();
                    }
                }
                new FestivalDialog(this, s).showDialog(2);
            }
        });
        // Both callbacks listen on the same live-message token.
        EventBus2.getDefault().register(this, AppConstants.liveMessageToken, new FiveTextDisplayCallback(this));
        EventBus2.getDefault().register(this, AppConstants.liveMessageToken, new LiveBackActionFallbackCallback(this));
        //切换房间
        EventBus2.getDefault().register(viewModel, AppConstants.switchRoomToken, String.class, s -> {
            // Switching room: the target anchor is stored and isConceal cleared so the lifecycle
            // and teardown skip their usual work, then the chat room and channel are left.
            // onLeaveChannel carries on from there.
            mStartLiveId = s;
            isConceal = false;
            leaveIM();
            doLeaveChannel();
            mUidsList.clear();
        });
        EventBus2.getDefault().register(this, AppConstants.roomDetailsToken, new RoomDetailsRefreshCallback(this));
        EventBus2.getDefault().register(this, AppConstants.JOIN_FANS_GROUP, new RoomDetailsRefreshCallback(this));
        EventBus2.getDefault().register(this, AppConstants.showDialogToken, String.class, new ShowDialogCallback(this));
        EventBus2.getDefault().register(this, AppConstants.pkToken, String.class, new PkStartCallback(this));
        mLive_panel.setPanelListener(new LiveInputPanelListener(this));
        SoftKeyboardHelper.setListener(this, new LiveSoftKeyboardListener(this));
        findViewById(R.id.live_pk_close).setOnClickListener(v -> {
            // Only the anchor can quit a PK from this button; the confirm dialog is built once.
            if (ImManager.isBroadcaster(mCRole)) {
                if (mQuitChangeDialig == null) {
                    mQuitChangeDialig = new ConfirmDialog(LiveAct.this, "提示", "你确定退出PK吗？", "取消", "确定",
                            new PkStopConfirmListener(LiveAct.this));
                }
                mQuitChangeDialig.show();
            }
        });

        binding.ticketText.setOnClickListener(v -> {
            // Same room-leaving steps as a switch, but mStartLiveId keeps its earlier value.
            isConceal = false;
            leaveIM();
            doLeaveChannel();
            mUidsList.clear();
        });
    }

    /**
     * 退出PK或再次发起PK
     */
    public void ContinuePk(View v) {
        if (ImManager.isBroadcaster(mCRole)) {
            // While the mic label shows a running countdown, the button asks to quit the PK. When
            // it shows the rematch text or 00:00, it sends a type 1 invite privately to the last
            // opponent, carrying this room's code.
            if (!binding.micNameText.getText().equals("再次PK") && !binding.micNameText.getText().equals("00:00")) {
                if (mClosePkChangeDialig == null) {
                    mClosePkChangeDialig = new ConfirmDialog(this, "提示", "你确定退出PK吗？", "取消", "确定",
                            new PkEndConfirmListener(this));
                }
                mClosePkChangeDialig.show();
            } else {
                ChatroomPk chatroomPk = new ChatroomPk();
                chatroomPk.setId(ImManager.getCurrentUser().getUserId());
                chatroomPk.setName(ImManager.getCurrentUser().getName());
                chatroomPk.setExtra(roomCode);
                chatroomPk.setType(1);
                Message message = Message.obtain(theHostID, Conversation.ConversationType.PRIVATE, chatroomPk);
                RongIMClient.getInstance().sendMessage(message, null, null, new PkInviteSentCallback(this));
            }


        }
    }

    /**
     * 返回
     *
     * @return 是否已处理
     */
    public boolean onBackAction() {
        // First lets the input panel close its own sub-panel, then hides the panel itself; false
        // means nothing was open.
        if (binding.inputPanel.onBackAction()) {
            return true;
        }
        if (binding.inputPanel.getVisibility() == View.VISIBLE) {
            binding.inputPanel.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * 直播关闭弹窗
     */
    public void closeRoom() {
        // A viewer whose follow flag is anything but "1" gets the exit dialog, while a follower
        // leaves at once. The anchor confirms through a dialog that is built once.
        if (!ImManager.isBroadcaster(mCRole)) {
            if (!"1".equals(ImManager.getRoomMes().getCheckAttention())) {
                new LiveExitDialog(this, ImManager.getRoomMes().getCheckAttention(), new LiveExitListenerImpl(this)).show();
            } else {
                leaveIM();
                finish();
            }
        } else {
            if (mCloseChangeDialig == null) {
                mCloseChangeDialig = new ConfirmDialog(this, "提示", "你确定要关闭直播吗？", "取消", "确定",
                        new CloseRoomConfirmListener(this));
            }
            mCloseChangeDialig.show();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity while a view has focus hides the keyboard and returns
        // whether it was hidden, in place of the default handling.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        // Codes 0 and 1 carry a chat message whose content type picks the branch; CloseTime stops
        // the PK countdown; -1 warns when a text message carries the current user's id. Every path
        // ends by refreshing the chat list, and returning false lets Handler run its own empty
        // handleMessage.
        switch (msg.what) {
            case 0:
            case 1: {
                MessageContent content = ((Message) msg.obj).getContent();
                String id = ((Message) msg.obj).getSenderUserId();
                // Broadcast banner: the news scrolls along the bottom bar. A tap moves a viewer to
                // that anchor's room unless it is the room already open; the anchor's taps do
                // nothing.
                if (content instanceof BroadcastBenefitMes) {
                    binding.bottomBarLayout.setVisibility(View.VISIBLE);
                    FiveTextView screen_service = findViewById(R.id.screen_service);
                    screen_service.initScrollTextView(getWindowManager(),
                            ((BroadcastBenefitMes) content).getNews(), 2.0f);
                    screen_service.setText("");
                    screen_service.starScroll();
                    screen_service.setFiveInterface(new FiveTextScrollListener(this, screen_service));
                    binding.bottomBarLayout.setOnClickListener(v -> {
                        BroadcastBenefitMes broadcastBenefitMes = (BroadcastBenefitMes) content;
                        if (broadcastBenefitMes.getUserId().equals(ImManager.getRoomMes().getBroadcastId()))
                            return;
                        if (!ImManager.isBroadcaster(mCRole)) {//观众角色切换到该直播间
                            mStartLiveId = broadcastBenefitMes.getUserId();
                            isConceal = false;
                            leaveIM();
                            doLeaveChannel();
                            mUidsList.clear();
                        }
                    });
                } else if (content instanceof EnvelopeBenefitMes) {//红包
                    // Activity red packet: a numeric wait in seconds restarts the wait countdown
                    // (TimeCount3), and when it ends the grab is enabled and a three-minute
                    // TimeCount4 later hides the button. Old timers are cancelled first; a wait of
                    // "30" gives 30 000 ms.
                    EnvelopeBenefitMes envelopeBenefitMes = (EnvelopeBenefitMes) content;
                    LogUtils.i(envelopeBenefitMes.getSendtime());
                    if (isNumber(envelopeBenefitMes.getWaitTime())) {
                        viewModel.shareUrl = envelopeBenefitMes.getId();
                        binding.sideLayout.setVisibility(View.VISIBLE);
                        if (mActEnvelopeTimeCount != null) {
                            mActEnvelopeTimeCount.cancel();
                        }
                        if (mActEnvelopeDis != null) {
                            mActEnvelopeDis.cancel();
                        }
                        binding.onlineCountText.setText("00:00");
                        mActEnvelopeTimeCount = new TimeCount3(Integer.parseInt(envelopeBenefitMes.getWaitTime()) * 1000, 1000);
                        mActEnvelopeTimeCount.start();//领取红包倒计时
                    }

                } else if (content instanceof GhostMes) {
                    // Ghost-hunt update; a non-numeric level drops it.
                    GhostMes ghostMes = (GhostMes) content;
                    if (!isNumber(ghostMes.getLevel())) {
                        break;
                    }
                    // First start: the anchor fills the bar from 1000 health and starts the start
                    // countdown. A viewer does this only for level 1, and also stores the level
                    // and health in a copy of the status, so the view model gets a new object
                    // rather than a changed one.
                    if (ghostMes.getIsFirstStart().equals("true")) {
                        viewModel.wheatVisibility.set(View.VISIBLE);
                        binding.loadingImage.setVisibility(View.INVISIBLE);
                        if (mGhostTime != null) {
                            mGhostTime.cancel();
                        }
                        if (ImManager.isBroadcaster(mCRole)) {
                            updateBlood(1000);
                            long sec = TimeUtils.getTimeDelta(ghostMes.getStartTime(), TimeUtils.getDate2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                            mGhostTime = new GhostTimer(1000 * sec, 1000, 1);
                            mGhostTime.start();
                        } else {
                            if (Integer.parseInt(ghostMes.getLevel()) == 1) {
                                viewModel.wheatVisibility.set(View.VISIBLE);
                                binding.loadingImage.setVisibility(View.INVISIBLE);
                                updateBlood(10000);
                                long sec = TimeUtils.getTimeDelta(ghostMes.getStartTime(), TimeUtils.getDate2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                                mGhostTime = new GhostTimer(1000 * sec, 1000, 1);
                                mGhostTime.start();
                                ActivitySceneStatusBean statusBean = viewModel.sceneStatusField.get().clone();
                                statusBean.setNowHp(ghostMes.getNowHp());
                                statusBean.setLevel(ghostMes.getLevel());
                                viewModel.sceneStatusField.set(statusBean);
                            }
                        }
                        if (viewModel.sceneStatusField.get().getLevel().length() > 1) {
                            binding.hostNameText.setText("第十关");
                        } else {
                            binding.hostNameText.setText("第" + numArrayString[ghostLevelIndex(ghostMes.getLevel())] + "关");
                        }
                    } else {
                        // Later updates need a known current level and numeric health.
                        if (StringUtils.isNullString(viewModel.sceneStatusField.get().getLevel())) {
                            break;
                        }
                        if (!isNumber(ghostMes.getNowHp())) {
                            break;
                        }
                        //忽略过期消息：同关卡血量更高，或关卡更低
                        if ((Integer.parseInt(ghostMes.getLevel()) == Integer.parseInt(viewModel.sceneStatusField.get().getLevel()) &&
                                Integer.parseInt(ghostMes.getNowHp()) > Integer.parseInt(viewModel.sceneStatusField.get().getNowHp())) ||
                                Integer.parseInt(ghostMes.getLevel()) < Integer.parseInt(viewModel.sceneStatusField.get().getLevel())) {
                            // Stale or out-of-order updates are dropped: holding level 3 at 1200,
                            // a level-3 update with 1500 or any level-2 update is ignored, while
                            // level 3 at 900 or level 4 goes on.
                            break;
                        }
                        // A system copy is resent to the chat room and not applied here.
                        if (((Message) msg.obj).getConversationType() == Conversation.ConversationType.SYSTEM) {
                            ImManager.sendMessage(content);
                            break;
                        }
                        if (ghostMes.getIsSucceed().equals("true")) { // 本关成功
                            if (mGhostTime != null) {
                                mGhostTime.cancel();
                            }

                            // Level 11 is taken as the hunt won: success picture, a three-second
                            // stage 4 that hides the panel, health stored as 0, and the label
                            // reset. A success at a lower level starts the 30-second stage 3 break
                            // before the next level.
                            if (Integer.parseInt(ghostMes.getLevel()) == 11) {
                                binding.loadingImage.setVisibility(View.VISIBLE);
                                binding.loadingImage.setImageResource(R.mipmap.ghost_succeed);
                                mGhostTime = new GhostTimer(3000, 1000, 4);
                                mGhostTime.start();
                                ActivitySceneStatusBean statusBean = viewModel.sceneStatusField.get().clone();

                                statusBean.setNowHp("0");
                                statusBean.setLevel(ghostMes.getLevel());
                                viewModel.sceneStatusField.set(statusBean);
                                updateBlood(Integer.parseInt(ghostMes.getNowHp()));
                                runOnUiThread(new InitSvgaRunnable(LiveAct.this));
                                if (ImManager.isBroadcaster(mCRole)) {
                                    binding.hostNameText.setText("开始捉妖");
                                } else {
                                    binding.hostNameText.setText("未开启");
                                }
                                break;
                            } else {
                                mGhostTime = new GhostTimer(30000, 1000, 3);
                                mGhostTime.start();
                                binding.loadingImage.setVisibility(View.VISIBLE);
                                binding.loadingImage.setImageResource(R.mipmap.ghost_succeed);
                            }

                        }
                        // The status is copied before it changes, so observers of sceneStatusField
                        // get a new object; the avatar, health bar and label follow the message's
                        // level.
                        ActivitySceneStatusBean statusBean;
                        if (viewModel.sceneStatusField.get() == null) {
                            statusBean = new ActivitySceneStatusBean();
                        } else {
                            statusBean = viewModel.sceneStatusField.get().clone();
                        }
                        if (viewModel.sceneStatusField.get().getLevel().toCharArray().length > 1) {
                            binding.avatarImage.setImageResource(R.mipmap.ghost_ten);
                        } else {
                            binding.avatarImage.setImageResource(Ghostimg[ghostLevelIndex(ghostMes.getLevel())]);
                        }
                        statusBean.setNowHp(ghostMes.getNowHp());
                        statusBean.setLevel(ghostMes.getLevel());
                        viewModel.sceneStatusField.set(statusBean);
                        updateBlood(Integer.parseInt(ghostMes.getNowHp()));
                        if (viewModel.sceneStatusField.get().getLevel().length() > 1) {
                            binding.hostNameText.setText("第十关");
                        } else {
                            binding.hostNameText.setText("第" + numArrayString[ghostLevelIndex(ghostMes.getLevel())] + "关");
                        }
                    }
                } else if (content instanceof GiftBenefitMes) {
                    // Qixi bridge progress. For the anchor, a system copy is forwarded to the chat
                    // room and not applied; any other copy updates the bridge count and length,
                    // with an animation on success.
                    if (ImManager.isBroadcaster(mCRole)) {
                        //系统消息由主播转发到聊天室
                        if (((Message) msg.obj).getConversationType() == Conversation.ConversationType.SYSTEM) {
                            ImManager.sendMessage(content);
                            break;
                        }
                    }
                    QixiLiveBuildingsNumberBean qixiLiveBuildingsNumberBean = new QixiLiveBuildingsNumberBean();
                    QixiLiveBuildingsNumberBean.QixiLiveBuildingsNumberVOBean qixiLiveBuildingsNumberVOBean = new QixiLiveBuildingsNumberBean.QixiLiveBuildingsNumberVOBean();
                    GiftBenefitMes giftBenefitMes = (GiftBenefitMes) content;
                    qixiLiveBuildingsNumberVOBean.setBuildingsNumber(giftBenefitMes.getBridges());
                    qixiLiveBuildingsNumberVOBean.setBuildingsAllLength(giftBenefitMes.getMetre());
                    qixiLiveBuildingsNumberBean.setQixiLiveBuildingsNumberVO(qixiLiveBuildingsNumberVOBean);
                    viewModel.buildingsField.set(qixiLiveBuildingsNumberBean);
                    if (giftBenefitMes.getIsSucceed().equals("true")) {
                        runOnUiThread(new GiftSvgaRunnable(LiveAct.this, content));
                    }
                } else if (content instanceof ChatroomAttachment) {
                    ChatroomAttachment chatroomChatrooPk = (ChatroomAttachment) content;

                    // Mic-link replies. The anchor reacts only to type 3, which sets
                    // pkVisibilityState and logs the message. For a viewer, type 2 closes the link
                    // and returns that viewer to audience when it names them, type 0 is a refusal,
                    // and type 1 an acceptance that switches to broadcaster.
                    if (ImManager.isBroadcaster(mCRole)) {
                        if (chatroomChatrooPk.getType() == 3) {
                            viewModel.pkVisibilityState.set(View.VISIBLE);
                            chatListAdapter.addMessage((Message) msg.obj);
                        }
                    } else {
                        //主播关闭连麦
                        if (chatroomChatrooPk.getType() == 2) {
                            if (mDock_close != null) {
                                mDock_close.setVisibility(View.GONE);
                            }
                            if (ImManager.getCurrentUser().getUserId().equals(chatroomChatrooPk.getId())) {
                                doSwitchToBroadcaster(false);
                                ToastUtils.showShortSafe("主播关闭了你的连麦请求");
                                viewModel.inputVisibility.set(View.VISIBLE);

                            }
                            break;
                        }
                        if (ImManager.getCurrentUser().getUserId().equals(chatroomChatrooPk.getId())) {
                            if (chatroomChatrooPk.getType() == 0) {
                                viewModel.inputVisibility.set(View.VISIBLE);
                                ToastUtils.showShortSafe("主播拒绝了你的连麦请求");
                            } else if (chatroomChatrooPk.getType() == 1) {
                                doSwitchToBroadcaster(true);
                            }
                        }
                    }
                    // The guest on the mic is the one taken up; a request or a refusal keeps them.
                    if (chatroomChatrooPk.getType() == 1) {
                        userId = chatroomChatrooPk.getId();
                    }
                } else if (content instanceof ChatroomGift) {
                    // A gift received privately is resent to the chat room. A chat-room gift goes
                    // into the gift strip and refreshes the contributions; one with an animation
                    // URL also plays it and is logged in the chat.
                    if (((Message) msg.obj).getConversationType() == Conversation.ConversationType.PRIVATE) {
                        //私聊收到的礼物转发到聊天室
                        ImManager.sendMessage(content);
                    } else {
                        ChatroomGift chatroomGift = (ChatroomGift) content;
                        GiftMessage giftMessage = new GiftMessage(1);
                        giftMessage.setGiftUrl(chatroomGift.getUrl());
                        giftMessage.setGiftRes(chatroomGift.getId());
                        giftMessage.setNickname(chatroomGift.getNickname());
                        giftMessage.setSig("送出" + chatroomGift.getName());
                        giftMessage.setUserAvatarRes(chatroomGift.getHeadUrl());
                        giftMessage.setGiftUrlExt(chatroomGift.getGiftUrlExt());
                        binding.giftView.addGift(giftMessage);
                        initMemberContribution();
                        if (!StringUtils.isNullString(chatroomGift.getGiftUrlExt())) {
                            if (mSvgaUtils == null) {
                                mSvgaUtils = new GiftAnimationManager(LiveAct.this);
                                mSvgaUtils.setSvgaImage(binding.svgaGiftView);
                            }
                            if (mGiftBean == null) {
                                mGiftBean = new GiftBean();
                            }
                            mGiftBean.setGiftUrlExt(chatroomGift.getGiftUrlExt());
                            mGiftBean.setId(chatroomGift.getId());
                            mGiftBean.setUserId(ImManager.getCurrentUser().getUserId());
                            mSvgaUtils.startAnimator(mGiftBean);
                            chatListAdapter.addMessage((Message) msg.obj);
                        }
                    }
                } else if (content instanceof BannedMes) {
                    // Ends the visit for both roles; only the toast text differs.
                    if (ImManager.isBroadcaster(mCRole)) {
                        ToastUtils.showShortSafe(((BannedMes) content).getContent());
                    } else {
                        ToastUtils.showShortSafe("直播被关闭了");
                    }
                    leaveIM();
                    finish();
                } else if (content instanceof RedPacketBarrage) {//红包
                    // Room red packet: a non-numeric wait drops the message. When seconds remain,
                    // TimeCount restarts with them and replaces any running one; otherwise no
                    // timer starts.
                    RedPacketBarrage redPacketBarrage = (RedPacketBarrage) content;
                    if (!isNumber(redPacketBarrage.getWaitTime())) {
                        break;
                    }
                    binding.seatRowThree.setVisibility(View.VISIBLE);
                    viewModel.shareTitle = redPacketBarrage.getPacketId();
                    long time = Long.parseLong(redPacketBarrage.getWaitTime())*1000;
                    long sec = TimeUtils.getTimeDelta(TimeUtils.getTimeDelta(redPacketBarrage.getTime(),time), TimeUtils.getDate2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                    //开启红包定时器
                    if (sec > 0) {
                        if (mTimeCount == null) {
                            mTimeCount = new TimeCount(sec*1000, 1000);
                        }else {
                            mTimeCount.cancel();
                            mTimeCount = new TimeCount(sec*1000, 1000);
                        }
                        mTimeCount.start();

                    }
                } else if (content instanceof PkGift) {
                    // PK score update; setData also stores the two numbers.
                    PkGift pkGiftBean = (PkGift) content;
                    leftNumber = pkGiftBean.getLeft();
                    rightNumber = pkGiftBean.getRight();
                    setData(pkGiftBean.getLeft(), pkGiftBean.getRight());
                } else if (content instanceof ChatroomUserQuit) {//离开房间
                    // One fewer online; when the one leaving is the room anchor, this user leaves
                    // too.
                    onlineMembers--;
                    setLineMembers();
                    if (((ChatroomUserQuit) content).getId().equals(ImManager.getRoomMes().getBroadcastId())) {
                        ToastUtils.showShortSafe("主播已关闭直播");
                        leaveIM();
                        finish();
                    }
                } else if (content instanceof ChatroomPk) {
                    //1-邀请PK 2-同意PK 3-拒绝PK 4-PK开始/结束
                    ChatroomPk chatroomPk = (ChatroomPk) content;
                    if (chatroomPk.getType() == 1) {
                        if (ImManager.isBroadcaster(mCRole)) {
                            String TvString;
                            // An invite during a PK reads as a rematch. Otherwise the mic label is
                            // reset to 00:00, which ContinuePk treats as no running PK.
                            if (LiveType == 1) {
                                TvString = "邀请你继续PK";
                            } else {
                                TvString = "邀请你PK";
                                binding.micNameText.setText("00:00");
                            }
                            mPkChangeDialig = new ConfirmDialog(this, "提示", chatroomPk.getName() + TvString, "拒绝", "同意",
                                    new ChatroomPkConfirmListener(this, content));
                            mPkChangeDialig.show();
                        }
                    } else if (chatroomPk.getType() == 2) {
                        // Acceptance: the inviting anchor starts a five-minute round with even
                        // scores and tells its room with a type 4 message carrying the code
                        // received. Both roles record the sender as the opponent.
                        if (ImManager.isBroadcaster(mCRole)) {
                            theHostID = chatroomPk.getId();
                            LiveType = 1;
                            //开始倒计时五分钟
                            startTime(5 * 60 * 1000);
                            //开始PK状态
                            startOrEndPk(1, 100, 325, 5 * 60 * 1000, chatroomPk.getExtra());
                            //设置pk红蓝条
                            setData(0, 0);
                            ChatroomPk chatroomPk1 = new ChatroomPk();
                            chatroomPk1.setExtra(chatroomPk.getExtra());
                            chatroomPk1.setType(4);
                            ImManager.sendMessage(chatroomPk1);//发送pk开始

                        }
                        theHostID = chatroomPk.getId();
                    } else if (chatroomPk.getType() == 3) {
                        ToastUtils.showShortSafe(chatroomPk.getName() + "拒绝了你的PK");
                    } else if (chatroomPk.getType() == 4) {
                        // Viewers read type 4 by its room code: their own room's code ends the PK,
                        // and any other code starts one with even scores, a five-minute countdown
                        // and a fresh PK state request.
                        if (!ImManager.isBroadcaster(mCRole)) {
                            if (chatroomPk.getExtra().equals(ImManager.getRoomMes().getRoomCode())) {
                                //结束PK状态
                                LiveType = 0;
                                startOrEndPk(0, 0, -1, 0, chatroomPk.getExtra());
                            } else {
                                LiveType = 1;
                                //设置pk红蓝条
                                setData(0, 0);
                                //开始PK状态
                                startOrEndPk(1, 100, 325, 5 * 60 * 1000, chatroomPk.getExtra());
                                //开始倒计时五分钟
                                startTime(5 * 60 * 1000);
                                enterPk(ImManager.getRoomMes().getBroadcastId());
                            }
                        }


                    }
                } else {
                    // Other content reaches the chat list only when a view is registered for its
                    // class.
                    if (ImManager.getRegisterMessageView(((Message) msg.obj).getContent().getClass()) != null) {
                        chatListAdapter.addMessage((Message) msg.obj);
                    }
                    if (content instanceof ChatroomWelcome) {

                        ChatroomWelcome chatroomWelcome = (ChatroomWelcome) content;
                        // Welcome: plays the mount animation when there is one, caches the
                        // sender's name and avatar for the chat list, and refreshes the room info
                        // through one reused callback.
                        if (!StringUtils.isNullString(chatroomWelcome.getHorseUrlExt())) {
                            if (mMountSvgaUtils == null) {
                                mMountSvgaUtils = new GiftAnimationManager(LiveAct.this);
                            }
                            mMountSvgaUtils.setSvgaImage(binding.svgaBannerView);
                            mMountSvgaUtils.loadAnimation(chatroomWelcome.getHorseUrlExt());//坐骑播放
                            binding.svgaBannerView.setVisibility(View.VISIBLE);
                        }
                        //用welcome数据初始化userinfo
                        if (chatroomWelcome.getName() != null && chatroomWelcome.getUrl() != null) {
                            io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(id, chatroomWelcome.getName(), Uri.parse(chatroomWelcome.getUrl()));
                            ChatUserInfoManager.setUserInfoList(userInfo);
                        }
                        //更新人数
                        if (mInfos == null) {
                            mInfos = new ChatRoomCallback(LiveAct.this);
                        }
                        ImManager.getChatRoomInfo(mInfos);
                    } else if (content instanceof ChatroomBarrage) {
                        // A barrage becomes a floating danmu item.
                        ChatroomBarrage chatroomBarrage = (ChatroomBarrage) content;
                        DanmakuMessage danmakuMessage = new DanmakuMessage();
                        danmakuMessage.setContent(chatroomBarrage.getContent());
                        danmakuMessage.setPortrait(Uri.parse(chatroomBarrage.getUrl()));
                        danmakuMessage.setName(chatroomBarrage.getName());
                        danmakuMessage.setType(chatroomBarrage.getType());
                        binding.danmuView.addDanmu(danmakuMessage);
                    } else if (content instanceof ChatroomUserUnBan) {
                        if (ChatUserInfoManager.isLoginStatus()) {
                            ImManager.getCurrentUser().getUserId().equals(((ChatroomUserUnBan) content).getId());
                        }
                    } else if (content instanceof ChatroomUserBan) {
                        if (ChatUserInfoManager.isLoginStatus()) {
                            ImManager.getCurrentUser().getUserId().equals(((ChatroomUserBan) content).getId());
                        }
                    } else if (content instanceof ChatroomAdminAdd) {
                        // Admin changes set this user's identity to "1" or "0" in the shared room
                        // entry.
                        if (((ChatroomAdminAdd) content).getId().equals(ImManager.getCurrentUser().getUserId())) {
                            ImManager.getRoomMes().setIdentity("1");
                        }
                    } else if (content instanceof ChatroomAdminRemove) {
                        if (((ChatroomAdminRemove) content).getId().equals(ImManager.getCurrentUser().getUserId())) {
                            ImManager.getRoomMes().setIdentity("0");
                        }
                    } else if (content instanceof ChatroomUserBlock) {
                        // A kicked or blacklisted user leaves the room.
                        if (ChatUserInfoManager.isLoginStatus()) {
                            if (ImManager.getCurrentUser().getUserId().equals(((ChatroomUserBlock) content).getId())) {
                                ToastUtils.showShortSafe("你已被踢出房间");

                                leaveIM();
                                finish();
                            }
                        }
                    } else if (content instanceof ChatroomUserBlack) {
                        if (((ChatroomUserBlack) content).getId().equals(ImManager.getCurrentUser().getUserId())) {
                            ToastUtils.showShortSafe("你已被主播拉黑");

                            leaveIM();
                            finish();
                        }
                    } else if (content instanceof SpeakType) {
                        // A speaking-rule change reloads the room details.
                        viewModel.getRoomDetails();
                    }
                }
                break;
            }
            case CloseTime:
                if (mMPKTimeCount != null) {
                    mMPKTimeCount.cancel();
                }
                break;

            case -1:
                MessageContent messageContent = ((Message) msg.obj).getContent();
                if (messageContent instanceof TextMessage) {
                    if (ImManager.getCurrentUser().getUserId().equals(messageContent.getUserInfo().getUserId())) {
                        ToastUtils.showShortSafe("你已被禁言");
                    }
                }
                break;


        }
        chatListAdapter.notifyDataSetChanged();
        return false;
    }

    public void setLineMembers() {
        // Runs on the UI thread whichever thread calls it.
        runOnUiThread(new OnlineMembersRunnable(this));
    }

    /**
     * 根据PK状态设置大屏位置与高度
     *
     * @param topMargin  上边间距
     * @param viewHeight 高，-1 表示撑满
     */
    public void setLayoutPar(int topMargin, int viewHeight) {
        //大屏
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.videoGridContainer.getLayoutParams();
        // For example, topMargin 100 and viewHeight 325 put the video 100 dp down and 325 dp tall,
        // ending at 425 dp; the seat row starts at 100 + 325 - 25 = 400 dp and is 50 dp tall, so
        // it sits across the video's bottom edge.
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding.seatRowOne.getLayoutParams();
        layoutParams2.setMargins(0, DensityUtils.dip2px(this, topMargin), 0, 0);
        layoutParams3.setMargins(0, DensityUtils.dip2px(this, topMargin + viewHeight - 25), 0, 0);
        layoutParams3.height = DensityUtils.dip2px(this, 50f);
        // -1 is MATCH_PARENT for the video and marks the single-room layout, so the PK menu, panel
        // and result row are hidden and the activity entries are refreshed through initAct.
        if (viewHeight == -1) {
            layoutParams2.height = viewHeight;
            viewModel.menuVisibility.set(View.GONE);
            initAct();
            viewModel.pkPanelVisibility.set(View.GONE);
            binding.seatRowTwo.setVisibility(View.GONE);
        } else {
            layoutParams2.height = DensityUtils.dip2px(this, viewHeight);
        }
        binding.seatRowOne.setLayoutParams(layoutParams3);
        binding.videoGridContainer.setLayoutParams(layoutParams2);
    }

    /**
     * 开启PK倒计时
     *
     * @param time 毫秒，0 时不开启
     */
    public void startTime(long time) {
        // A zero length leaves any running countdown untouched; otherwise the old one is cancelled
        // and a new one ticks every second.
        if (time != 0) {
            if (mMPKTimeCount != null) {
                mMPKTimeCount.cancel();
            }
            mMPKTimeCount = new PkTimeCount(time, 1000);
            mMPKTimeCount.start();
        }

    }

    /**
     * 主播功能面板点击回调
     *
     * @param type 功能类型
     */
    @Override
    public void SyntonyType(int type) {
        // Tool indexes: 0 beauty, 1 effects, 2 camera flip, 3 atmosphere sounds, 4 KTV volumes, 5
        // room settings, 6 lyric panel, 7 comments, 8 fans, 9 lucky draw; any other value does
        // nothing.
        if (type == 0){
            isStartView(0);
        }else if (type == 1){
            isStartView(1);
        }else if (type == 2){
            onReversal(null);
        }else if (type == 3){
            new AtmosphereSoundDialog(LiveAct.this, new AudioEffectSelectListener(LiveAct.this)).show();
        }else if (type == 4){
            if (mMKtvSoundSettingDialog == null) {
                initKtvSoundSettingDialog();
            } else {
                mMKtvSoundSettingDialog.show();
            }
        }else if (type == 5){

            new RoomSettingDialog2(this,
                    ImManager.getRoomMes().getRoomCode(), recordId, ImManager.getRoomMes().getTitle(),
                    binding.rollText.getText().toString()).show();

        }else if (type == 6){
            if (viewModel.songVisibility.get() == View.GONE) {
                viewModel.songVisibility.set(View.VISIBLE);
                // The lyric timer stopped itself while the panel was hidden; a song's clock runs on.
                if (!isSong) {
                    setTimer();
                }
            } else {
                viewModel.songVisibility.set(View.GONE);
            }
        }else if (type == 7){
            new CommentListDialog(LiveAct.this,recordId, mUidsList.size()).show();
        }else if (type == 8) {
            new FansListDialog(LiveAct.this,
                    viewModel.getLiveUserInfoEntity().getUserName(),
                    viewModel.getLiveUserInfoEntity().getFansMemberCount(),
                    mTheHostId).show();
        }else if (type == 9) {
            new LuckyDrawDialog(LiveAct.this).show();
        }

    }

    /**
     * 伴奏与人声音量设置
     */
    public void initKtvSoundSettingDialog() {
        // Built once, and creating it also shows it. The two sliders report through the volume
        // listeners, and the dialog starts at 40 for accompaniment and 50 for voice.
        mMKtvSoundSettingDialog = new KtvSoundDialog(LiveAct.this, new KtvSoundSelectListener(this));
        mMKtvSoundSettingDialog.setAccompanyListening(new MusicVolumeBarListener(this));
        mMKtvSoundSettingDialog.setpersonListening(new RecordVolumeBarListener(this));

        mMKtvSoundSettingDialog.setktvAccompany(40);
        mMKtvSoundSettingDialog.setktvperson(50);
        mMKtvSoundSettingDialog.show();
    }

    /**
     * 点击回调，把内容填入输入框
     *
     * @param liveMessage 文本
     */
    @Override
    public void syntony(String liveMessage) {
        // Closes the other panels first, then puts the chosen text in the input, checks login and
        // input rights, and shows the ban row.
        viewModel.showInputEvent.setValue(true);
        binding.inputPanel.setTExt(liveMessage);
        viewModel.isLoginAndCanInput();
        SoftKeyboardHelper.hideSoftInput();
        binding.inputPanel.setType();
        viewModel.banVisibility.set(View.VISIBLE);
    }

    /**
     * 刷新红蓝条
     *
     * @param leftNumber  左边数
     * @param rightNumber 右边数
     */
    final void setData(int leftNumber, int rightNumber) {
        // The scores drawn are the ones the round's end compares (0, 0 at a round's start).
        this.leftNumber = leftNumber;
        this.rightNumber = rightNumber;
        binding.micText.setText("我方" + leftNumber);
        binding.bottomTipText.setText("对方" + rightNumber);
        ObjectAnimator animator;
        float p;
        float q;
        // Left share of the bar: with both zero it sits at 50. Otherwise a zero counts as 1, so
        // nothing divides by zero, q = (left + right) / left, and the bar animates from the last
        // value to 100 / q. So 30 vs 10 gives 75, 0 vs 20 gives about 4.8, and 5 vs 0 about 83.
        if (leftNumber == 0 && rightNumber == 0) {
            p = 50;
            q = 1;
            animator = ObjectAnimator.ofFloat(binding.volumeProgressView, "percentage", p, p);

        } else {
            if (leftNumber == 0) {
                p = 1;
            } else {
                p = leftNumber;
            }
            if (rightNumber == 0) {
                q = (float) (p + 1) / p;
            } else {
                q = (float) (p + rightNumber) / p;
            }
            animator = ObjectAnimator.ofFloat(binding.volumeProgressView, "percentage", scheduleData, 100 / q);
        }
        animator.setDuration(1000);
        animator.start();
        scheduleData = 100 / q;
    }

    /**
     * 更新捉妖血条
     */
    private void updateBlood(int blood) {
        // Health as a share of the level's full health: level "3" holds 3000, so 1500 left gives q
        // = 2 and 50 percent, while a two-character level uses 75000. Full health jumps at once,
        // and other values animate for one second from the last value. A running animation is
        // cancelled first.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        float p1;
        if (viewModel.sceneStatusField.get().getLevel().toCharArray().length > 1) {
            p1 = 75000;
        } else {
            p1 = numArray[Integer.parseInt(viewModel.sceneStatusField.get().getLevel())];
        }

        float p2 = blood;
        float q = (float) p1 / p2;
        mAnimator = ObjectAnimator.ofFloat(binding.progressView, "percentage", gHostscheduleData, 100 / q);
        if (p2 == p1) {
            mAnimator.setDuration(0);
        } else {
            mAnimator.setDuration(1000);
        }
        mAnimator.start();
        gHostscheduleData = 100 / q;
    }

    private static boolean isNumber(String value) {
        // True only for text Integer.parseInt accepts: "-5" passes, while "3.0" and "99999999999"
        // fail.
        if (StringUtils.isNullString(value)) {
            return false;
        }
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 关卡对应的图片与名称下标
     */
    private int ghostLevelIndex(String level) {
        // Clamped to 0..10, so "12" gives 10 and "-1" gives 0 and array reads stay in range;
        // non-numeric text still throws, which callers prevent with isNumber.
        int index = Integer.parseInt(level);
        return Math.max(0, Math.min(index, Math.min(Ghostimg.length, numArrayString.length) - 1));
    }

    /**
     * 开始或结束PK布局
     *
     * @param i                  1-开始PK 0-结束PK
     * @param pk_title_mrginTop  标题上边间距
     * @param pk_view_mrginTop   视图上边间距
     * @param time               时间
     * @param pklayoutLeftUserID 房间code
     */
    public void startOrEndPk(int i, int pk_title_mrginTop, int pk_view_mrginTop, long time, String pklayoutLeftUserID) {
        // The layout work is posted to the UI thread with the PK flag, the margins and the room
        // code.
        runOnUiThread(new ChannelSwitchRunnable(this, i, pk_title_mrginTop, pk_view_mrginTop, pklayoutLeftUserID));
    }

    public void setTimer() {
        // One lyric timer at a time: an earlier one is stopped first.
        if (timer != null) {
            timer.cancel();
        }
        // Lyrics refresh every 50 ms starting now, on the Timer's own background thread.
        timer = new Timer();
        timer.schedule(new LyricTimerTask(this), 0, 50);
    }

    //点歌逻辑
    public void startSong() {
        // Plays the queue head's accompaniment file (its id plus "_tune.mp3" in the music folder)
        // once, mixed with the microphone. An empty queue stops the mixing and the lyric timer and
        // marks that no song is playing, so the next pick starts playback.
        if (viewModel.selectedUserIds.size() > 0) {

            String musicSale = PathConfig.musicPath + (String) viewModel.selectedUserIds.get(0);
            worker().getRtcEngine().startAudioMixing(musicSale + "_tune.mp3", false, false, 1);
            runOnUiThread(new SongStartRunnable(this, musicSale));
        } else {
            isSong = true;
            if (timer != null) {
                timer.cancel();
            }
            //停止播放
            worker().getRtcEngine().stopAudioMixing();
            runOnUiThread(new SongStopRunnable(this));
        }
    }

    //接口
    public void addLive(String roomCode) {
        Map<String, String> map = new HashMap<>();
        map.put("roomCode", roomCode);//房间编号
        RequestBody body = JsonRequestBody.create((JsonUtils.mapToJson(map)));
        // The loading dialog shows on subscribe and is dismissed in doFinally, which runs on
        // success, error and disposal; the request is tied to the activity's lifecycle.
        RetrofitClient.getInstance().create(LiveApiService.class).addMembers(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new AddMembersCallback(this));
    }

    public void getRoomDetails(String userId) {
        // Same request pattern as addLive, with the result handed to EnterRoomCallback.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        RequestBody body = JsonRequestBody.create((JsonUtils.mapToJson(map)));
        RetrofitClient.getInstance().create(LiveApiService.class).getRoomDetails(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new EnterRoomCallback(this));
    }

    /**
     * 进入pk
     */
    public void enterPk(String broadcastId) {
        // Loads the PK state for an anchor, with the loading dialog around the request.
        Map<String, String> map = new HashMap<>();
        map.put("broadcastId", broadcastId);
        RequestBody body = JsonRequestBody.create((JsonUtils.mapToJson(map)));
        RetrofitClient.getInstance().create(LiveApiService.class).enterPk(body).compose(RxTransformers.bindToLifecycle((Context) this)).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).doOnSubscribe(disposable -> showDialog()).doFinally(() -> dismissDialog()).subscribe(new EnterPkCallback(this));
    }

    public void queryByXihaCode(String xihaCode) {
        // Looks up a user by the uid taken from a small video tile.
        Map<String, String> map = new HashMap<>();
        map.put("xihaCode", xihaCode);
        RequestBody body = JsonRequestBody.create((JsonUtils.mapToJson(map)));
        RetrofitClient.getInstance().create(LiveApiService.class).queryByXihaCode(body).compose(RxTransformers.bindToLifecycle((Context) this)).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).subscribe(new XihaCodeQueryCallback(this));
    }

    public void redPacketInfo() {
        // Room red-packet state; skipped while no room code is set.
        if (StringUtils.isNullString(ImManager.getRoomMes().getRoomCode())) return;
        Map<String, String> map = new HashMap<>();
        map.put("roomCode", ImManager.getRoomMes().getRoomCode());
        RequestBody body = JsonRequestBody.create((JsonUtils.mapToJson(map)));
        RetrofitClient.getInstance().create(LiveApiService.class).redPacketInfo(body).compose(RxTransformers.bindToLifecycle((Context) this)).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).subscribe(new RedPacketCountdownCallback(this));
    }

    /**
     * 未实名认证提示
     */
    public void onClickToRealName() {
        if (toRealNameDialog == null) {
            toRealNameDialog = new ConfirmDialog(this, "", "您还未实名认证，请先实名！", "取消", "确定",
                    new RealNameRequiredListener(this));
        }
        // Shown only while the activity is not finishing and the dialog is not already up, so
        // repeated events open a single dialog.
        if (!isFinishing() && toRealNameDialog != null && !toRealNameDialog.isShowing()) {
            toRealNameDialog.show();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_live;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected boolean isStatusBarVisible() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onTrackingStatusChanged(int status) {

    }

    /**
     * 红包消失倒计时
     **/
    class TimeCount4 extends CountDownTimer {
        public TimeCount4(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            // The grab window has closed: the activity red-packet button is hidden.
            binding.onlineCountText.setText("00:00");
            binding.sideLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 红包等待倒计时
     **/
    class TimeCount3 extends CountDownTimer {
        public TimeCount3(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // During the wait the button shows the time left and cannot be tapped.
            binding.sideLayout.setClickable(false);
            binding.onlineCountText.setText(TimeUtils.formatDateTime(l));

        }

        @Override
        public void onFinish() {
            binding.onlineCountText.setText("点击抽奖");
            // The wait is over: tapping is enabled and the three-minute vanish timer starts,
            // reusing a cancelled earlier one when there is one, since a CountDownTimer restarts
            // on start().
            if (mActEnvelopeDis != null) {
                mActEnvelopeDis.cancel();
            } else {
                mActEnvelopeDis = new TimeCount4(3 * 60 * 1000, 1000);
            }
            binding.sideLayout.setClickable(true);
            mActEnvelopeDis.start();

        }
    }

    /**
     * PK倒计时定时器
     */
    class PkTimeCount extends CountDownTimer {
        public PkTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // At the end of a round the anchor sees the rematch label and viewers see 00:00; the
            // higher score's mark shows on its side, and a tie shows neither.
            if (LiveType == 1) {
                if (ImManager.isBroadcaster(mCRole)) {
                    binding.micNameText.setText("再次PK");
                } else {
                    binding.micNameText.setText("00:00");
                }
                if (leftNumber > rightNumber) {
                    binding.seatRowTwo.setVisibility(View.VISIBLE);
                    binding.flowerImage.setVisibility(View.VISIBLE);
                    binding.bottomTipImage.setVisibility(View.INVISIBLE);

                }
                if (rightNumber > leftNumber) {
                    binding.seatRowTwo.setVisibility(View.VISIBLE);
                    binding.bottomTipImage.setVisibility(View.VISIBLE);
                    binding.flowerImage.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Once LiveType is back to 0, each tick asks the handler to cancel this countdown, so
            // an ended PK stops counting.
            if (LiveType == 0) {
                android.os.Message msg = android.os.Message.obtain();
                msg.what = CloseTime;
                handler.sendMessage(msg);
            }
            binding.micNameText.setText(TimeUtils.formatDateTime(millisUntilFinished));
        }
    }

    /**
     * 捉妖计时：1-开始前倒计时 2-闯关倒计时 3-过关后倒计时 4-结束提示
     */
    class GhostTimer extends CountDownTimer {
        int stage = 0;

        public GhostTimer(long millisInFuture, long countDownInterval, int stage) {
            super(millisInFuture, countDownInterval);
            this.stage = stage;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Stages 1 and 3 show whole seconds until the level starts; stage 2 shows a clock.
            if (stage == 1 || stage == 3) {
                binding.rankText.setText(String.valueOf(millisUntilFinished / 1000) + "秒后闯关开始");
            } else if (stage == 2) {
                binding.rankText.setText(TimeUtils.formatDateTime(millisUntilFinished));
            }

        }

        @Override
        public void onFinish() {
            // Stage 1 over: a four-minute level. Stage 2 over with health left: the failure
            // picture and a three-second stage 4, while at zero health nothing follows here. Stage
            // 3 over: the next four-minute level. Stage 4 over: the panel is hidden.
            if (stage == 1) {
                mGhostTime = new GhostTimer(4 * 60 * 1000, 1000, 2);
                mGhostTime.start();
            } else if (stage == 2) {
                binding.rankText.setText("00:00");

                if (Integer.parseInt(viewModel.sceneStatusField.get().getNowHp()) > 0) {
                    binding.loadingImage.setVisibility(View.VISIBLE);
                    binding.loadingImage.setImageResource(R.mipmap.if_fail);
                    mGhostTime = new GhostTimer(3000, 1000, 4);
                    mGhostTime.start();
                }
            } else if (stage == 3) {
                binding.loadingImage.setVisibility(View.INVISIBLE);
                mGhostTime = new GhostTimer(4 * 60 * 1000, 1000, 2);
                mGhostTime.start();
            } else if (stage == 4) {
                viewModel.wheatVisibility.set(View.GONE);
            }
        }
    }

    /**
     * 主播补贴倒计时
     */
    class SubsidyTimer extends CountDownTimer {
        public SubsidyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the subsidy time runs out, the view model checks whether it can be collected.
            viewModel.countdownText.set("00:00");
            viewModel.canCollectionSubsidy();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            viewModel.countdownText.set(TimeUtils.formatDateTime(millisUntilFinished));
        }
    }

    /**
     * 离开房间定时器
     */
    class LeaveTimer extends CountDownTimer {
        public LeaveTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // The anchor's camera stayed off for the whole period, so the viewer leaves.
            ToastUtils.showShortSafe("主播已离开");

            leaveIM();
            finish();

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
        }
    }

    /**
     * 直播间红包倒计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Grab time reached: the label becomes the draw text and the button can be tapped;
            // during the countdown it cannot.
            binding.coinText.setText("点击抽奖");
            binding.seatRowThree.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

            binding.coinText.setText(TimeUtils.formatDateTime(millisUntilFinished));
            binding.seatRowThree.setClickable(false);


        }
    }

    /**
     * 相机线程：投递任务后等待其完成
     */
    class CameraThread extends HandlerThread {
        final LiveAct activity = LiveAct.this;
        Handler threadHandler = null;

        CameraThread() {
            super("CameraHandlerThread");
            start();
            // getLooper waits for the started thread's looper, so the handler is ready before the
            // constructor returns.
            threadHandler = new Handler(getLooper());
        }

        /**
         * Wakes the caller blocked in postAndWait; synchronized because notify needs the monitor.
         */
        synchronized void notifyWaiter() {
            notify();
        }

        /**
         * The caller must hold this thread's monitor, as newOpenCamera does, or wait throws
         * IllegalMonitorStateException. An interrupt ends the wait early and is ignored.
         */
        void postAndWait() {
            threadHandler.post(new CameraResumeTask(this));
            try {
                wait();
            } catch (InterruptedException ignored) {
            }
        }
    }
}
