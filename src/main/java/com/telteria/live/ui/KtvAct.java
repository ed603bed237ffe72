/*
 * Runs the karaoke room screen. It reads the role, room code, room entity and status from the
 * launching intent, then reacts to signals from its view model to open dialogs, join the Agora
 * voice channel, play accompaniment through audio mixing and keep lyrics moving on a Timer.
 * Chat-room messages reach it through a Handler registered with ImManager, and handleMessage turns
 * them into danmaku, gift banners and animations, chat rows, mic and song changes, or leaving the
 * room. Room data lives in the static room entity held by ImManager, which most steps read and
 * several update. The closeRoomSignal observer builds the RTC engine, chat adapter, gift panel and
 * sound dialog, and several later observers use these directly, so that signal has to fire first.
 */
package com.telteria.live.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.GiftBean;
import com.telteria.live.bean.entity.KtvCreateRoomEntity;
import com.telteria.live.bean.entity.SongRoomDetailEntity;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.dialog.GetMicorderListDialog;
import com.telteria.live.dialog.GiftDetailDialog;
import com.telteria.live.dialog.GiftPanelDialog;
import com.telteria.live.dialog.HostPanelDialog;
import com.telteria.live.dialog.KtvSongDialog;
import com.telteria.live.dialog.KtvSoundDialog;
import com.telteria.live.dialog.OnlineUserDialog;
import com.telteria.live.dialog.RoomSettingDialog;
import com.telteria.live.imUtils.BannedMes;
import com.telteria.live.imUtils.ChatUserInfoManager;
import com.telteria.live.imUtils.ChatroomWelcome;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.PrepareSong;
import com.telteria.live.imUtils.SuspendedSong;
import com.telteria.live.imUtils.UpdateImMes;
import com.telteria.live.imUtils.gift.GiftMessage;
import com.telteria.live.imUtils.messageType.BanWarnMessage;
import com.telteria.live.imUtils.messageType.ChatroomAdminAdd;
import com.telteria.live.imUtils.messageType.ChatroomAdminRemove;
import com.telteria.live.imUtils.messageType.ChatroomBarrage;
import com.telteria.live.imUtils.messageType.ChatroomGift;
import com.telteria.live.imUtils.messageType.ChatroomUserBlack;
import com.telteria.live.imUtils.messageType.ChatroomUserBlock;
import com.telteria.live.imUtils.messageType.ChatroomUserQuit;
import com.telteria.live.model.DanmakuMessage;
import com.telteria.live.model.KtvModel;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.AppUtils;
import com.telteria.live.utils.FileUtils2;
import com.telteria.live.utils.GiftAnimationManager;
import com.telteria.live.utils.PathConfig;
import com.telteria.live.utils.ShareDialog;
import com.telteria.live.utils.SoftKeyboardHelper;
import com.telteria.live.utils.TimeUtils;
import com.telteria.live.view.lrc.impl.LrcParser;
import com.telteria.live.view.lrc.impl.LrcRow;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

import unnamed.DanmuAdapter;
import unnamed.KtvBinding;
import unnamed.MessageAdapter;

/**
 * K歌房
 */
public class KtvAct extends BaseActivity<KtvBinding, KtvModel> implements Handler.Callback, HostPanelDialog.SyntonyCallback, RoomSettingDialog.SettingListener {
    //语音
    RtcEngine mRtcEngine;
    ConfirmDialog mInviteChangeDialig, mUpwardChangeDialig;
    /**
     * mLeaveChangeDialig is built on the first back press in a live room and reused after that, so
     * later presses show the same confirm dialog instead of a new one each time.
     */
    private ConfirmDialog mChangeDialig, mLeaveChangeDialig;
    private MessageAdapter chatListAdapter;
    private KtvCreateRoomEntity mBean;
    /**
     * Read once in initParam; ImManager.isBroadcaster decides from it which layout initData sets
     * up and which toast a close message shows, and it is passed on to the chat adapter and the
     * host and setting dialogs.
     */
    private int mCRole;//角色
    private String roomCode;//房间号
    /**
     * Plays entry animations for welcome messages that carry an animation URL; it is created on
     * the first such message and drawn into danceAnimation.
     */
    private GiftAnimationManager mMountSvgaUtils;
    /**
     * A single bean reused for every animated gift; each gift overwrites its URL, id and user id
     * before the animation starts.
     */
    private GiftBean mGiftBean;
    /**
     * Plays gift animations for gifts with an extended URL; it is created and bound to
     * giftAnimation on the first such gift only.
     */
    private GiftAnimationManager mSvgaUtils;
    /**
     * Built in the closeRoomSignal observer; the gift and login signals call it directly, so they
     * expect that observer to have run.
     */
    private GiftPanelDialog mMGiftPanelDialog;
    /**
     * At -1 a picked image is only previewed in emojiIcon; with any other value onActivityResult
     * calls viewModel.getKey instead.
     */
    private int Imgtype = -1;
    /**
     * The current turn countdown; countdownSignal replaces it and leaving, a mic drop or a zero
     * countdown cancels it.
     */
    private TimeCount mMTimeCount;
    /**
     * The lyric sync Timer; setTimer replaces it, and it is cancelled when the mic is dropped, the
     * song queue empties, the room is left or the screen is destroyed.
     */
    Timer timer;
    /**
     * The Handler is built while the activity is constructed on the main thread, so IM messages
     * posted to it are handled in handleMessage on that thread.
     */
    Handler handler = new Handler(this);
    /**
     * Created with the room setup in closeRoomSignal; guestSignal shows it only once it exists.
     */
    KtvSoundDialog mMKtvSoundSettingDialog;
    /**
     * The accompaniment path without extension, set by startSong; "_tune.mp3" and ".lrc" are
     * appended to it, and prepareSignal reuses it to restart mixing.
     */
    private String musicName;
    /**
     * True while local microphone capture is switched off through setting option 2;
     * RoomSettingDialog receives it to show the current state.
     */
    private boolean isAudioStreams = false;
    /**
     * Starts true and is cleared when the room is left.
     */
    boolean isSeekBarChanging = true;
    /**
     * Taken from the intent extra "roomStatus"; for a broadcaster 0 loads the room details, and
     * any other value shows the room-type area.
     */
    private int mRoomStatus = 0;
    /**
     * Read by loginSignalTwo to decide whether the soft keyboard must be hidden before the input
     * panel closes.
     */
    boolean mIsKeyboard = false;

    @Override
    public void initParam() {
        // The launching intent has to carry extras, because getExtras() is used without a check;
        // missing int extras read as 0 and a missing parcelable reads as null.
        Bundle bundle = getIntent().getExtras();
        mCRole = bundle.getInt("C_Role");
        roomCode = bundle.getString("roomCode");
        mBean = bundle.getParcelable("KtvCreateRoomEntity");
        mRoomStatus = bundle.getInt("roomStatus");
    }

    @Override
    public void initData() {
        //禁用锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        viewModel.setTitleText("创建房间");
        setSwipeBackEnable(false);
        //初始化
        ImManager.addEventHandler(handler);
        initIm();


        if (ImManager.isBroadcaster(mCRole)) {
            viewModel.micState.set(View.GONE);
            viewModel.pageVisibility.set(View.VISIBLE);

            // A broadcaster with status 0 (also the value when the extra is missing) fetches the
            // room details at once; any other status shows the room-type area, and with it
            // leaveChannel(true) finishes without a confirm dialog.
            if (mRoomStatus == 0) {
                viewModel.roomType.set(View.GONE);
                viewModel.songRoomDetail(roomCode, "4");//获取详情房主
            } else {
                viewModel.roomType.set(View.VISIBLE);
            }

        } else {
            viewModel.pageVisibility.set(View.GONE);
            //观众或嘉宾
            viewModel.roomType.set(View.GONE);
            // On this path mBean has to be non-null, since its identity is read directly and sent
            // with the details request.
            viewModel.songRoomDetail(roomCode, mBean.getIdentity());//获取详情非房主
        }
        // When both the passed entity and the shared room entity exist, the shared one takes the
        // passed online-member count and a clone() of it goes to the view model, the same publish
        // step handleMessage repeats after every member-count change.
        if (mBean != null && ImManager.getKtvRoomEntity() != null) {
            ImManager.getKtvRoomEntity().setOnlineMembers(mBean.getOnlineMembers());
            SongRoomDetailEntity songRoomDetail = (SongRoomDetailEntity) ImManager.getKtvRoomEntity().clone();
            viewModel.songRoomDetail.set(songRoomDetail);
        }
        viewModel.ktvCreateRoom.set(mBean);
        SoftKeyboardHelper.setListener(this, new KtvKeyboardListener(this));
    }

    /**
     * Opens the PictureSelector gallery for one image, with the camera shown, a 1:1 crop and
     * compression; the pick comes back in onActivityResult under CHOOSE_REQUEST, which uses the
     * compressed path.
     */
    public void onReplaceHead(View myView) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(true)// 是否裁剪 true or false
                .withAspectRatio(1, 1)// int 比例 如：16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(false)// 裁剪是否可放大缩小图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()此方法失效
                .compress(true)// 是否压缩 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code
    }

    /**
     * IM
     */
    private void initIm() {
        // Sets up the danmaku strip and the gift banner view with a view count of 2; init() is
        // called after the count is set.
        binding.danmuContainer.setAdapter(new DanmuAdapter(this));
        binding.giftView.setViewCount(2);
        binding.giftView.init();
    }

    /**
     * 语音
     */
    private void initAgoraEngineAndJoinChannel() {
        // The app id comes from a string resource, so the RTC engine is bound to whatever project
        // the build sets there.
        String appId = getString(R.string.agora_app_id);

        try {
            // A failure here is rethrown as a RuntimeException carrying the stack trace, so a
            // broken SDK setup stops the screen instead of leaving mRtcEngine null.
            mRtcEngine = RtcEngine.create(getBaseContext(), appId, mRtcEventHandler);
            mRtcEngine.setLogFile("/sdcard/chatRoom.log");
        } catch (Exception e) {
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }

        // 默认以观众身份加入频道
        mRtcEngine.setClientRole(io.agora.rtc.IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE);
        mRtcEngine.setAudioProfile(4, 1);
        mRtcEngine.setChannelProfile(io.agora.rtc.IRtcEngineEventHandler.ChannelProfile.CHANNEL_PROFILE_LIVE_BROADCASTING);
        // Volume reports are requested every 1000 ms and are delivered to mRtcEventHandler.
        mRtcEngine.enableAudioVolumeIndication(1000, 3);
        LogUtils.i("开始加入语音房间---" + ImManager.getKtvRoomEntity().getRoomCode());
        // The channel name is the room code from the shared room entity, which must exist at this
        // point; the token is null and the uid is 0, which lets the SDK assign one.
        mRtcEngine.joinChannel(null, ImManager.getKtvRoomEntity().getRoomCode(), "", 0);
    }

    /**
     * As a field initializer it is set when the activity is constructed, before
     * initAgoraEngineAndJoinChannel can pass it to RtcEngine.create.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new KtvRtcEventHandler(this);

    @Override
    public void initViewObservable() {
        KtvAct activity = this;
        // The share dialog opens only when a UserInfo is stored under "userInfo"; the share link
        // is SHARE_URL followed by that user's invite code.
        viewModel.createSignal.observe(activity, collect -> {
            UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
            if (userInfo != null) {
                new ShareDialog(activity,
                        ImManager.getKtvRoomEntity().getCreater(),
                        AppConstants.SHARE_URL + userInfo.getUserSelfInviteCode(),
                        "示例应用", "越分享，越快乐，示例应用给您带来一场\"听得见\"的盛宴......",
                        AppUtils.drawleToUrl(activity, R.mipmap.ic_launcher), new KtvCallbackListener(activity));
            }
        });
        // true closes the input panel, hiding the keyboard first if it is up; false opens the
        // image picker instead.
        viewModel.loginSignalTwo.observe(activity, login -> {
            if (login) {
                if (activity.mIsKeyboard) {
                    SoftKeyboardHelper.hideSoftInput();
                }
                activity.binding.inputPanel.onBackAction();
                activity.viewModel.inputVisibility.set(View.GONE);
            } else {
                activity.onReplaceHead(null);
            }
        });
        // Runs the room setup: the sound dialog, the RTC join, the chat adapter, the gift panel
        // and the host and guest seats are all built here, and several other observers and
        // handleMessage depend on the objects it creates.
        viewModel.closeRoomSignal.observe(activity, collect -> {
            //音效
            activity.mMKtvSoundSettingDialog = new KtvSoundDialog(activity, new KtvVoiceEffectListener(activity));
            //设置音量调节监听
            activity.mMKtvSoundSettingDialog.setAccompanyListening(new KtvMusicVolumeBarListener(activity));
            activity.mMKtvSoundSettingDialog.setpersonListening(new KtvMicVolumeBarListener(activity));
            // The starting slider values 60 and 50 match the accompaniment and voice volumes that
            // rechargeSignal applies when a song first plays, so the dialog opens showing the
            // engine's real levels.
            activity.mMKtvSoundSettingDialog.setktvAccompany(60);
            activity.mMKtvSoundSettingDialog.setktvperson(50);

            activity.initAgoraEngineAndJoinChannel();

            //聊天列表
            activity.chatListAdapter = new MessageAdapter(activity,
                    ImManager.getKtvRoomEntity().getCreater(),
                    activity.mCRole,
                    ImManager.getKtvRoomEntity().getRoomCode(),
                    "", 2,
                    new KtvChatListListener(activity));
            activity.binding.messageList.setAdapter(activity.chatListAdapter);

            //获取打赏礼物
            activity.mMGiftPanelDialog = new GiftPanelDialog(activity, "4",
                    ImManager.getKtvRoomEntity().getCreater(),
                    ImManager.getKtvRoomEntity().getRoomCode(), "2");

            // The apply entry is shown only when the user's identity is "1", "2" or "4" and
            // songCount is exactly 8.
            if ((ImManager.getKtvRoomEntity().getIdentity().equals("1")
                    || ImManager.getKtvRoomEntity().getIdentity().equals("2")
                    || ImManager.getKtvRoomEntity().getIdentity().equals("4"))
                    && activity.viewModel.songCount.get() == 8) {
                activity.viewModel.applyVisibility.set(View.VISIBLE);
                activity.viewModel.emptySongText.set("无人点歌");
            }

            //主持人
            if (ImManager.getKtvRoomEntity().getHostVO() != null) {
                GlideUtils.lodeUrl(activity, ImManager.getKtvRoomEntity().getHostVO().getHeadUrl(), activity.binding.partnerAvatar);
                activity.binding.timeText.setText(ImManager.getKtvRoomEntity().getHostVO().getUserName());
            } else {
                activity.binding.partnerAvatar.setImageResource(R.mipmap.null_location);
            }
            if (ImManager.getKtvRoomEntity().getGuestVO() != null) {
                GlideUtils.lodeUrl(activity, ImManager.getKtvRoomEntity().getGuestVO().getHeadUrl(), activity.binding.singerAvatar);
                activity.binding.titleText.setText(ImManager.getKtvRoomEntity().getGuestVO().getUserName());

                // The guest seat's play icon is shown only when the apply entry was made visible
                // just above.
                if (activity.viewModel.applyVisibility.get() == View.VISIBLE) {//申请
                    activity.binding.playIcon.setVisibility(View.VISIBLE);
                }
            } else {
                activity.binding.singerAvatar.setImageResource(R.mipmap.null_location);
            }
            activity.viewModel.queryTopThreeFans();
        });
        // Only a true value opens the panel; this activity is passed as its SyntonyCallback, so
        // text chosen there arrives in syntony().
        viewModel.privacySignal.observe(activity, collect -> {
            if (collect) {
                HostPanelDialog barrageDialog = new HostPanelDialog(activity,
                        ImManager.getKtvRoomEntity().getCreater(),
                        activity.mCRole, ImManager.getKtvRoomEntity().getRoomCode());
                barrageDialog.setSyntony(activity);
                barrageDialog.show();

            }
        });
        //键盘
        viewModel.inputSignal.observe(activity, collect -> {
            activity.binding.inputPanel.setLiveType(2);
        });
        binding.inputPanel.setPanelListener(new KtvInputPanelListener(this));
        // Both dialogs list the room's online users and differ only in the first argument, "2"
        // here and "1" for shareSignal.
        viewModel.reportSignal.observe(activity, collect -> {
            new OnlineUserDialog(activity, "2",  ImManager.getKtvRoomEntity().getRoomCode(), "", "2" ).show();
        });
        viewModel.shareSignal.observe(activity, collect -> {
            new OnlineUserDialog(activity, "1",  ImManager.getKtvRoomEntity().getRoomCode(), "", "2" ).show();

        });
        //礼物
        viewModel.agreeSignal.observe(activity, collect -> {
            activity.mMGiftPanelDialog.GiftshowDialog();

        });
        //设置
        viewModel.hostSignal.observe(activity, collect -> {
            // This activity is passed as the SettingListener, so a pick in the dialog comes back
            // through settingInterface.
            new RoomSettingDialog(activity, activity.mCRole, activity.isAudioStreams, activity).show();

        });
        // The song picker result returns under request code 2, where onActivityResult sends the
        // chosen musicId to chooseSong.
        viewModel.giftSignal.observe(activity, collect -> {
            Intent intent = new Intent(activity, SelectMusicAct.class);
            intent.putExtra("useType", "1");
            activity.startActivityForResult(intent, 2);
        });
        //返回
        viewModel.chooseSignal.observe(activity, collect -> {
            // Goes through the same confirm step as the back key.
            activity.leaveChannel(true);
        });
        //麦序
        viewModel.closeSignal.observe(activity, collect -> {
            new GetMicorderListDialog().show(activity.getSupportFragmentManager(), "myAlert");
        });
        //切换麦状态
        viewModel.micStateSignal.observe(activity, bool -> {
            if (activity.mRtcEngine != null) {
                if (bool) {
                    //设置角色为主播
                    activity.mRtcEngine.setClientRole(io.agora.rtc.IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER);
                } else {
                    //设置角色为观众
                    activity.mRtcEngine.setClientRole(io.agora.rtc.IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE);
                    activity.mRtcEngine.stopAudioMixing();
                    // setCompoundDrawables draws nothing unless bounds are set, so each label icon
                    // swap sets bounds to the drawable's minimum size first.
                    Drawable drawable = activity.getResources().getDrawable(R.mipmap.start_song);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置图片的位置
                    activity.binding.label.setCompoundDrawables(drawable, null, null, null);
                    activity.viewModel.songTimeText.set("00:00");
                    activity.viewModel.remainTimeText.set("00:00");
                    activity.binding.progressSeekBar.setProgress(0);
                }
            }
        });
        //禁言
        viewModel.banSignal.observe(activity, aBoolean -> {
            if (aBoolean) {
                BanWarnMessage mes = new BanWarnMessage();
                Message message = Message.obtain(ImManager.getCurrentUser().getUserId(), Conversation.ConversationType.CHATROOM, mes);
                activity.chatListAdapter.addMessage(message);
                activity.chatListAdapter.notifyDataSetChanged();
            } else {
                activity.binding.inputPanel.setEditFocus();
                activity.binding.inputPanel.initType();
            }
        });
        // Starting is guarded by songTimeText being "00:00", so a second press while a song runs
        // does nothing. startSong plays and removes the queue head, setTimer starts lyric sync,
        // and a PrepareSong of type 1 tells the room a song is starting.
        viewModel.rechargeSignal.observe(activity, collect -> {
            if (activity.viewModel.songTimeText.get().equals("00:00")) {
                activity.startSong();
                activity.setTimer();
                //开始播放
                activity.mRtcEngine.adjustAudioMixingVolume(60);//设置伴奏音量
                activity.mRtcEngine.adjustRecordingSignalVolume(50);//设置人声音量
                PrepareSong mRefreshSong = new PrepareSong();
                mRefreshSong.setType(1);
                ImManager.sendMessage(mRefreshSong);
            }

        });
        //开启倒计时
        viewModel.countdownSignal.observe(activity, countdown -> {
            if (countdown > 0) {
                if (activity.mMTimeCount == null) {
                    activity.mMTimeCount = activity.new TimeCount(countdown * 1000, 1000);
                } else {
                    // A new turn's countdown replaces the old one; the singer's lyric timer runs on.
                    activity.mMTimeCount.cancel();
                    activity.mMTimeCount = activity.new TimeCount(countdown * 1000, 1000);
                }
                activity.mMTimeCount.start();
            } else {
                if (activity.mMTimeCount != null) {
                    activity.mMTimeCount.cancel();
                    activity.viewModel.totalTimeText.set("00:00");
                }
            }
        });
        //同步语音背景声音
        viewModel.prepareSignal.observe(activity, bool -> {
            int arccpl = activity.mRtcEngine.getAudioMixingCurrentPosition();
            if (bool) {
                activity.mRtcEngine.startAudioMixing(activity.musicName + "_tune.mp3", false, false, 1);
                activity.mRtcEngine.setAudioMixingPosition(arccpl);
            } else {

                activity.mRtcEngine.startAudioMixing(activity.musicName + "_tune.mp3", false, false, 1);
                activity.mRtcEngine.setAudioMixingPosition(arccpl);
            }
        });
        //音效设置
        viewModel.guestSignal.observe(activity, collect -> {
            if (activity.mMKtvSoundSettingDialog != null) {
                activity.mMKtvSoundSettingDialog.show();
            }
        });
        //下麦
        viewModel.lowerWheatSignal.observe(activity, collect -> {
            if (activity.mMTimeCount != null) {
                activity.mMTimeCount.cancel();
                activity.viewModel.totalTimeText.set("00:00");
            }
            if (activity.timer != null) {
                activity.timer.cancel();
            }
        });
        //麦位更新
        viewModel.micRefreshSignal.observe(activity, collect -> {


            if (ImManager.getKtvRoomEntity().getHostVO() != null && !StringUtils.isNullString(ImManager.getKtvRoomEntity().getHostVO().getUserId())) {//主持人
                if (ImManager.getKtvRoomEntity().getIdentity().equals("2") || ImManager.getKtvRoomEntity().getIdentity().equals("4")) {
                    activity.binding.pauseIcon.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.pauseIcon.setVisibility(View.GONE);
                }
            } else {
                activity.binding.pauseIcon.setVisibility(View.GONE);
            }
            if (ImManager.getKtvRoomEntity().getGuestVO() != null && !StringUtils.isNullString(ImManager.getKtvRoomEntity().getGuestVO().getUserId())) {

                if (ImManager.getKtvRoomEntity().getIdentity().equals("1") || ImManager.getKtvRoomEntity().getIdentity().equals("2") || ImManager.getKtvRoomEntity().getIdentity().equals("4")) {
                    activity.binding.playIcon.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.playIcon.setVisibility(View.GONE);
                }
            } else {
                activity.binding.playIcon.setVisibility(View.GONE);
            }
        });
        //点击麦位并设置
        viewModel.exitSignal.observe(activity, aBoolean -> {
            if (!StringUtils.isNullString(activity.viewModel.onMicUser.get().getUserId())) {//麦位上有人
                if (ImManager.getKtvRoomEntity().getIdentity().equals("1")
                        || ImManager.getKtvRoomEntity().getIdentity().equals("2")
                        || ImManager.getKtvRoomEntity().getIdentity().equals("4")
                ) {

                    HostPanelDialog barrageDialog = new HostPanelDialog(activity,
                            activity.viewModel.onMicUser.get().getUserId(),
                            activity.mCRole, ImManager.getKtvRoomEntity().getId());
                    barrageDialog.setSyntony(activity);
                    barrageDialog.show();
                }
            }
        });
        viewModel.hostOnMicSignal.observe(activity, aBoolean -> {
            new KtvSongDialog(activity, new KtvSongOrderListener(activity)).show();
        });
        viewModel.toastSignal.observe(activity, text -> {
        });
        // Resets the gift panel's selection to its default; the panel must already exist.
        viewModel.loginSignal.observe(activity, collect -> {
            activity.mMGiftPanelDialog.setDefaultId();

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked item is used, and its compressed path is kept in
                    // viewModel.imageUrl for both branches below.
                    if (selectList.size() > 0) {
                        viewModel.imageUrl = selectList.get(0).getCompressPath();
                        if (Imgtype == -1) {
                            GlideUtils.lodeUrl(binding.emojiIcon.getContext(),
                                    selectList.get(0).getCompressPath(), binding.emojiIcon);
                        } else {
                            viewModel.getKey();
                        }
                    }
                    break;
                case 1:
                    // The result intent must carry extras here. A WatchType of 0, which is also
                    // what a missing extra reads as, becomes 1; for example 0 shows "公开" and 3
                    // shows "仅好友", while values above 3 leave the label unchanged.
                    Bundle extras = data.getExtras();
                    viewModel.openType = extras.getInt("WatchType");
                    if (viewModel.openType == 0) {
                        viewModel.openType = 1;
                    }
                    if (viewModel.openType == 1) {
                        binding.lyricText.setText("公开");
                    } else if (viewModel.openType == 2) {
                        binding.lyricText.setText("私密");
                    } else if (viewModel.openType == 3) {
                        binding.lyricText.setText("仅好友");
                    }
                    // Mic count, ticket price and room password come back as ints and are stored
                    // on the view model as given.
                    viewModel.micCount = extras.getInt("switchType");
                    viewModel.ticketPrice = extras.getInt("charge");
                    viewModel.roomPassword = extras.getInt("psw");
                    break;
                case 2:
                    String musicId = data.getStringExtra("musicId");
                    data.getStringExtra("musicName");
                    viewModel.chooseSong(musicId);
                    break;
            }
        }
    }

    //登录成功后的键盘打开
    @Override
    public void syntony(String txt) {
        // Receives text picked in the host panel, puts it in the input panel, checks login, hides
        // the keyboard and shows the input area.
        binding.inputPanel.setTExt(txt);
        viewModel.isLoginAndCanInput();
        SoftKeyboardHelper.hideSoftInput();
        binding.inputPanel.setType();
        viewModel.inputVisibility.set(View.VISIBLE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any back event other than key-up, key repeats included, goes to leaveChannel(true) and
        // is not passed to super, so the framework's own back handling, which starts on the down
        // event, never finishes the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            leaveChannel(true);
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 退出房间步骤
     *
     * @param isLeave true 弹窗退出
     */
    public void leaveChannel(boolean isLeave) {
        // With isLeave true a live room asks for confirmation first, while the room-type form
        // (roomType visible) just finishes. With false the room is torn down directly.
        if (isLeave) {
            if (viewModel.roomType.get() != View.VISIBLE) {
                if (mLeaveChangeDialig == null) {
                    mLeaveChangeDialig = new ConfirmDialog(this, "提示", "确认离开房间", "取消", "确认",new KtvExitRoomListener(this));
                }
                mLeaveChangeDialig.show();
            } else {
                finish();
            }
        } else {
            // Mic and queue state is released first, while the IM and RTC links still exist, then
            // the room is left, IM is quit and the voice channel is left; mRtcEngine is null if
            // the room setup never ran.
            theWheatAll();
            viewModel.intoAndOut();
            deInitUIandEvent();
            if (mRtcEngine != null) {
                mRtcEngine.leaveChannel();
            }
            isSeekBarChanging = false;
            if (mMTimeCount != null) {
                mMTimeCount.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
            finish();
        }
    }

    /**
     * 下麦下歌全部
     */
    public void theWheatAll() {
        // The cleanup call follows micStatus: 0 drops a queued mic, 1 goes off mic, 2 is the host
        // leaving the mic and 3 cancels a guest application; -1 or any other value sends nothing.
        if (viewModel.micStatus == 0) {//取消排麦
            viewModel.delMicGiftUser(ImManager.getCurrentUser().getUserId(), "1");
        } else if (viewModel.micStatus == 1) {//下麦
            viewModel.lowerWheat(ImManager.getCurrentUser().getUserId());

        } else if (viewModel.micStatus == 2) {//主持下麦
            viewModel.hostLeaveMic();

        } else if (viewModel.micStatus == 3) {//取消申请
            viewModel.cancelGuests();
        }
    }

    //退出
    public void deInitUIandEvent() {
        // The room is told before the chat room is quit, since the same callback object is then
        // handed to quitChatRoom; EventBus is unregistered only when this activity is registered.
        KtvQuitChatroomCallback quit = new KtvQuitChatroomCallback(this);
        quit.tellTheRoom();
        ImManager.quitChatRoom(quit);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {

        // what 0 and 1 share one path, which later tells them apart with
        // ImManager.MESSAGE_ARRIVED; -1 only checks whether a recalled text message came from the
        // current user.
        switch (msg.what) {
            case 0:
            case 1:
                Message message = (Message) msg.obj;
                MessageContent messageContent = message.getContent();
                String objectName = ((Message) msg.obj).getSenderUserId();
                // Content types are handled in two separate chains. Types not matched in the first
                // one fall into its last branch and are added to the chat list, so welcome, kick,
                // admin and blacklist messages are both shown as chat rows and handled by the
                // second chain.
                if (messageContent instanceof ChatroomBarrage) {//弹幕
                    ChatroomBarrage barrage = (ChatroomBarrage) messageContent;
                    DanmakuMessage message1 = new DanmakuMessage();
                    message1.setContent(barrage.getContent());
                    message1.setPortrait(Uri.parse(barrage.getUrl()));
                    message1.setName(barrage.getName());
                    message1.setType(barrage.getType());

                    binding.danmuContainer.addDanmu(message1);
                } else if (messageContent instanceof ChatroomGift) {//礼物

                    ChatroomGift barrage = (ChatroomGift) messageContent;
                    // A gift with a count above 0 shows a banner reading "送出" plus the gift name
                    // and refreshes the top-three fans.
                    if (barrage.getNumber() > 0) {
                        GiftMessage danmakuMessage = new GiftMessage(barrage.getNumber());
                        danmakuMessage.setGiftUrl(barrage.getUrl());
                        danmakuMessage.setGiftRes(barrage.getId());
                        danmakuMessage.setNickname(barrage.getNickname());
                        danmakuMessage.setSig("送出" + barrage.getName());
                        danmakuMessage.setUserAvatarRes(barrage.getHeadUrl());
                        binding.giftView.addGift(danmakuMessage);
                        viewModel.queryTopThreeFans();


                    }

                    // Only gifts with an extended animation URL play an animation and get a chat
                    // row; a plain gift shows just the banner.
                    if (!StringUtils.isNullString(barrage.getGiftUrlExt())) {
                        if (mSvgaUtils == null) {
                            mSvgaUtils = new GiftAnimationManager(KtvAct.this);
                            mSvgaUtils.setSvgaImage(binding.giftAnimation);
                        }
                        if (mGiftBean == null) {
                            mGiftBean = new GiftBean();
                        }
                        mGiftBean.setGiftUrlExt(barrage.getGiftUrlExt());
                        mGiftBean.setId(barrage.getId());
                        mGiftBean.setUserId(ImManager.getCurrentUser().getUserId());
                        mSvgaUtils.startAnimator(mGiftBean);
                        chatListAdapter.addMessage(((Message) msg.obj));
                    }
                } else if (messageContent instanceof UpdateImMes) {
                    UpdateImMes barrage = (UpdateImMes) messageContent;
                    // UpdateImMes types 1 to 3 reload the mic queue, the host and guest seats, or
                    // the room details; types 4 and 5 matter only to the addressed user and run on
                    // the UI thread; type 6 is handled below.
                    if (barrage.getType() == 1) {//刷新麦序
                        viewModel.getMicorderList("0");
                    } else if (barrage.getType() == 2) {//刷新嘉宾
                        viewModel.guestHostInfo();
                    } else if (barrage.getType() == 3) {//刷新房间人数详情
                        viewModel.songRoomDetail(ImManager.getKtvRoomEntity().getRoomCode(), ImManager.getKtvRoomEntity().getIdentity());
                    } else if (barrage.getType() == 4) {

                        if (barrage.getId().equals(ImManager.getCurrentUser().getUserId())) {//角色切换
                            runOnUiThread(new KtvInviteChangeRunnable(this, messageContent));
                        }
                    } else if (barrage.getType() == 5) {//上麦邀请
                        if (barrage.getId().equals(ImManager.getCurrentUser().getUserId())) {
                            runOnUiThread(new KtvUpwardInviteRunnable(this));
                        }
                    } else if (barrage.getType() == 6) {//下麦邀请
                        // Only the targeted user resets its mic state and switches RTC back to
                        // audience, and is told only when another sent it (the owner's own 下麦 from
                        // the mic sheet comes back as sent). Every client cancels its countdown and
                        // lyric timer and reloads the mic queue.
                        if (ImManager.getCurrentUser().getUserId().equals(barrage.getId())) {
                            viewModel.onMicText.set("上麦");
                            viewModel.micToggleSignal.setValue(true);
                            viewModel.micStatus = -1;
                            viewModel.micStateSignal.setValue(false);

                            if (msg.what == ImManager.MESSAGE_ARRIVED) {
                                ToastUtils.showShortSafe("你已被强制下麦");
                            }
                        }
                        viewModel.lowerWheatSignal.setValue(true);
                        viewModel.getMicorderList("0");
                    }
                } else if (messageContent instanceof BannedMes) {//关闭
                    if (ImManager.isBroadcaster(mCRole)) {
                        ToastUtils.showShortSafe(((BannedMes) messageContent).getContent());
                    } else {
                        ToastUtils.showShortSafe("直播被关闭了");
                    }
                    leaveChannel(false);
                } else if (messageContent instanceof ChatroomUserQuit) {
                    // Each quit lowers the shared online count by one. A non-empty type means the
                    // owner closed the room, so the user is sent out.
                    ImManager.getKtvRoomEntity().setOnlineMembers(ImManager.getKtvRoomEntity().getOnlineMembers() - 1);

                    ChatroomUserQuit mBannedMes = (ChatroomUserQuit) messageContent;
                    if (!StringUtils.isNullString(mBannedMes.getType())) {
                        ToastUtils.showShortSafe("房主已解散歌房");
                        leaveChannel(false);
                    }
                    // The mic queue is reloaded only when the user who left is the one on the mic.
                    if (ImManager.getKtvRoomEntity().getOnMircUserVo() != null && !StringUtils.isNullString(ImManager.getKtvRoomEntity().getOnMircUserVo().getUserId()) && mBannedMes.getId().equals(ImManager.getKtvRoomEntity().getOnMircUserVo().getUserId())) {
                        viewModel.getMicorderList("0");
                    }

                    // && binds tighter than ||, so the seats are reloaded when a host is seated or
                    // when a guest is seated, each with a non-empty id.
                    if (ImManager.getKtvRoomEntity().getHostVO() != null && !StringUtils.isNullString(ImManager.getKtvRoomEntity().getHostVO().getUserId())
                            || ImManager.getKtvRoomEntity().getGuestVO() != null && !StringUtils.isNullString(ImManager.getKtvRoomEntity().getGuestVO().getUserId())) {
                        viewModel.guestHostInfo();
                    }
                    SongRoomDetailEntity songRoomDetail = (SongRoomDetailEntity) ImManager.getKtvRoomEntity().clone();
                    viewModel.songRoomDetail.set(songRoomDetail);

                } else if (messageContent instanceof SuspendedSong) {
                    SuspendedSong mSuspendedSong = (SuspendedSong) messageContent;

                    // Type 0 pauses the accompaniment, 1 resumes it and sets songCount to 8, and 2
                    // stops it and resets the times and progress; each does nothing before the
                    // engine exists.
                    if (mSuspendedSong.getType() == 0) {
                        if (mRtcEngine != null) {
                            mRtcEngine.pauseAudioMixing();
                            Drawable drawable = getResources().getDrawable(R.mipmap.start_song);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置图片的位置
                            binding.label.setCompoundDrawables(drawable, null, null, null);
                        }
                    } else if (mSuspendedSong.getType() == 1) {
                        if (mRtcEngine != null) {
                            mRtcEngine.resumeAudioMixing();
                            viewModel.songCount.set(8);
                            Drawable drawable = getResources().getDrawable(R.mipmap.chact_suspended);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置图片的位置
                            binding.label.setCompoundDrawables(drawable, null, null, null);
                        }
                    } else if (mSuspendedSong.getType() == 2) {
                        if (mRtcEngine != null) {
                            mRtcEngine.stopAudioMixing();
                            Drawable drawable = getResources().getDrawable(R.mipmap.start_song);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置图片的位置
                            binding.label.setCompoundDrawables(drawable, null, null, null);
                            viewModel.songTimeText.set("00:00");
                            viewModel.remainTimeText.set("00:00");
                            binding.progressSeekBar.setProgress(0);
                        }
                    }
                } else if (messageContent instanceof PrepareSong) {
                    PrepareSong mRefreshSong = (PrepareSong) messageContent;
                    // Type 1 sets songCount to 8 only for a user whose micStatus is 1; type 2
                    // starts a song only on the client of the user currently on the mic.
                    if (mRefreshSong.getType() == 1) {
                        if (viewModel.micStatus == 1) {
                            viewModel.songCount.set(8);
                        }
                    } else if (mRefreshSong.getType() == 2) {
                        if (ImManager.getKtvRoomEntity().getOnMircUserVo() != null && ImManager.getCurrentUser().getUserId().equals(ImManager.getKtvRoomEntity().getOnMircUserVo().getUserId())) {
                            startSong();
                        }
                    }

                } else {

                    // Messages that arrive before the room setup builds the adapter are not added
                    // to any list.
                    if (chatListAdapter != null)
                        chatListAdapter.addMessage(((Message) msg.obj));
                }

                if (messageContent instanceof ChatroomWelcome) {//进入房间
                    ChatroomWelcome mChatroomWelcome = (ChatroomWelcome) messageContent;
                    // The entry animation plays only for a non-empty animation URL; the view is
                    // rebound on every welcome, unlike the gift animation.
                    if (!StringUtils.isNullString(mChatroomWelcome.getHorseUrlExt())) {
                        if (mMountSvgaUtils == null) {
                            mMountSvgaUtils = new GiftAnimationManager(KtvAct.this);
                        }
                        mMountSvgaUtils.setSvgaImage(binding.danceAnimation);
                        mMountSvgaUtils.loadAnimation(mChatroomWelcome.getHorseUrlExt());
                    }
                    // The sender's name and avatar are cached and the online count rises by one
                    // only when the welcome carries both a name and a URL.
                    if (mChatroomWelcome.getName() != null && mChatroomWelcome.getUrl() != null) {
                        ChatUserInfoManager.setUserInfoList(new io.rong.imlib.model.UserInfo(objectName, mChatroomWelcome.getName(), Uri.parse(mChatroomWelcome.getUrl())));
                        if (ImManager.getKtvRoomEntity() != null) {
                            ImManager.getKtvRoomEntity().setOnlineMembers(ImManager.getKtvRoomEntity().getOnlineMembers() + 1);
                            SongRoomDetailEntity songRoomDetail = (SongRoomDetailEntity) ImManager.getKtvRoomEntity().clone();
                            viewModel.songRoomDetail.set(songRoomDetail);
                        }

                    }
                } else if (messageContent instanceof ChatroomUserBlock) {//是否被踢出
                    // A kick lowers the online count for everyone; only a logged-in user whose id
                    // matches is told and sent out.
                    ImManager.getKtvRoomEntity()
                            .setOnlineMembers(ImManager.getKtvRoomEntity().getOnlineMembers() - 1);
                    if (ChatUserInfoManager.isLoginStatus()) {
                        if (ImManager.getCurrentUser().getUserId().equals(((ChatroomUserBlock) messageContent).getId())) {
                            ToastUtils.showShortSafe("你已被踢出房间");
                            leaveChannel(false);
                        }
                    }
                    SongRoomDetailEntity songRoomDetail = (SongRoomDetailEntity) ImManager.getKtvRoomEntity().clone();
                    viewModel.songRoomDetail.set(songRoomDetail);
                } else if (messageContent instanceof ChatroomAdminAdd) {
                    // Being made or removed as an admin reloads only the affected user's state
                    // through queryBeClockedUser.
                    if (((ChatroomAdminAdd) messageContent).getId().equals(ImManager.getCurrentUser().getUserId())) {
                        viewModel.queryBeClockedUser();
                    }

                } else if (messageContent instanceof ChatroomAdminRemove) {
                    if (((ChatroomAdminRemove) messageContent).getId().equals(ImManager.getCurrentUser().getUserId())) {
                        viewModel.queryBeClockedUser();
                    }

                } else if (messageContent instanceof ChatroomUserBlack) {
                    if (((ChatroomUserBlack) messageContent).getId().equals(ImManager.getCurrentUser().getUserId())) {
                        ToastUtils.showShortSafe("你已被主播拉黑");
                        leaveChannel(false);
                    }
                }


                break;
            case -1:

                Message messageRecall = (Message) msg.obj;
                MessageContent messageContent1 = messageRecall.getContent();

                if (messageContent1 instanceof TextMessage) {
                    if (ImManager.getCurrentUser().getUserId().equals(messageContent1.getUserInfo().getUserId())) {
                        ToastUtils.showShortSafe("你已被禁言");
                    }
                }
                break;
        }
        // The chat list is refreshed after every message whatever its type; returning false lets
        // the Handler run its own handleMessage as well.
        if (chatListAdapter != null)
            chatListAdapter.notifyDataSetChanged();
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen closed without leaving a room (the create form) hears the IM no more.
        ImManager.removeEventHandler(handler);
        // The field is also cleared so no Timer survives the screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 播放歌曲
     */
    public void startSong() {


        // Only the owner of the queue head plays it, but every caller removes that head. For
        // example, with songs queued by A then B, A's client starts A's song and both A and B
        // leave B's song at the head.
        if (viewModel.songList.size() > 0) {
            if (ImManager.getCurrentUser().getUserId().equals(viewModel.songList.get(0).getUserId())) {
                // The accompaniment is MUSIC_PATH plus the musicId with "_tune.mp3", and the
                // lyrics are the same base with ".lrc", read through FileUtils2.getFromAssets.
                musicName = PathConfig.MUSIC_PATH + viewModel.songList.get(0).getMusicId();

                mRtcEngine.startAudioMixing(musicName + "_tune.mp3", false, false, 1);
                // The mixing duration, read right after mixing starts, sets the seek bar's maximum
                // and the remaining-time text.
                int arccpl = mRtcEngine.getAudioMixingDuration();
                binding.progressSeekBar.setMax(arccpl);
                viewModel.remainTimeText.set(TimeUtils.formatDateTime(arccpl));
                String lrcStr = FileUtils2.getFromAssets(musicName + ".lrc");
                List<LrcRow> temp = new LrcParser().getLrcRows(lrcStr);
                // The lyric timer calls this on its own thread; the view takes the lyrics on the UI thread.
                runOnUiThread(() -> binding.lrcView.setLrc(temp));
                // The chosen song's id is stored before songEnds is called on the view model.
                viewModel.chooseSongId = viewModel.songList.get(0).getId();
                viewModel.songEnds();

            }
            viewModel.songList.remove(0);
        } else {

            // An empty queue resets the song count, shows "无人点歌", stops lyric sync, reloads the
            // mic queue and sends a SuspendedSong of type 2, which makes clients stop mixing and
            // reset their playback views.
            viewModel.songCount.set(0);
            viewModel.emptySongText.set("无人点歌");
            if (timer != null) {
                timer.cancel();
            }
            viewModel.micorderRoom();
            SuspendedSong mSuspendedSong = new SuspendedSong();
            mSuspendedSong.setType(2);
            ImManager.sendMessage(mSuspendedSong);

        }
    }

    /**
     * 开启定时器
     */
    public void setTimer() {//设置定时任务每50毫秒执行一次
        // The task runs every 50 ms, 20 times a second, starting at once, on the Timer's own
        // background thread. Each call cancels any previous Timer, creates a new one and assigns
        // it to the field.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new KtvLrcSyncTimerTask(this), 0, 50);
    }

    /**
     * 设置面板选项
     * @param mPos
     */
    @Override
    public void settingInterface(int mPos) {
        // 0 opens room settings, 1 the gift details, 2 toggles local microphone capture and 3
        // opens the creator's profile; other values do nothing.
        switch (mPos) {
            case 0:
                viewModel.startActivity(KtvSettingAct.class);
                break;
            case 1:
                new GiftDetailDialog(this).show();
                break;
            case 2:
                // Each pick flips the flag; for example false becomes true and calls
                // enableLocalAudio(false), which stops capture while staying in the channel. The
                // engine must already exist.
                if (!isAudioStreams) {
                    isAudioStreams = true;
                    mRtcEngine.enableLocalAudio(false);
                } else {
                    isAudioStreams = false;
                    mRtcEngine.enableLocalAudio(true);
                }
                break;
            case 3:
                Bundle bundle = new Bundle();
                bundle.putString("id", ImManager.getKtvRoomEntity().getCreater());
                viewModel.startActivity(UserInfromAct.class, bundle);
                break;
        }
    }

    /**
     * 加载布局初始化 ViewModel的id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.act_ktv;
    }

    @Override
    public int initVariableId() {

        // The base class uses this value as the binding variable id for the view model.
        return 2;
    }

    /**
     * Created as an inner instance so its callbacks can reach the view model; it is made on the
     * main thread, so onTick and onFinish run there too.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // When time runs out on the client of the user on the mic, that user is dropped: the
            // mic button returns to "上麦", micStatus becomes -1, RTC switches to audience through
            // micStateSignal and the server drop is requested.
            viewModel.totalTimeText.set("00:00");
            if (ImManager.getCurrentUser().getUserId().equals(viewModel.onMicUser.get().getUserId())) {
                viewModel.onMicText.set("上麦");
                viewModel.micToggleSignal.setValue(true);
                viewModel.micStatus = -1;
                viewModel.micStateSignal.setValue(false);
                viewModel.lowerWheat(viewModel.onMicUser.get().getUserId());
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // The remaining milliseconds are formatted for the countdown text on each one-second
            // tick.
            viewModel.totalTimeText.set(TimeUtils.formatDateTime(millisUntilFinished));

        }
    }


}
