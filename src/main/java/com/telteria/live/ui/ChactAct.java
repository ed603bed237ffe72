/*
 * Runs one voice chat room with karaoke. Room identifiers and the Agora role come from the
 * launching Intent, and a Handler registered with ImManager feeds every incoming room message to
 * handleMessage, which routes it by content type to danmaku, gift animations, the chat list,
 * member counts, song control or the mic-seat flow. The audio engine is created and joined only
 * when showGiftEvent fires, so every engine call made earlier must tolerate a null mRtcEngine. A
 * song plays by mixing a local file through the engine (startSong), while a Timer polls progress
 * every 50 ms. Leaving goes through leaveChannel, which either confirms first or tears down IM,
 * EventBus and the engine before finishing.
 */
package com.telteria.live.ui;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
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
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.GiftBean;
import com.telteria.live.bean.entity.SingSongListEntity;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.bean.entity.selectRoomRootEntity;
import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.dialog.OnlineUserDialog;
import com.telteria.live.dialog.PermissionDialog;
import com.telteria.live.dialog.UserCardDialog;
import com.telteria.live.imUtils.BannedMes;
import com.telteria.live.imUtils.ChatUserInfoManager;
import com.telteria.live.imUtils.ChatroomWelcome;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.MakSequence;
import com.telteria.live.imUtils.PrepareSong;
import com.telteria.live.imUtils.SuspendedSong;
import com.telteria.live.imUtils.messageType.BanWarnMessage;
import com.telteria.live.imUtils.messageType.ChatroomBarrage;
import com.telteria.live.imUtils.messageType.ChatroomGift;
import com.telteria.live.imUtils.messageType.ChatroomUserBlack;
import com.telteria.live.imUtils.messageType.ChatroomUserBlock;
import com.telteria.live.imUtils.messageType.ChatroomUserQuit;
import com.telteria.live.model.ChactModel;
import com.telteria.live.model.DanmakuMessage;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.AppUtils;
import com.telteria.live.utils.FileUtils2;
import com.telteria.live.utils.GiftAnimationManager;
import com.telteria.live.utils.PathConfig;
import com.telteria.live.utils.SoftKeyboardHelper;
import com.telteria.live.utils.TimeUtils;
import com.telteria.live.view.lrc.impl.LrcParser;
import com.telteria.live.view.lrc.impl.LrcRow;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActChactBinding;
import unnamed.DanmuAdapter;
import unnamed.MessageAdapter;

/**
 * 聊天室
 */
public class ChactAct extends BaseActivity<ActChactBinding, ChactModel> implements Handler.Callback, UserCardDialog.SyntonyListener {

    private int mHeit;
    /**
     * Created only in initializeEngine, so it stays null until the room has loaded; onResume,
     * onPause, StopLocalSong and the IM handlers check for null for that reason.
     */
    RtcEngine mRtcEngine;
    private MessageAdapter chatListAdapter;
    /**
     * Built with this activity as its Callback, so every message ImManager posts to it runs
     * handleMessage on this handler's looper; it is registered in initData and removed in
     * onDestroy.
     */
    Handler handler = new Handler(this);
    /**
     * Built in the showGiftEvent observer with the room owner and room code, then shown by
     * exitEvent.
     */
    private com.telteria.live.dialog.GiftPanelDialog mMGiftPanelDialog;
    /**
     * Built in showGiftEvent; reportEvent shows it only once it exists.
     */
    com.telteria.live.dialog.KtvSoundDialog mMKtvSoundSettingDialog;
    /**
     * 是否是表情键盘 默认隐藏
     */
    int isEmojiBoard = 8;
    /**
     * Runs SongProgressTask; setTimer replaces it, and StopLocalSong, the empty-queue branch of
     * showOwnerEvent and onDestroy cancel it.
     */
    Timer timer;
    /**
     * At -1 a picked image is only previewed on emojiButton; any other value makes
     * onActivityResult call viewModel.getKey() instead.
     */
    int Imgtype = -1;
    /**
     * Cleared in leaveChannel just before the engine leaves the channel.
     */
    boolean isSeekBarChanging = true;
    /**
     * True while no local song is playing. StartLocalSong clears it; StopLocalSong, PrepareSong
     * type 3 and the empty-queue branch set it again. showOwnerEvent reads it to decide whether a
     * tap starts playback.
     */
    boolean isSong = true;
    /**
     * Read by attentionEvent to decide whether the soft keyboard must be hidden first.
     */
    boolean mIsKeyboard = false;
    /**
     * Path prefix with no extension, MUSIC_PATH plus the song id; "_tune.mp3" is appended for
     * mixing and ".lrc" for the lyrics.
     */
    private String musicName;
    /**
     * The queue head that was last passed to startSong.
     */
    private SingSongListEntity.SingSongListBean mbean;
    /**
     * Role from the "C_Role" extra; it goes straight into RtcEngine.setClientRole and
     * ImManager.isBroadcaster, so it must hold an Agora client-role value.
     */
    private int mCRole;
    /**
     * Created on the first gift that carries an animation and reused for every later one, with its
     * fields overwritten each time.
     */
    private GiftBean mGiftBean;


    /**
     * Keeps the screen awake for the whole room, then hands the base class the layout to inflate.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.act_chact;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Reads the role, room id and room code from the launching Intent's extras. initData and
     * initIm rely on these fields.
     */
    @Override
    public void initParam() {
        Bundle extras = getIntent().getExtras();
        mCRole = extras.getInt("C_Role");
        roomId = extras.getString("roomId");
        roomCode = extras.getString("roomCode");

    }

    /**
     * Opens the gallery for a single image, with the camera allowed, a movable square crop and
     * compression. The result comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void onReplaceHead(View view) {
        PictureSelector.create(ChactAct.this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .enableCrop(true)// 是否裁剪 true or false
                .withAspectRatio(1, 1)// 比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽 true or false
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(false)// 裁剪是否可放大缩小图片 true or false
                .scaleEnabled(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isDragFrame(false)// 是否可拖动裁剪框(固定 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult
    }

    /**
     * Both come from the Intent; roomCode is handed to MessageAdapter, and the audience branch of
     * initData passes both to selectRoomRoot.
     */
    private String roomId, roomCode;

    /**
     * Registers the IM handler, builds the list and danmaku views and the input panel, then sets
     * the panels by role. A broadcaster sees the owner panel and no loading view. An audience
     * member hides the owner and upload views and asks the model to load the room.
     */
    @Override
    public void initData() {
        viewModel.setTitleText("创建房间");
        setSwipeBackEnable(false);
        // Registered before initIm builds the message adapter, so no room message is dropped; the
        // matching removal is in onDestroy.
        ImManager.addEventHandler(handler);
        initIm();
        binding.chactLrcView.setPaddingY(20);
        //初始化软键盘的监听事件
        binding.inputPanel.setPanelListener(new ChatInputListener(this));
        // Only the audience branch requests room data here; the engine is joined later, in
        // showGiftEvent.
        if (ImManager.isBroadcaster(mCRole)) {
            viewModel.ownerPanelVisible.set(View.VISIBLE);
            viewModel.loadingVisible.set(View.GONE);
            viewModel.applyVisible.set(View.VISIBLE);
        } else {
            viewModel.ownerPanelVisible.set(View.GONE);
            viewModel.uploadTarget.set(View.GONE);
            viewModel.applyVisible.set(View.GONE);
            viewModel.selectRoomRoot(roomCode, roomId);
        }
        // The keyboard listener is attached last, after the input panel listener is set.
        SoftKeyboardHelper.setListener(this, new KeyboardListener(this));
    }

    /**
     * The order matters: joinChannel reads mRtcEngine, which initializeEngine assigns. Called once
     * per load from the showGiftEvent observer.
     */
    private void initAgoraEngineAndJoinChannel() {
        // This is our usual steps for joining
        // a channel and starting a call.
        initializeEngine();
        joinChannel();
    }

    /**
     * Creates the engine from the app id resource with mRtcEventHandler. Any creation failure is
     * rethrown as a RuntimeException, so the activity crashes instead of running without audio. It
     * then sets role, audio profile and live-broadcasting channel profile, and turns on volume
     * reports every 1000 ms with a smoothing factor of 3.
     */
    private void initializeEngine() {
        String appId = getString(R.string.agora_app_id);
        try {
            mRtcEngine = RtcEngine.create(getBaseContext(), appId, mRtcEventHandler);
            // Engine log goes to a fixed file on external storage.
            mRtcEngine.setLogFile("/sdcard/chatRoom.log");
        } catch (Exception e) {
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
        mRtcEngine.setClientRole(mCRole);
        mRtcEngine.setAudioProfile(4, 1);
        // Live-broadcasting profile is the mode in which the broadcaster and audience roles set
        // above and in onlineApplyEvent take effect.
        mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        mRtcEngine.enableAudioVolumeIndication(1000, 3);
    }

    private void joinChannel() {
        // The channel name is the loaded room's code, so everyone in the same room shares one
        // audio channel; no token is passed.
        mRtcEngine.joinChannel(null, ImManager.getSelectRoomRootEntity().getRoomCode(), "", 0); // if you do not specify the uid, we will generate the uid for you
    }

    /**
     * 监听rtc sdk提供的事件
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new RtcEventHandler(this);

    /**
     * Prepares the danmaku adapter, the combo-gift view (at most two combos on screen at once) and
     * the chat list adapter, which starts without a host id.
     */
    private void initIm() {
        //初始化弹幕框
        binding.danmakuView.setAdapter(new DanmuAdapter(ChactAct.this));
        //初始化礼物连击控件
        binding.giftView.setViewCount(2);//设置同时显示连击礼物的个数
        // init runs after setViewCount, so the combo view is built with the count of two.
        binding.giftView.init();

        // The room is not loaded yet: its owner is handed on when it is (showGiftEvent).
        chatListAdapter = new MessageAdapter(ChactAct.this, null, mCRole, roomCode, "", 1, new ListSetupListener(this));
        binding.messageList.setAdapter(chatListAdapter);
    }

    /**
     * Called whenever the current activity comes back to the foreground, after a pause with or
     * without a stop: the microphone that onPause turned off is turned on again unless muted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats a mute status that was never set (null) as unmuted, so the
        // mic comes back on.
        if (mRtcEngine != null && !Boolean.TRUE.equals(viewModel.muteStatus.getValue()))
            mRtcEngine.enableLocalAudio(true);
    }

    /**
     * Called when the current activity is being paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The engine may not exist yet if the room never loaded.
        if (mRtcEngine != null)
            mRtcEngine.enableLocalAudio(false);
    }

    /**
     * Handles three request codes: the image picker from onReplaceHead, code 1 carrying the room
     * visibility settings, and code 2 from SelectMusicAct launched by showPageEvent. Nothing
     * happens unless the result is RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    //如果压缩了，返回压缩路径，如果没有，返回原路径，否则返回null。
                    if (selectList.size() > 0) {
                        // The cover uses the compressed path, while the preview below loads the
                        // original path.
                        viewModel.coverUrl = selectList.get(0).getCompressPath();
                        if (Imgtype == -1) {
                            com.telteria.live.baseutilslib.utils.GlideUtils.lodeUrl(binding.emojiButton.getContext(), selectList.get(0).getPath(), binding.emojiButton);
                        } else {
                            viewModel.getKey();
                        }
                    }
                    break;
                // Copies the four room settings into the model. roomRoot values 0 to 3 pick the
                // notice label, so 2 shows "私密". Any other value leaves the label unchanged.
                case 1:
                    Bundle extras = data.getExtras();
                    viewModel.roomRoot = extras.getInt("WatchType");
                    viewModel.showDistanceFlag = extras.getInt("switchType");
                    viewModel.enterPay = extras.getInt("charge");
                    viewModel.roomPassword = extras.getInt("psw");
                    if (viewModel.roomRoot == 0) {
                        binding.noticeText.setText("公开");
                    } else if (viewModel.roomRoot == 1) {
                        binding.noticeText.setText("同城");
                    } else if (viewModel.roomRoot == 2) {
                        binding.noticeText.setText("私密");
                    } else if (viewModel.roomRoot == 3) {
                        binding.noticeText.setText("仅好友");
                    }
                    break;
                case 2:
                    // Only the song id is passed on; chooseSong queues it for this room.
                    String chooseSongUserId = data.getStringExtra("musicId");
                    String useType = data.getStringExtra("musicName");
                    viewModel.chooseSong(chooseSongUserId);
                    break;

            }
        }
    }

    /**
     * While the create form is showing (uploadTarget visible), this simply closes. With
     * noCheckOnline true, it shows a confirm dialog whose texts differ for the broadcaster; the
     * dialog is built on first use and reused. With false, it leaves at once: report the exit,
     * quit IM and EventBus, leave the audio channel, finish.
     */
    public void leaveChannel(boolean noCheckOnline) {
        if (viewModel.uploadTarget.get() == View.VISIBLE) {
            finish();
            return;
        }
        if (noCheckOnline) {
            String title = "提示";
            String content = "确认离开房间";
            if (ImManager.isBroadcaster(mCRole)) {
                title = "确认关闭房间？";
                content = "关闭房间后，其他成员将被踢出房间";
            }
            // The texts computed here are used only when the dialog is first built.
            if (mCloseChangeDialig == null) {
                mCloseChangeDialig = new ConfirmDialog(this, title,
                        content, "取消", "确认", new LeaveRoomListener(this));
            }
            mCloseChangeDialig.show();
        } else {
            // Refreshes the online list first when the empty view is showing.
            if (viewModel.emptyVisible.get() == View.VISIBLE) {
                viewModel.getOnlineUser(ImManager.getSelectRoomRootEntity().getRoomId());
            }
            viewModel.intoAndOut("1", null, ImManager.getSelectRoomRootEntity().getRoomId());
            // IM and EventBus are torn down before the engine leaves the channel and the activity
            // finishes.
            deInitUIandEvent();
            isSeekBarChanging = false;
            if (mRtcEngine != null) {
                mRtcEngine.leaveChannel();
            }
            finish();
        }
    }

    /**
     * Confirm dialog for leaving or closing the room, built lazily in leaveChannel.
     */
    private ConfirmDialog mCloseChangeDialig;
    /**
     * Confirm dialog for the host's mic invitation, built lazily in handleMessage.
     */
    private ConfirmDialog mUpwardMChangeDialig;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen closed without leaving a room (the create form) hears the IM no more.
        ImManager.removeEventHandler(handler);
        // The Timer owns its own thread, which would keep running SongProgressTask after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    /**
     * Shared teardown for a normal exit, a ban and a kick. The quit callback announces the exit to
     * the room before ImManager leaves the chat room; EventBus is unregistered only when
     * registered.
     */
    public void deInitUIandEvent() {
        QuitChatRoomCallback quit = new QuitChatRoomCallback(ChactAct.this);
        quit.tellTheRoom();
        ImManager.quitChatRoom(quit);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Requires a live engine and a non-empty songList, because startSong reads the queue head. It
     * starts the track, sets the accompaniment to 50 and the mic to 100, the same levels the sound
     * dialog is first given. It then tells the room and starts the progress timer.
     */
    public void StartLocalSong() {
        isSong = false;
        viewModel.inputVisible.set(View.GONE);
        startSong();
        mRtcEngine.adjustAudioMixingVolume(50);
        mRtcEngine.adjustRecordingSignalVolume(100);
        viewModel.banTipVisible.set(View.VISIBLE);
        // Receivers handle type 1 in handleMessage by hiding their login panel.
        PrepareSong prepareSong = new PrepareSong();
        prepareSong.setType(1);
        ImManager.sendMessage(prepareSong);
        setTimer();
    }

    /**
     * 停止点歌
     */
    public void StopLocalSong() {
        // Marks that nothing is playing, so the next showOwnerEvent from this user starts again.
        isSong = true;
        if (timer != null) {
            timer.cancel();
        }
        if (mRtcEngine != null) {
            // Pausing rather than stopping keeps the track loaded, so resumeAudioMixing can
            // continue from the same point.
            mRtcEngine.pauseAudioMixing();
            runOnUiThread(new StartSongDrawableRunnable(ChactAct.this));
        }
        if (ImManager.isBroadcaster(mCRole)) {
            viewModel.banTipVisible.set(View.VISIBLE);
        } else {
            viewModel.banTipVisible.set(View.GONE);
        }
        viewModel.inputVisible.set(View.VISIBLE);
        // Resetting to "00:00" matters because showOwnerEvent compares this text with durationText
        // to detect a finished song.
        viewModel.totalDurationText.set("00:00");
    }

    /**
     * Connects each model event to its screen action. Most need the room and engine set up by
     * showGiftEvent, because they read ImManager.getSelectRoomRootEntity() or mRtcEngine.
     */
    @Override
    public void initViewObservable() {
        viewModel.shareEvent.observe(this, emptyObj -> {
            // No share dialog is shown when no user info is stored.
            UserInfo userInfo = (UserInfo) com.telteria.live.baseutilslib.utils.SpUtils.getInstance().getObject("userInfo");
            if (userInfo != null) {
                new com.telteria.live.utils.ShareDialog(this, ImManager.getSelectRoomRootEntity().getChatRoonuserID(), AppConstants.SHARE_URL + userInfo.getUserSelfInviteCode(), "嘻哈小视频", "越分享，越快乐，嘻哈小视频给您带来一场\"听得见\"的盛宴......", AppUtils.drawleToUrl(this, R.mipmap.ic_launcher), new EmptyResultCallback(ChactAct.this));
            }
        });
        // Closes the input: hides the keyboard if open, backs the panel out and hides the mic
        // seat.
        viewModel.attentionEvent.observe(this, aBoolean -> {

            if (mIsKeyboard) {
                SoftKeyboardHelper.hideSoftInput();
            }
            binding.inputPanel.onBackAction();
            viewModel.micSeatVisible.set(View.GONE);
        });
        // Runs once the room is loaded. It hands the host id to the chat list, creates and joins
        // the engine, then builds the gift panel and the sound dialog. The dialog's two sliders
        // drive accompaniment and mic volume, both starting at 50.
        viewModel.showGiftEvent.observe(this, o -> {
            chatListAdapter.setmTheHostId(ImManager.getSelectRoomRootEntity().getChatRoonuserID());
            initAgoraEngineAndJoinChannel();
            mMGiftPanelDialog = new com.telteria.live.dialog.GiftPanelDialog(ChactAct.this, "4", ImManager.getSelectRoomRootEntity().getChatRoonuserID(), ImManager.getSelectRoomRootEntity().getRoomCode(), "3");
            mMKtvSoundSettingDialog = new com.telteria.live.dialog.KtvSoundDialog(ChactAct.this, new SoundEffectListener(this));
            //伴唱扬声器
            mMKtvSoundSettingDialog.setAccompanyListening(new MixingVolumeListener(this));
            //个人扬声器
            mMKtvSoundSettingDialog.setpersonListening(new RecordVolumeListener(this));
            //设置初始音量到UI
            mMKtvSoundSettingDialog.setktvAccompany(50);
            mMKtvSoundSettingDialog.setktvperson(50);
        });
        // A ban puts a local BanWarnMessage, sent as from the current user, into the chat list;
        // lifting it gives focus back to the input.
        viewModel.banEvent.observe(this, isBan -> {
            if (isBan) {
                BanWarnMessage mes = new BanWarnMessage();
                Message message = Message.obtain(ImManager.getCurrentUser().getUserId(), Conversation.ConversationType.CHATROOM, mes);
                chatListAdapter.addMessage(message);
                chatListAdapter.notifyDataSetChanged();
            } else {
                binding.inputPanel.setEditFocus();
                binding.inputPanel.initType();
            }
        });
        viewModel.toastEvent.observe(this, toastLiveObj -> {

        });
        // A muted state drops the tint on sendImage and turns the mic off with
        // enableLocalAudio(!isMute); onResume reads the same value.
        viewModel.muteStatus.observe(this, isMute -> {
            if (isMute) {
                binding.sendImage.clearColorFilter();
            } else {
                binding.sendImage.setColorFilter(getResources().getColor(R.color.agora_blue), PorterDuff.Mode.MULTIPLY);
            }
            mRtcEngine.enableLocalAudio(!isMute);
        });
        viewModel.reportEvent.observe(this, emptyObj -> {
            if (mMKtvSoundSettingDialog != null)
                mMKtvSoundSettingDialog.show();
        });
        // Opens the card of the room's host, with this activity as the listener for syntony.
        viewModel.showMuteEvent.observe(this, flag -> {
            if (flag) {
                UserCardDialog cardDialog = new UserCardDialog(ChactAct.this, ImManager.getSelectRoomRootEntity().getChatRoonuserID(), mCRole, ImManager.getSelectRoomRootEntity().getRoomCode());
                cardDialog.setSyntony(this);
                cardDialog.show();
            }
        });
        viewModel.muteRequestEvent.observe(this, emptyObj1 -> {
            PermissionDialog settingDialog = new PermissionDialog(ChactAct.this, new SettingSelectListener(this));
            settingDialog.show();
        });
        // Goes through the confirm dialog, not the immediate exit.
        viewModel.giftEvent.observe(this, emptyObj -> leaveChannel(true));
        viewModel.showPageEvent.observe(this, emptyObj -> {
            Intent intent = new Intent(ChactAct.this, SelectMusicAct.class);
            intent.putExtra("useType", "1");
            // Request code 2 brings the chosen song back to onActivityResult.
            startActivityForResult(intent, 2);
        });
        // Reacts to a change in the song queue. If the head was chosen by the current user,
        // playback starts when emptyObj is false, when nothing is playing, or when the last song
        // reached its end. Otherwise this device stops, and only the broadcaster keeps the time
        // views. An empty queue stops everything and tells the room to pause.
        viewModel.showOwnerEvent.observe(this, emptyObj -> {
            if (viewModel.songList.size() > 0) {
                if (ImManager.getCurrentUser().getUserId().equals(viewModel.songList.get(0).getChooseSongUserId())) {
                    //点击后开始播放
                    if (!emptyObj || isSong || viewModel.totalDurationText.get().equals(viewModel.durationText.get())) {
                        StartLocalSong();
                        if (mRtcEngine != null) {
                            mRtcEngine.resumeAudioMixing();
                            Drawable drawable = getResources().getDrawable(R.mipmap.chact_suspended);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            binding.timeText.setCompoundDrawables(drawable, null, null, null);
                        }
                    }
                    binding.timeText.setVisibility(View.VISIBLE);
                    binding.countText.setVisibility(View.VISIBLE);
                } else {
                    // Someone else is singing, so any local playback on this device stops.
                    StopLocalSong();
                    if (ImManager.isBroadcaster(mCRole)) {
                        binding.timeText.setVisibility(View.VISIBLE);
                        binding.countText.setVisibility(View.VISIBLE);
                    } else {
                        binding.timeText.setVisibility(View.GONE);
                        binding.countText.setVisibility(View.GONE);
                    }
                }
                binding.titleText.setText("");
            } else {
                // Empty queue: the progress timer stops, and a SuspendedSong of type 0 makes every
                // receiver pause its mixing.
                if (timer != null) {
                    timer.cancel();
                }
                isSong = true;
                SuspendedSong song = new SuspendedSong();
                song.setType(0);
                ImManager.sendMessage(song);
                viewModel.songPanelVisible.set(View.GONE);
                viewModel.inputVisible.set(View.VISIBLE);
                viewModel.loginVisible.set(View.VISIBLE);
                viewModel.banTipVisible.set(View.GONE);
                viewModel.totalDurationText.set("00:00");
                binding.titleText.setText("暂无人点歌");

            }
        });
        // Saves the current position, restarts mixing of the same file and seeks back to it, so
        // switching mode keeps the song's place.
        viewModel.songModeEvent.observe(this, isAccompany -> {
            //存储当前播放进度
            int currentPostion = mRtcEngine.getAudioMixingCurrentPosition();
            //判断当前模式
            if (isAccompany) {
                //调用sdk伴唱接口文件目录+歌曲ID+_tune.mp3
                mRtcEngine.startAudioMixing(musicName + "_tune.mp3", false, false, 1);
                //跳转到当前播放进度
                mRtcEngine.setAudioMixingPosition(currentPostion);
            } else {
                mRtcEngine.startAudioMixing(musicName + "_tune.mp3", false, false, 1);
                //跳转到当前播放进度
                mRtcEngine.setAudioMixingPosition(currentPostion);
            }
        });
        viewModel.showPlayEvent.observe(this, emptyObj -> {
            mRtcEngine.stopAudioMixing();
        });
        // Reads the queue head, so it needs a non-empty songList.
        viewModel.closePanelEvent.observe(this, emptyObj -> {
            viewModel.songPanelVisible.set(View.GONE);
            viewModel.switchSong(viewModel.songList.get(0).getId());
        });
        viewModel.exitEvent.observe(this, emptyObj -> mMGiftPanelDialog.GiftshowDialog());
        // Approval turns this user into an Agora broadcaster who can be heard. Losing the seat
        // stops any local song first, then drops to audience.
        viewModel.onlineApplyEvent.observe(this, isApply -> {
            if (isApply) {
                mRtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
                viewModel.applyVisible.set(View.VISIBLE);
            } else {
                StopLocalSong();
                mRtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
                viewModel.applyVisible.set(View.GONE);
            }
        });
        viewModel.showSongEvent.observe(this, emptyObj -> {
            OnlineUserDialog onlineUserFragment = new OnlineUserDialog(ChactAct.this, "2", ImManager.getSelectRoomRootEntity().getRoomCode(), "", "1");
            onlineUserFragment.show();
        });
        // Opens the card of the user chosen in the online list.
        viewModel.onlineUserEvent.observe(this, onlineUserEntity -> {
            UserCardDialog cardDialog = new UserCardDialog(ChactAct.this, onlineUserEntity.getUserId(), mCRole, ImManager.getSelectRoomRootEntity().getRoomCode());
            cardDialog.setSyntony(this);
            cardDialog.show();

        });
    }

    /**
     * Runs SongProgressTask at once and then every 50 ms, 20 times a second, on the Timer's own
     * thread.
     */
    public void setTimer() {
        // A cut starts the next song with the last one's timer still running.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new SongProgressTask(this), 0, 50);
    }

    /**
     * 监听返回按钮，停止歌曲和退出房间
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts on the down event of the back key only: it closes the create form or asks to leave.
        // Returning without calling super keeps that down event from the default handling.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP)) {
            if (viewModel.uploadTarget.get() == View.VISIBLE) {
                finish();
            } else {
                leaveChannel(true);
            }
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * s融云连接的handler
     *
     * @param msg
     * @return
     */
    @Override
    public boolean handleMessage(android.os.Message msg) {
        // what 0 and 1 both carry an incoming room message, and -1 carries a rejected text
        // message. Whatever the case, the chat list is refreshed afterwards and false is returned.
        switch (msg.what) {
            case 1:
            case 0:
                //收到聊天室的消息
                MessageContent messageContent = ((Message) msg.obj).getContent();
                String senderId = ((Message) msg.obj).getSenderUserId();
                if (messageContent instanceof ChatroomBarrage) {
                    // 收到弹幕消息
                    ChatroomBarrage barrage = (ChatroomBarrage) messageContent;
                    DanmakuMessage danmakuMessage = new DanmakuMessage();
                    danmakuMessage.setContent(barrage.getContent());
                    // The sender's portrait URL is parsed into a Uri for the danmaku row.
                    danmakuMessage.setPortrait(Uri.parse(barrage.getUrl()));
                    danmakuMessage.setName(barrage.getName());
                    danmakuMessage.setType(barrage.getType());
                    // 创建弹幕
                    binding.danmakuView.addDanmu(danmakuMessage);
                } else if (messageContent instanceof ChatroomGift) {
                    // 收到连击礼物消息
                    ChatroomGift gift = (ChatroomGift) messageContent;
                    // Only a gift with a positive count joins the combo view; a gift with an
                    // animation URL also plays full-screen, and only that kind of gift is added to
                    // the chat list.
                    if (gift.getNumber() > 0) {
                        com.telteria.live.imUtils.gift.GiftMessage giftMessage = new com.telteria.live.imUtils.gift.GiftMessage(gift.getNumber());
                        giftMessage.setGiftUrl(gift.getUrl());
                        giftMessage.setGiftRes(gift.getId());
                        giftMessage.setNickname(gift.getNickname());
                        giftMessage.setSig("送出" + gift.getName());
                        giftMessage.setUserAvatarRes(gift.getHeadUrl());
                        binding.giftView.addGift(giftMessage);
                    }
                    if (!com.telteria.live.baseutilslib.utils.StringUtils.isNullString(gift.getGiftUrlExt())) {
                        // The animation manager is created on first use and bound to ponuImage
                        // once.
                        if (mSvgaUtils == null) {
                            mSvgaUtils = new GiftAnimationManager(this);
                            mSvgaUtils.setSvgaImage(binding.ponuImage);
                        }
                        if (mGiftBean == null) {
                            mGiftBean = new GiftBean();
                        }
                        mGiftBean.setGiftUrlExt(gift.getGiftUrlExt());
                        mGiftBean.setId(gift.getId());
                        mGiftBean.setUserId(ImManager.getCurrentUser().getUserId());
                        mSvgaUtils.startAnimator(mGiftBean);
                        chatListAdapter.addMessage((Message) msg.obj);
                    }
                } else if (messageContent instanceof BannedMes) {//禁止接收信息
                    // The broadcaster sees the message's own text, others a fixed notice; both
                    // leave at once, without confirmation.
                    if (ImManager.isBroadcaster(mCRole)) {
                        ToastUtils.showShortSafe(((BannedMes) messageContent).getContent());
                    } else {
                        ToastUtils.showShortSafe("直播已离开");
                    }
                    deInitUIandEvent();
                    if (mRtcEngine != null) {
                        mRtcEngine.leaveChannel();
                    }
                    finish();

                } else if (messageContent instanceof ChatroomUserQuit) {//用户退出
                    // The member count is lowered on the shared room entity; a clone is set so the
                    // model receives a new object rather than the same instance.
                    ImManager.getSelectRoomRootEntity().setRoomMemberCount(ImManager.getSelectRoomRootEntity().roomMemberCount() - 1);
                    selectRoomRootEntity selectEntity = ImManager.getSelectRoomRootEntity().clone();
                    viewModel.selectedRoom.set(selectEntity);
                    // When the quitting user is the host, everyone else leaves without a confirm
                    // dialog.
                    if (((ChatroomUserQuit) messageContent).getId().equals(ImManager.getSelectRoomRootEntity().getChatRoonuserID())) {
                        ToastUtils.showShortSafe("主播已离开");
                        leaveChannel(false);
                    }
                } else if (messageContent instanceof PrepareSong) {//准备唱歌
                    // Types: 0 shows the online list and login panel, 1 hides the login panel, 2
                    // reloads the queue, 3 pauses the song and swaps to the start icon.
                    PrepareSong song = (PrepareSong) messageContent;
                    if (song.getType() == 0) {
                        viewModel.onlineListVisible.set(View.VISIBLE);
                        viewModel.loginVisible.set(View.VISIBLE);
                    } else if (song.getType() == 1) {
                        viewModel.loginVisible.set(View.GONE);
                    } else if (song.getType() == 2) {
                        //拉取最新列表
                        if (song.getIsCutting() == 1) {
                            viewModel.singSongList(false);
                        } else {
                            viewModel.singSongList(true);
                        }
                    } else if (song.getType() == 3) {
                        viewModel.onlineListVisible.set(View.GONE);
                        viewModel.loginVisible.set(View.VISIBLE);
                        isSong = true;
                        if (mRtcEngine != null) {
                            mRtcEngine.pauseAudioMixing();
                            Drawable drawable = getResources().getDrawable(R.mipmap.start_song);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            binding.timeText.setCompoundDrawables(drawable, null, null, null);
                        }
                    }
                } else if (messageContent instanceof MakSequence) {//麦序
                    // Handled types are 0, 1, 2, 4 and 5; 0 is shown only to the broadcaster, and
                    // 2 and 4 act only when their id is the current user.
                    MakSequence songSequence = (MakSequence) messageContent;
                    if (songSequence.getType() == 0) {//上麦  如果是房主可以在列表上显示
                        if (ImManager.isBroadcaster(mCRole)) {
                            chatListAdapter.addMessage(((Message) msg.obj));
                        }
                    } else if (songSequence.getType() == 1) {//拉去在线用户接口
                        viewModel.getOnlineUser(ImManager.getSelectRoomRootEntity().getRoomId());
                    } else if (songSequence.getType() == 2) {//房主同意
                        if (songSequence.getId().equals(ImManager.getCurrentUser().getUserId())) {
                            // The host accepted this user, so the model completes the seat
                            // request.
                            viewModel.ownerAgree(1, 1);
                        }
                    } else if (songSequence.getType() == 4) {//房主邀请上麦
                        if (songSequence.getId().equals(ImManager.getCurrentUser().getUserId())) {
                            if (mUpwardMChangeDialig == null) {
                                mUpwardMChangeDialig = new ConfirmDialog(this, "提示", "房主邀请你上麦一起聊天", "暂不上麦", "接受", new OwnerAgreeListener(this));
                            }
                            // Not cancelable, so the invited user must press one of the two
                            // buttons.
                            mUpwardMChangeDialig.setCancelable(false);
                            mUpwardMChangeDialig.show();
                        }
                    } else if (songSequence.getType() == 5) {
                        if (ImManager.isBroadcaster(mCRole)) {
                            ToastUtils.showShortSafe("用户拒绝了你的邀请");
                        }
                    }

                } else if (messageContent instanceof SuspendedSong) {//暂停唱歌
                    SuspendedSong song = (SuspendedSong) messageContent;
                    // Type 0 pauses and shows the start icon; any other type resumes and shows the
                    // pause icon.
                    if (song.getType() == 0) {
                        if (mRtcEngine != null) {
                            mRtcEngine.pauseAudioMixing();
                            Drawable drawable = getResources().getDrawable(R.mipmap.start_song);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            binding.timeText.setCompoundDrawables(drawable, null, null, null);
                        }
                    } else {
                        if (mRtcEngine != null) {//播放歌曲
                            mRtcEngine.resumeAudioMixing();
                            Drawable drawable = getResources().getDrawable(R.mipmap.chact_suspended);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            binding.timeText.setCompoundDrawables(drawable, null, null, null);
                        }
                    }
                } else {//聊天室信息
                    // Every other content type first lands in the chat list; welcome, blacklist
                    // and kick messages then get extra handling.
                    chatListAdapter.addMessage((Message) msg.obj);
                    if (messageContent instanceof ChatroomWelcome) {
                        ChatroomWelcome conversation = (ChatroomWelcome) messageContent;
                        if (!com.telteria.live.baseutilslib.utils.StringUtils.isNullString(conversation.getHorseUrlExt())) {
                            // The entrance animation manager is separate from the gift one and is
                            // bound to giftAnimation.
                            if (mMountSvgaUtils == null)
                                mMountSvgaUtils = new GiftAnimationManager(this);
                            mMountSvgaUtils.setSvgaImage(binding.giftAnimation);
                            mMountSvgaUtils.loadAnimation(conversation.getHorseUrlExt());
                        }
                        // A welcome carrying a name and avatar registers the sender's profile for
                        // the chat list and raises the member count by one.
                        if (conversation.getName() != null && conversation.getUrl() != null) {
                            ChatUserInfoManager.setUserInfoList(new io.rong.imlib.model.UserInfo(senderId, conversation.getName(), Uri.parse(conversation.getUrl())));
                            ImManager.getSelectRoomRootEntity().setRoomMemberCount(ImManager.getSelectRoomRootEntity().roomMemberCount() + 1);
                            selectRoomRootEntity selectEntity = ImManager.getSelectRoomRootEntity().clone();
                            viewModel.selectedRoom.set(selectEntity);
                        }
                    } else if (messageContent instanceof ChatroomUserBlack) {//用户拉黑
                        // Only the blacklisted user leaves, without confirmation.
                        if (((ChatroomUserBlack) messageContent).getId().equals(ImManager.getCurrentUser().getUserId())) {
                            ToastUtils.showShortSafe("你已被主播拉黑");
                            leaveChannel(false);
                        }
                    } else if (messageContent instanceof ChatroomUserBlock) {//用户踢出
                        // The kicked user tears down at once; every client, that user included,
                        // then lowers the member count.
                        if (((ChatroomUserBlock) messageContent).getId().equals(ImManager.getCurrentUser().getUserId())) {
                            ToastUtils.showShortSafe("你已被踢出房间");
                            deInitUIandEvent();
                            if (mRtcEngine != null) {
                                mRtcEngine.leaveChannel();
                            }
                            finish();
                        }
                        ImManager.getSelectRoomRootEntity().setRoomMemberCount(ImManager.getSelectRoomRootEntity().roomMemberCount() - 1);
                        selectRoomRootEntity selectEntity = ImManager.getSelectRoomRootEntity().clone();
                        viewModel.selectedRoom.set(selectEntity);
                    }
                }
                break;
            case -1:
                MessageContent messageContentba = ((Message) msg.obj).getContent();
                if (messageContentba instanceof TextMessage) {
                    // The notice is shown only when the rejected message is the current user's
                    // own.
                    if (ImManager.getCurrentUser().getUserId().equals(messageContentba.getUserInfo().getUserId())) {
                        ToastUtils.showShortSafe("你已被禁言");
                    }
                }
                break;
        }
        chatListAdapter.notifyDataSetChanged();
        return false;
    }

    /**
     * Plays gift animations on ponuImage, created lazily in handleMessage.
     */
    private GiftAnimationManager mSvgaUtils;
    /**
     * Plays entrance animations on giftAnimation for welcome messages.
     */
    private GiftAnimationManager mMountSvgaUtils;

    /**
     * Starts the queue head's track and sets the progress bar from the mixing duration read right
     * after. It then loads and parses the matching lyric file into the lyric view. Example: a song
     * id of 42 plays MUSIC_PATH + "42_tune.mp3" and reads MUSIC_PATH + "42.lrc".
     */
    public void startSong() {
        musicName = PathConfig.MUSIC_PATH + viewModel.songList.get(0).getMusicInfoVO().getId();

        //调用sdk伴唱接口文件目录+歌曲ID+_tune.mp3
        mRtcEngine.startAudioMixing(musicName + "_tune.mp3", false, false, 1);
        //设置进度条总时长
        int countPosition = mRtcEngine.getAudioMixingDuration();
        binding.seekProgress.setMax(countPosition);
        //设置显示时长
        viewModel.durationText.set(TimeUtils.formatDateTime(countPosition));
        String s = FileUtils2.getFromAssets(musicName + ".lrc");
        //获取解析出来的歌词
        List<LrcRow> rows = new LrcParser().getLrcRows(s);
        //设置歌词
        binding.chactLrcView.setLrc(rows);

        mbean = viewModel.songList.get(0);
    }

    /**
     * Callback from UserCardDialog: puts the given text into the input, rechecks login, hides the
     * keyboard, switches the panel type and shows the mic seat.
     */
    @Override
    public void syntony(String str1) {
        binding.inputPanel.setTExt(str1);
        viewModel.isLoginAndCanInput();
        SoftKeyboardHelper.hideSoftInput();
        binding.inputPanel.setType();
        viewModel.micSeatVisible.set(View.VISIBLE);

    }
}
