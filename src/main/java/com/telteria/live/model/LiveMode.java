/*
 * A view model for a live-streaming room screen. It holds observable visibility flags and one-shot
 * events that the bound layout and activity watch, and command objects that turn clicks into
 * events, screen changes or server requests. Each request builds a small JSON body from a map,
 * runs it through the shared lifecycle, scheduler and exception transformers, and hands the
 * outcome to a callback object built with this model. Room creation depends on order: upLoadImg
 * must first store the uploaded cover address in coverImage, then startRoom checks it and calls
 * openLive. Several requests read the current room's code or broadcaster id from
 * ImManager.getRoomMes(), so that room data must already be set.
 */
package com.telteria.live.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.CreateRoomBean;
import com.telteria.live.bean.NeedLoginEvent;
import com.telteria.live.bean.QixiLiveBuildingsNumberBean;
import com.telteria.live.bean.entity.ActivitySceneStatusBean;
import com.telteria.live.bean.entity.CreateRoomEntity;
import com.telteria.live.bean.entity.EnterPkEntity;
import com.telteria.live.bean.entity.LiveUserInfoEntity;
import com.telteria.live.bean.entity.StatusEntity;
import com.telteria.live.bean.entity.UpLoadToken;
import com.telteria.live.imUtils.ChatUserInfoManager;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.BaseWebviewAct;
import com.telteria.live.ui.LiveAct;
import com.telteria.live.ui.LiveListAct;
import com.telteria.live.ui.LivePrivacyAct;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.FileNameUtils;
import com.telteria.live.utils.RandomUtils;
import com.telteria.live.utils.SoftKeyboardHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class LiveMode extends BaseViewModel {
    /**
     * Read by shareTitleCommand and shareUrlCommand when they fire, so the UI gets whatever was
     * last assigned here, null if nothing was.
     */
    public String shareUrl;
    public String shareTitle;
    /**
     * Created on the first upLoadImg call and then reused for every later upload.
     */
    private UploadManager uploadManager;
    /**
     * Returned as-is by getLiveUserInfoEntity; null until something assigns it.
     */
    public LiveUserInfoEntity userInfo;

    /**
     * Starts empty and is replaced only by a successful upLoadImg with the upload URL prefix plus
     * the stored key; startRoom refuses to go on while it lacks "http", and openLive sends it as
     * the room cover.
     */
    public String coverImage = "";
    /**
     * Sent by addWheatCommand, so an empty value reaches the server as an empty "recordId".
     */
    public String recordId = "";
    public List<String> selectedUserIds = new ArrayList<>();
    /**
     * Checked by subsidyClickCommand: only a count of 0 leads to the collect request; any other
     * value fires subsidyTimeEvent instead.
     */
    public int subsidyCount = 0;
    public final BindingRecyclerViewAdapter<Object> adapter = new BindingRecyclerViewAdapter<>();
    //标题栏显示状态（0=显示，8=隐藏）
    public ObservableInt titleVisibility = new ObservableInt(View.VISIBLE);
    //底部功能栏显示状态（0=显示，8=隐藏）
    public ObservableInt bottomVisibility = new ObservableInt(View.GONE);
    //输入框显示状态（0=显示，8=隐藏）
    public ObservableInt inputVisibility = new ObservableInt(View.GONE);
    //禁言提示显示状态（0=显示，8=隐藏）
    public ObservableInt banVisibility = new ObservableInt(View.GONE);
    //礼物面板显示状态（0=显示，8=隐藏）
    public ObservableInt giftVisibility = new ObservableInt(View.GONE);
    //PK 面板显示状态（0=显示，8=隐藏）
    public ObservableInt pkVisibility = new ObservableInt(View.GONE);
    //鬼片面板显示状态（0=显示，8=隐藏）
    public ObservableInt ghostVisibility = new ObservableInt(View.GONE);
    //连麦麦好友面板
    public ObservableInt wheatVisibility = new ObservableInt(View.GONE);
    //下面悬浮窗的四个功能显示与隐藏
    public ObservableInt menuVisibility = new ObservableInt(View.GONE);
    //下面悬浮窗的进入pk按钮显示与隐藏
    public ObservableInt pkPanelVisibility = new ObservableInt(View.GONE);
    // 显示登录面板事件
    public SingleLiveEvent<Boolean> showLoginEvent = new SingleLiveEvent<>();
    // 禁言事件
    public SingleLiveEvent<Boolean> banEvent = new SingleLiveEvent<>();
    //操作提示事件通知UI
    public SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    //状态信息事件通知UI
    public SingleLiveEvent<StatusEntity> statusEvent = new SingleLiveEvent<>();

    //显示连麦好友面板事件
    public SingleLiveEvent<Boolean> showWheatEvent = new SingleLiveEvent<>();
    //显示隐藏下面悬浮窗
    public SingleLiveEvent<Boolean> menuToggleEvent = new SingleLiveEvent<>();
    //结束事件
    public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
    //点击封面
    public SingleLiveEvent<Boolean> openPrivacyEvent = new SingleLiveEvent<>();
    //分享标题
    public SingleLiveEvent<String> shareTitleEvent = new SingleLiveEvent<>();
    //分享链接
    public SingleLiveEvent<String> shareUrlEvent = new SingleLiveEvent<>();
    //创建房间成功后通知UI
    public SingleLiveEvent<CreateRoomEntity> createRoomEvent = new SingleLiveEvent<>();
    //结束PK
    public SingleLiveEvent<Boolean> endPkEvent = new SingleLiveEvent<>();
    //创建 PK 后回调
    public SingleLiveEvent<EnterPkEntity> enterPkEvent = new SingleLiveEvent<>();
    //PK message event
    public SingleLiveEvent<String> toastMessageEvent = new SingleLiveEvent<>();
    //倒计时时间
    public ObservableField<String> timeText = new ObservableField<>("");
    //倒计时文本（颜色切换）
    public ObservableField<String> countdownText = new ObservableField<>("");
    public ObservableInt subsidyVisibility = new ObservableInt(View.GONE);
    //通知UI PK开始
    public SingleLiveEvent<Boolean> pkStartEvent = new SingleLiveEvent<>();
    //直播开始
    public SingleLiveEvent<Boolean> liveStartEvent = new SingleLiveEvent<>();


    public LiveMode(@NonNull Application application) {
        super(application);
    }

    /**
     * Clicking close posts true on liveStartEvent and leaves the view to decide what happens.
     */
    public ConditionalAction onCloseCommand = new ConditionalAction<>(() -> liveStartEvent.setValue(true));
    /**
     * The stored role is what ghostCommand passes to ImManager.isBroadcaster; until this is called
     * the role is 0.
     */
    public void setCRole(int userRole){
        this.userRole = userRole;
    }
    //直播间对应的角色
    public int userRole;
    /**
     *  加入聊天室
     * @param roomId 聊天室 id
     */
    public void joinChatRoom(String roomId) {
        // The join result is handled by ChatroomJoinCallback, which gets this model and the same
        // room id.
        ImManager.joinChatRoom(roomId, -1, new ChatroomJoinCallback(this, roomId));
    }
        // 观察可变值并获取通知`onChange`
    public ObservableField<LiveUserInfoEntity> userInfoField = new ObservableField<>();
    public ObservableField<QixiLiveBuildingsNumberBean> buildingsField = new ObservableField<>();
    public ObservableField<ActivitySceneStatusBean> sceneStatusField = new ObservableField<>();
    /**
     * Fired with true by wheatCommand.
     */
    public  SingleLiveEvent<Boolean> wheatEvent =  new SingleLiveEvent<>();
    /**
     *   添加麦序
     *
     * @param recordId 记录id
     */
    public void addUpWheatListByRecordId(String recordId) {
        // The body is a one-key JSON object, for example {"recordId":"42"} when recordId is "42".
        Map<String, String> map = new HashMap<>();
        map.put("recordId", recordId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        // The request is bound to the lifecycle provider so it ends with the screen; doOnSubscribe
        // shows the loading dialog and doFinally closes it after success, error or disposal, and
        // ChatroomAttachmentCallback receives the result.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .addUpWheatListByRecordId(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new ChatroomAttachmentCallback(this));
    }

    /**
     * 领取补贴
     */
    public void canCollectionSubsidy() {
        // Sends no body; the same dialog and transformer pipeline applies, and SubsidyCallback
        // handles the outcome.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .canCollectionSubsidy()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new SubsidyCallback(this));
    }

    /**
     * 检测用户是否已登录且未被禁言，未登录则发送登录事件并返回false
     */
    public boolean isLoginAndCanInput() {
        // Resetting to false first means every call emits a value, so a later check is not hidden
        // by an earlier true.
        banEvent.setValue(false);
        if (ChatUserInfoManager.isLoginStatus()) {
            //被禁言
            if (ChatUserInfoManager.isBanStatus()) {
                banEvent.setValue(true);
                return false;
            }
            // A logged-in user who is not banned gets banVisibility set to VISIBLE before true is
            // returned.
            banVisibility.set(View.VISIBLE);
            return true;
        } else {
            // Not logged in: a NeedLoginEvent(true) goes to the default EventBus for whichever
            // subscriber shows the login flow, and the caller gets false.
            EventBus.getDefault().post(new NeedLoginEvent(true));
            return false;
        }
    }

    /**
     * 检测登录
     */
    public boolean isLogin() {
        // Same login test as isLoginAndCanInput without the ban check or the visibility change.
        if (ChatUserInfoManager.isLoginStatus()) {
            return true;
        } else {
            EventBus.getDefault().post(new NeedLoginEvent(true));
            return false;
        }
    }

    //菜单显示状态
    public ObservableInt menuState = new ObservableInt(View.VISIBLE);
    //公告状态(1 开启,0 关闭)
    public ObservableInt noticeFlag = new ObservableInt(1);
    //封面显示状态
    public ObservableInt coverVisibility = new ObservableInt(View.GONE);
    //PK列表显示状态
    public ObservableInt pkVisibilityState = new ObservableInt(View.GONE);


    //隐私协议
    public ConditionalAction privacyCommand = new ConditionalAction<>(() -> startActivityResult(LivePrivacyAct.class, 1));
    //消息推送
    public ConditionalAction noticeToggleCommand = new ConditionalAction<>(() -> {
        // Flips between the two values: 1 becomes 0 and 0 becomes 1, and any value other than 0
        // becomes 0; openLive sends the current value as the room's notice flag.
        noticeFlag.set(noticeFlag.get() == 0 ? 1 : 0);
    });

    //封面上传
    public ConditionalAction showCoverCommand = new ConditionalAction<>(() -> openPrivacyEvent.setValue(true));


    //分享标题
    public ConditionalAction shareTitleCommand = new ConditionalAction<>(() -> shareTitleEvent.setValue(shareTitle));
    //链接
    public ConditionalAction shareUrlCommand = new ConditionalAction<>(() -> shareUrlEvent.setValue(shareUrl));
    //封面成功
    public ConditionalAction coverDoneCommand = new ConditionalAction<>(() -> {
        // Hides the cover view and then fires finishEvent.
        coverVisibility.set(View.GONE);
        finishEvent.setValue(true);
    });
    //菜单显示状态切换
    public ConditionalAction menuToggleCommand = new ConditionalAction<>(() -> {
        // menuState starts VISIBLE, so the first click hides the menu and posts false; any state
        // other than GONE counts as shown.
        if (menuState.get() == View.GONE) {
            menuState.set(View.VISIBLE);
            menuToggleEvent.setValue(true);
        } else {
            menuState.set(View.GONE);
            menuToggleEvent.setValue(false);
        }
    });
    //点击输入框
    public SingleLiveEvent<Boolean> showInputEvent = new SingleLiveEvent<>();
    public ConditionalAction inputCommand = new ConditionalAction<>(() -> showInputEvent.setValue(true));

    //点击登陆
    public  SingleLiveEvent<Boolean>  loginEvent =  new SingleLiveEvent<>();
    public ConditionalAction loginCommand = new ConditionalAction<>(() -> loginEvent.setValue(true));
    //点击发送按钮
    public ConditionalAction inputSendCommand = new ConditionalAction<>(() -> {
        // Called for the events and visibility change it makes; its boolean is not used here, and
        // the soft keyboard is hidden either way.
        isLoginAndCanInput();
        SoftKeyboardHelper.hideSoftInput();
    });
    //点击连麦
    public ConditionalAction wheatCommand  = new ConditionalAction<>(() -> wheatEvent.setValue(true));
    //点击连麦好友弹窗
    public SingleLiveEvent<Boolean> wheatShowEvent = new SingleLiveEvent<>();
    public ConditionalAction wheatShowCommand = new ConditionalAction<>(() -> wheatShowEvent.setValue(true));

    //点击PK按钮
    public SingleLiveEvent<Boolean> pkShowEvent = new SingleLiveEvent<>();
    public ConditionalAction pkShowCommand = new ConditionalAction<>(() -> {
        pkShowEvent.setValue(true);
    });


    //点击隐藏PK按钮
    public SingleLiveEvent<Boolean> pkHideEvent = new SingleLiveEvent<>();
    public ConditionalAction pkHideCommand = new ConditionalAction<>(() -> {
        pkHideEvent.setValue(true);
    });

    //添加麦序
    public ConditionalAction addWheatCommand = new ConditionalAction<>(() -> addUpWheatListByRecordId(recordId));

    //开播时间
    public ObservableField<String> startTimeText = new ObservableField<>("00:00");
    //当前时间
    public ObservableField<String> endTimeText = new ObservableField<>("00:00");
    //点歌按钮文本
    public ObservableField<String> songButtonText = new ObservableField<>("点歌");
    //点歌面板
    public ObservableInt songVisibility = new ObservableInt(View.GONE);
    //点歌面板
    public SingleLiveEvent<Boolean> songPanelEvent = new SingleLiveEvent<>();

    /**
     * Toggles on the event's last value: a never-set (null) value counts as open, so the sequence
     * is null to false, false to true, true to false.
     */
    public ConditionalAction songPanelCommand = new ConditionalAction<>(() -> {
        if (songPanelEvent.getValue() == null || songPanelEvent.getValue()) {
            songPanelEvent.setValue(false);
        } else {
            songPanelEvent.setValue(true);
        }
    });
    //点歌或停止点歌
    public SingleLiveEvent<Boolean> songEvent = new SingleLiveEvent<>();
    public ConditionalAction songCommand = new ConditionalAction<>(() -> {
        // The button text starts as "点歌" and must not be null here; that exact text posts true,
        // and any other text posts false.
        if (songButtonText.get().equals("点歌")) {
            songEvent.setValue(true);
        } else {
            songEvent.setValue(false);
        }
    });


    public SingleLiveEvent<Boolean> giftEvent = new SingleLiveEvent<>();
    public ConditionalAction giftCommand = new ConditionalAction<>(() -> {
        giftEvent.setValue(true);
    });

    public ConditionalAction songHideCommand = new ConditionalAction<>(() -> {
        // Setting songPanelEvent to false as well keeps songPanelCommand in step, so its next
        // click opens the panel again.
        songVisibility.set(View.GONE);
        songPanelEvent.setValue(false);
    });

    // 爱心池点击
    public ConditionalAction charityCommand = new ConditionalAction<>(() -> {
        // The static LiveAct.mIsRoom flag is cleared before leaving the room for the web page,
        // which receives a title, the heart-pool URL from AppConstants and an empty remark.
        LiveAct.mIsRoom = false;
        Bundle bundle = new Bundle();
        bundle.putString("title", "爱心池");
        bundle.putString("url", AppConstants.heartPoolUrl);
        bundle.putString("remark", "");
        startActivity(BaseWebviewAct.class, bundle);
    });

    public SingleLiveEvent<Boolean> subsidyEvent = new SingleLiveEvent<>();
    public ConditionalAction subsidyCommand = new ConditionalAction<>(() -> {
        subsidyEvent.setValue(true);
    });

    //补贴次数不为0时通知UI
    public SingleLiveEvent<Boolean> subsidyTimeEvent = new SingleLiveEvent<>();
    public ConditionalAction subsidyClickCommand = new ConditionalAction<>(() -> {
        // Only the exact text "00:00" allows a claim; countdownText starts empty, so clicks before
        // the countdown has been written show the wait toast, and the text must not be null.
        if (countdownText.get().equals("00:00")) {
            // With "00:00" and subsidyCount 0 the collect request is sent; with, for example,
            // subsidyCount 2 only subsidyTimeEvent fires.
            if (subsidyCount == 0) {
                canCollectionSubsidy();
            } else {
                subsidyTimeEvent.setValue(true);
            }
        } else {
            ToastUtils.showShort("时间还没到哦，请稍后再试。");
        }
    });


    public SingleLiveEvent<Boolean> rankEvent = new SingleLiveEvent<>();
    public ConditionalAction rankCommand = new ConditionalAction<>(() -> rankEvent.setValue(true));

    public ConditionalAction roomListCommand = new ConditionalAction<>(() -> {
        // Clears LiveAct.mIsRoom before opening the room list, as charityCommand does before its
        // web page.
        LiveAct.mIsRoom = false;
        startActivity(LiveListAct.class);
    });

    public ConditionalAction ghostCommand = new ConditionalAction<>(() -> {
        // Only a role that ImManager.isBroadcaster accepts sends the open-activity request; others
        // get a toast and no request.
        if (ImManager.isBroadcaster(userRole)) {
            openGhostAct();
        } else {
            ToastUtils.showShort("只有主播才能开启活动");
        }
    });

    /**
     * A soft-keyboard listener built with this model so it can act on the model's state.
     */
    public SoftKeyboardHelper.OnSoftKeyBoardChangeListener pkListener = new KeyboardListener(this);

    public void endPk(boolean isChannelSelf) {
        // endPkEvent fires only when the caller ends its own channel's PK, but the end request is
        // sent in both cases and EndPkCallback handles its result.
        if (isChannelSelf) {
            endPkEvent.setValue(true);
        }

        RetrofitClient.getInstance().create(LiveApiService.class)
                .EndPkEntiy()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new EndPkCallback(this));
    }


    /**
     * 继续PK
     *
     * @param pkCode
     * @param broadcastId
     */
    public void continuePk(String pkCode, String broadcastId) {


        // Only pkCode goes into the request; broadcastId is not sent and is passed with pkCode to
        // ContinuePkCallback for use after the reply.
        Map<String, String> map = new HashMap<>();
        map.put("pkCode", pkCode);

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class)
                .continuePk(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new ContinuePkCallback(this, pkCode, broadcastId));
    }


    public void friendPk(String userId) {
        Map<String, String> map = new HashMap<>();
        // The opponent id is sent under the key "user2Id"; FriendPkCallback handles the reply.
        map.put("user2Id", userId);

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class)
                .friendPk(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new FriendPkCallback(this));
    }


    /**
     * 进入PK
     */
    public void enterPk(String broadcastId) {
        // The body carries only the broadcaster id; the reply goes to EnterPkCallback.
        Map<String, String> map = new HashMap<>();
        map.put("broadcastId", broadcastId);

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class)
                .enterPk(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new EnterPkCallback(this));
    }


    /**
     * 直播创建
     */
    public void startRoom(int openMode, String title, String password, int ticketPrice, int displayDistance) {

        // A room cannot be created until an upload has filled coverImage with the uploaded address;
        // null, empty or the picked file's own path (its upload still running, or failed) stops
        // here with a toast and no request.
        if (StringUtils.isNullString(coverImage) || !coverImage.contains("http")) {
            ToastUtils.showShortSafe("请设置封面");
            return;
        }

        // Reached only once coverImage holds an uploaded address.
        openLive(openMode, title, password, ticketPrice, displayDistance);

    }


    /**
     * 直播间详情
     *
     * @param id
     * @param roomCode
     */
    public void details(String id, String roomCode, String isAct) {
        Map<String, String> map = new HashMap<>();
        // A null or empty id returns before any request; unlike most requests here no loading
        // dialog is shown.
        if (StringUtils.isNullString(id))
            return;
        map.put("id", id);
        // The stored location from AppConstants is sent with the room code; LiveUserInfoCallback
        // handles the reply.
        map.put("lng", AppConstants.longitude);
        map.put("lat", AppConstants.latitude);
        map.put("roomCode", roomCode);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getLiveUserInfo(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new LiveUserInfoCallback(this));
    }


    public LiveUserInfoEntity getLiveUserInfoEntity() {
        return userInfo;
    }

    /**
     * 添加关注
     *
     * @param id 关注的用户id
     */
    public void Attention(String id) {
        // The followed user's id is sent as "attentionUserId"; the reply goes to
        // LiveModeToastCallback.
        Map<String, String> map = new HashMap<>();
        map.put("attentionUserId", id);

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .addAttention(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new LiveModeToastCallback(this));
    }

    public void getRoomDetails() {
        Map<String, String> map = new HashMap<>();
        // The broadcaster id of the current room is sent under the key "userId", so
        // ImManager.getRoomMes() must already hold room data.
        map.put("userId", ImManager.getRoomMes().getBroadcastId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getRoomDetails(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RoomDetailsCallback(this));
    }


    /**
     * 弹幕发送
     *
     * @param collectUserId
     * @param content
     */
    public void details(String collectUserId, String content) {
        // Overload of the details method that sends a barrage: only collectUserId goes to the
        // server, and content travels to BarrageSendCallback2 for use once the reply arrives.
        Map<String, String> map = new HashMap<>();
        map.put("collectUserId", collectUserId);

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .barragePay(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BarrageSendCallback2(this, content));

    }

    /**
     * 获取七牛上传token
     */
    public void getKey() {

        // Fetches the upload token that upLoadImg needs; UploadTokenCallback4 receives it.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getUploadToken()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new UploadTokenCallback4(this));
    }

    /**
     * 七夕 建筑数量获取
     */
    public void qixiLiveBuildingsNumber() {
        Map<String, String> map = new HashMap<>();
        // Asks for building counts for the current room code read from ImManager.getRoomMes();
        // QixiBuildingsCallback handles the reply.
        map.put("roomCode", ImManager.getRoomMes().getRoomCode());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class)
                .qixiLiveBuildingsNumber(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new QixiBuildingsCallback(this));
    }


    /**
     * 开启活动
     */
    public void openGhostAct() {
        Map<String, String> map = new HashMap<>();

        // Both the room code and the broadcaster id come from the current room data; ghostCommand
        // calls this only for a broadcaster role.
        map.put("roomCode", ImManager.getRoomMes().getRoomCode());
        map.put("broadcastId", ImManager.getRoomMes().getBroadcastId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class)
                .openGhostAct(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new GhostActOpenCallback(this));
    }

    /**
     * 当前活动进行状态
     */
    public void status() {
        Map<String, String> map = new HashMap<>();
        // Queries the activity state for the current room code; ActivitySceneStatusCallback
        // receives the result.
        map.put("roomCode", ImManager.getRoomMes().getRoomCode());

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class)
                .status(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new ActivitySceneStatusCallback(this));
    }


    /**
     * The put call's return value is not kept; the lint warning about an unused result is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    public void upLoadImg(String path, UpLoadToken token) {

        // Chunks are 512 KiB (524288 bytes) and chunked upload starts above 1 MiB (1048576 bytes),
        // so a 3 MiB file goes up as 6 chunks while a 500 KiB file goes up in one request;
        // timeouts are in seconds, and the HTTPS and zone choices come from AppConstants.
        if (uploadManager == null) {
            Configuration configuration = new Configuration.Builder()
                    .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                    .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                    .connectTimeout(10)           // 链接超时
                    .useHttps(AppConstants.uploadHttps())               // 是否使用https上传域名
                    .responseTimeout(60)          // 服务器响应超时
                    .zone(AppConstants.uploadZone())     //设置区域
                    .build();
            // 重用uploadManager
            uploadManager = new UploadManager(configuration);
        }

        // The stored key is generateStr(6) output, then a temporary file name, then ".jpg"; the
        // image token authorises the upload, no extra upload options are passed, and the lambda
        // receives the key, the response info and the JSON response.
        uploadManager.put(path, RandomUtils.generateStr(6) + FileNameUtils.getTempFileName() + ".jpg", token.getImageToken(), (key, info, response) -> {
            // On success the cover address is the token's image URL prefix followed by the key the
            // server returns, so a prefix P and key K give P+K.
            if (info.isOK()) {
                //上传成功
                try {
                    // coverImage changes only on success; if reading "key" throws, the picked
                    // file's path stays, which startRoom refuses.
                    coverImage = token.getImageHttpUrl() + response.getString("key");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                //上传失败
                ToastUtils.showShortSafe("网络错误");
            }
            // Runs after both success and failure, so the loading dialog closes whatever the
            // upload outcome.
            dismissDialog();
        }, null);
    }


    /**
     * Sends the room-creation request; startRoom calls this only after checking coverImage, and a
     * direct call skips that check.
     */
    public void openLive(int openMode, String title, String password, int ticketPrice, int displayDistance) {
        CreateRoomBean bean = new CreateRoomBean();
        bean.setCoverImage(coverImage);
        // An openMode of 0 leaves the bean's open mode unset and lets its default stand.
        if (openMode != 0) {
            bean.setOpenMode(openMode);
        }
        // The beauty-function type and the broadcast type are always sent as 0.
        bean.setTypeBeautyFunction(0);
        bean.setTitle(title);
        bean.setLiveBroadcastType(0);
        bean.setNoticeFlag(noticeFlag.get());
        // A null, empty or "0" password means no password; "1234", for example, is sent as the
        // room password.
        if (!"0".equals(password) && !StringUtils.isNullString(password)) {
            bean.setPassword(password);
        }
        // A ticket price of 0 leaves the price unset; 30 is sent as the string "30".
        if (ticketPrice != 0) {
            bean.setTicketPrice(String.valueOf(ticketPrice));
        }
        bean.setDisplayDistance(displayDistance);
        bean.setLng(AppConstants.longitude);
        bean.setLat(AppConstants.latitude);


        // The bean itself is the request body, with the stored location added above;
        // CreateRoomCallback2 handles the reply behind the loading dialog.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getCreateRoom(bean)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new CreateRoomCallback2(this));
    }

}
