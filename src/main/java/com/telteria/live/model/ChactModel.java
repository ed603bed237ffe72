/*
 * Backs a live chat-room screen through data binding: observable fields hold panel visibility,
 * labels and the selected room, and SingleLiveEvent fields signal one-off UI actions to the view.
 * The constructor wires each ConditionalAction command either to setting one of those events or to
 * a REST call. Each REST method builds a map, turns it into a JSON RequestBody with JsonUtils,
 * calls LiveApiService through the RetrofitClient singleton, applies the scheduler and exception
 * transformers, and hands the result to a callback object that receives this model. Room creation
 * runs through confirmCoverCommand, getKey and upLoadImg, which share coverUrl and uploadTarget,
 * so a cover that is not yet an http URL is uploaded before createChatRoom or updataBackgound gets
 * the remote URL.
 */
package com.telteria.live.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.NeedLoginEvent;
import com.telteria.live.bean.entity.OnlineUserEntity;
import com.telteria.live.bean.entity.SingSongListEntity;
import com.telteria.live.bean.entity.UpLoadToken;
import com.telteria.live.bean.entity.selectRoomRootEntity;
import com.telteria.live.imUtils.ChatUserInfoManager;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.SuspendedSong;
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
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

/**
 * Uses showDialog, dismissDialog, startActivityResult and getLifecycleProvider, which come from
 * ToolbarViewModel or its ancestors.
 */
public class ChactModel extends ToolbarViewModel {
    public List<SingSongListEntity.SingSongListBean> songList = new ArrayList<>();
    boolean songListLoaded = false;
    /**
     * createChatRoom sends this value plus one, so the default 0 goes out as roomRoot 1.
     */
    public int roomRoot = 0;
    /**
     * Sent as-is in createChatRoom's showDistanceFlag field.
     */
    public int showDistanceFlag = 0;
    /**
     * Value for roomEnterPay; createChatRoom leaves that key out entirely while this is 0.
     */
    public int enterPay = 0;
    /**
     * Same rule as enterPay: zero means no roomPassword key is sent at all.
     */
    public int roomPassword = 0;

    /**
     * Holds either a value without http, which confirmCoverCommand sends through getKey for
     * upload, or, after upLoadImg succeeds, the token's image base URL plus the upload key;
     * confirmCoverCommand tells the two apart by whether the string contains "http".
     */
    public String coverUrl;
    //通知标记
    public ObservableInt notifyFlag = new ObservableInt(1);
    //上传封面为直播间封面（0）还是直播间背景（1）
    public ObservableInt uploadTarget = new ObservableInt(0);

    //歌曲面板显示
    public ObservableInt songPanelVisible = new ObservableInt(View.GONE);
    /**
     * These visibility fields hold View.GONE or View.VISIBLE; inputVisible, loginVisible,
     * loadingVisible and emptyVisible start visible, the others start hidden.
     */
    public ObservableInt onlineListVisible = new ObservableInt(View.GONE);
    public ObservableInt inputVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt banTipVisible = new ObservableInt(View.GONE);
    public ObservableInt loginVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt controlVisible = new ObservableInt(View.GONE);
    public ObservableInt ownerPanelVisible = new ObservableInt(View.GONE);
    public ObservableInt applyVisible = new ObservableInt(View.GONE);
    public ObservableInt loadingVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyVisible = new ObservableInt(View.VISIBLE);

    //房间名称
    public ObservableField<String> roomTitle = new ObservableField<>("");
    //原唱/伴奏
    public ObservableField<String> songModeText = new ObservableField<>("原唱");
    /**
     * Playback time labels in mm:ss form, starting at 00:00; nothing in this class updates them.
     */
    public ObservableField<String> durationText = new ObservableField<>("00:00");
    public ObservableField<String> totalDurationText = new ObservableField<>("00:00");
    /**
     * Initial mic-button label; this class never changes it.
     */
    public ObservableField<String> onMicText = new ObservableField<>("上麦");
    /**
     * Read by toggleAttentionCommand for its attentionRoom flag: 0 makes the command follow, any
     * other value makes it unfollow.
     */
    public ObservableField<selectRoomRootEntity> selectedRoom = new ObservableField<>();

    //事件回调
    public SingleLiveEvent<Boolean> showPageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showOwnerEvent = new SingleLiveEvent<>();
    /**
     * songModeEvent and suspendSongEvent double as state, because the toggle commands read their
     * current value to decide the next one.
     */
    public SingleLiveEvent<Boolean> songModeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showPlayEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> suspendSongEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showSongEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showGiftEvent = new SingleLiveEvent<>();
    /**
     * Only read in this class: true makes onlineApplyCommand cancel the mic request, null or false
     * makes it apply.
     */
    public SingleLiveEvent<Boolean> onlineApplyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<OnlineUserEntity.OnlineUserBean> onlineUserEvent = new SingleLiveEvent<>();

    // 列表数据
    public ObservableList<OnlineUserItemViewModel> chatItems = new ObservableArrayList<>();
    /**
     * Binds each OnlineUserItemViewModel in chatItems to the item_chact layout.
     */
    public ItemBinding<OnlineUserItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_chact);
    public final BindingRecyclerViewAdapter<OnlineUserItemViewModel> chatAdapter = new BindingRecyclerViewAdapter<>();

    /**
     * Reset to false on every isLoginAndCanInput call and set true only when a logged-in user is
     * banned.
     */
    public SingleLiveEvent<Boolean> banEvent = new SingleLiveEvent<>();
    /**
     * Created lazily on the first upLoadImg call and reused afterwards, so the upload
     * configuration is built once per model.
     */
    private UploadManager uploadManager;
    /**
     * Made visible only by an isLoginAndCanInput check that passes.
     */
    public ObservableInt micSeatVisible = new ObservableInt(View.GONE);

    /**
     * 构造函数
     */
    public ChactModel(@NonNull Application application) {
        super(application);
        // Runs the login and ban check for its side effects on the events and the mic seat, and
        // hides the keyboard whatever the check returns.
        hideKeyboardCommand = new ConditionalAction<>(() -> {
            isLoginAndCanInput();
            SoftKeyboardHelper.hideSoftInput(); // 统一隐藏键盘
        });
        // Only an explicit false flips to true; null and true both lead to false, so the first tap
        // on a fresh event sets false.
        toggleMuteCommand = new ConditionalAction<>(() -> {
            if (muteStatus.getValue() != null && !muteStatus.getValue()) {
                muteStatus.setValue(true);
            } else {
                muteStatus.setValue(false);
            }
        });
        // Commands that only set an event leave the real work to whatever observes that event.
        showMuteCommand = new ConditionalAction<>(() -> showMuteEvent.setValue(true));
        requestMuteCommand = new ConditionalAction<>(() -> muteRequestEvent.setValue(true));
        giftCommand = new ConditionalAction<>(() -> giftEvent.setValue(true));
        pageCommand = new ConditionalAction<>(() -> showPageEvent.setValue(true));

        // Label and event move together: from false the label becomes 原唱 and the event true; from
        // null or true the label becomes 伴奏 and the event false, so the first tap, with the event
        // still null, shows 伴奏.
        toggleAccompanyCommand = new ConditionalAction<>(() -> {
            if (songModeEvent.getValue() != null && !songModeEvent.getValue()) {
                songModeText.set("原唱");
                songModeEvent.setValue(true);
            } else {
                songModeText.set("伴奏");
                songModeEvent.setValue(false);
            }
        });
        // The local flag and the IM message stay paired: setting true sends a SuspendedSong of
        // type 1, setting false sends type 0. A null value takes the second branch, so the first
        // tap sends type 0.
        suspendSongCommand = new ConditionalAction<>(() -> {
            if (suspendSongEvent.getValue() != null && !suspendSongEvent.getValue()) {
                suspendSongEvent.setValue(true);

                SuspendedSong msg = new SuspendedSong();
                msg.setType(1);
                ImManager.sendMessage(msg);
            } else {
                suspendSongEvent.setValue(false);
                SuspendedSong msg = new SuspendedSong();
                msg.setType(0);
                ImManager.sendMessage(msg);
            }
        });
        showSongCommand = new ConditionalAction<>(() -> showSongEvent.setValue(true));

        // Only an explicit true cancels; null or false sends a new application through
        // memberOnlineApply with applyType "1".
        onlineApplyCommand = new ConditionalAction<>(() -> {
            if (onlineApplyEvent.getValue() != null && onlineApplyEvent.getValue()) {
                cancelOnlineMember();
            } else {
                memberOnlineApply("1");
            }
        });

        closePanelCommand = new ConditionalAction<>(() -> closePanelEvent.setValue(true));
        // Only shows the panel; hideControlsCommand and cancelSongCommand are the paths here that
        // hide it again.
        showSongPanelCommand = new ConditionalAction<>(() -> songPanelVisible.set(View.VISIBLE));
        attentionCommand = new ConditionalAction<>(() -> this.attentionEvent.setValue(true));
        hideControlsCommand = new ConditionalAction<>(() -> {
            controlVisible.set(View.GONE);
            songPanelVisible.set(View.GONE);
        });
        // The user id for both calls comes from ImManager's selected room while the flag comes
        // from selectedRoom, so both must describe the same room.
        toggleAttentionCommand = new ConditionalAction<>(() -> {
            if (selectedRoom.get().getAttentionRoom() == 0)
                this.attentionOwner(ImManager.getSelectRoomRootEntity().getChatRoonuserID());
            else this.removeAttention(ImManager.getSelectRoomRootEntity().getChatRoonuserID());
        });
        shareCommand = new ConditionalAction<>(() -> shareEvent.setValue(true));
        reportCommand = new ConditionalAction<>(() -> reportEvent.setValue(true));
        exitCommand = new ConditionalAction<>(() -> this.exitEvent.setValue(true));
        // Any value other than 0 becomes 0, so 1 flips to 0 and 0 goes back to 1.
        toggleNotifyCommand = new ConditionalAction<>(() -> notifyFlag.set(notifyFlag.get() == 0 ? 1 : 0));
        // Three cases: empty shows a toast and stops; a value containing "http" counts as already
        // uploaded and goes straight to createChatRoom whatever uploadTarget holds; anything else
        // goes to getKey to be uploaded first.
        confirmCoverCommand = new ConditionalAction<>(() -> {
            if (StringUtils.isNullString(coverUrl)) {
                ToastUtils.showShortSafe("请设置封面");
            } else if (coverUrl.contains("http")) {
                this.createChatRoom(coverUrl);
            } else {
                this.getKey();
            }
        });
        // Opens LivePrivacyAct with type "1" under request code 1, so its result comes back under
        // that code.
        privacyCommand = new ConditionalAction<>(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            startActivityResult(LivePrivacyAct.class, bundle, 1);
        });
        // Hides the panel before sending optionSong with optionType 0.
        cancelSongCommand = new ConditionalAction<>(() -> {
            songPanelVisible.set(View.GONE);
            optionSong(0);
        });
    }

    // 登录并准备输入
    public boolean isLoginAndCanInput() {
        // Cleared first so a true from an earlier check does not survive a pass that ends in the
        // login branch or succeeds.
        banEvent.setValue(false);
        // Not logged in: a NeedLoginEvent goes out on the default EventBus and the mic seat is
        // left as it was.
        if (!ChatUserInfoManager.isLoginStatus()) {
            EventBus.getDefault().post(new NeedLoginEvent(true));
            return false;
        } else if (ChatUserInfoManager.isBanStatus()) {
            banEvent.setValue(true);
            return false;
        }
        // Both checks passed, so the mic seat is shown and the caller gets true.
        micSeatVisible.set(View.VISIBLE);
        return true;
    }

    /**
     * These command fields are assigned in the constructor, whose body runs after all field
     * initializers, so every event already exists when the lambdas are built; each event starts
     * with a null value, which the toggle commands treat as their default branch.
     */
    public ConditionalAction hideKeyboardCommand;
    /**
     * Serves both as the event the view observes and as the stored mute state that
     * toggleMuteCommand reads.
     */
    public SingleLiveEvent<Boolean> muteStatus = new SingleLiveEvent<>();
    public ConditionalAction toggleMuteCommand;
    public SingleLiveEvent<Boolean> showMuteEvent = new SingleLiveEvent<>();
    public ConditionalAction showMuteCommand;
    public SingleLiveEvent<Boolean> muteRequestEvent = new SingleLiveEvent<>();
    public ConditionalAction requestMuteCommand;
    public SingleLiveEvent<Boolean> giftEvent = new SingleLiveEvent<>();
    public ConditionalAction giftCommand;
    public ConditionalAction pageCommand;
    public ConditionalAction toggleAccompanyCommand;
    public ConditionalAction suspendSongCommand;
    public ConditionalAction showSongCommand;
    public ConditionalAction onlineApplyCommand;
    public SingleLiveEvent<Boolean> closePanelEvent = new SingleLiveEvent<>();
    public ConditionalAction closePanelCommand;
    public ConditionalAction showSongPanelCommand;
    public SingleLiveEvent<Boolean> attentionEvent = new SingleLiveEvent<>();
    public ConditionalAction attentionCommand;
    public ConditionalAction hideControlsCommand;
    public ConditionalAction toggleAttentionCommand;
    public SingleLiveEvent<Boolean> shareEvent = new SingleLiveEvent<>();
    public ConditionalAction shareCommand;
    public SingleLiveEvent<Boolean> reportEvent = new SingleLiveEvent<>();
    public ConditionalAction reportCommand;
    public SingleLiveEvent<Boolean> exitEvent = new SingleLiveEvent<>();
    public ConditionalAction exitCommand;
    public ConditionalAction toggleNotifyCommand;
    public ConditionalAction confirmCoverCommand;
    public ConditionalAction privacyCommand;
    public ConditionalAction cancelSongCommand;

    /**
     * 取关主播
     */
    private void removeAttention(String attentionUserId) {
        // Sends the id under attentionUserId, while attentionOwner sends it under ownerID; both
        // get it from the selected room in toggleAttentionCommand.
        Map<String, String> params = new HashMap<>();
        params.put("attentionUserId", attentionUserId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        // Not bound to the lifecycle; the dialog opens on subscribe and doFinally closes it
        // whether the call completes, fails or is disposed.
        RetrofitClient.getInstance().create(LiveApiService.class).removeAttention(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new AttentionClearCallback(this));
    }

    /**
     * 关注主播
     */
    private void attentionOwner(String ownerID) {
        Map<String, String> params = new HashMap<>();
        params.put("ownerID", ownerID);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        // Same chain as removeAttention, with AttentionCallback receiving the response.
        RetrofitClient.getInstance().create(LiveApiService.class).attentionOwner(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new AttentionCallback(this));
    }


    /**
     * 点歌
     */
    public void chooseSong(String musicId) {
        Map<String, String> params = new HashMap<>();
        params.put("musicId", musicId);
        // The room id comes from ImManager's selected room, so that room must be set before a song
        // is chosen.
        params.put("chatroomId", ImManager.getSelectRoomRootEntity().getRoomId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).chooseSong(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new AddSongCallback(this));

    }

    /**
     * 已点歌曲列表
     */
    public void singSongList(boolean isLoading) {
        Map<String, String> params = new HashMap<>();
        // Always asks for page 1 with 100 entries, so at most the first 100 entries come back per
        // call.
        params.put("page", "1");
        params.put("pageSize", "100");
        params.put("chatRoomId", ImManager.getSelectRoomRootEntity().getRoomId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        // Opens no dialog; isLoading is only forwarded to SongListCallback.
        RetrofitClient.getInstance().create(LiveApiService.class).singSongList(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new SongListCallback(this, isLoading));

    }

    /**
     * 切歌
     */
    public void switchSong(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).switchSong(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new CuttingSongCallback(this));
    }


    /**
     * 根据房间id查询房间信息
     */

    public void selectRoomRoot(String roomCode, String roomId) {
        // Only roomId goes to the server; roomCode travels only to EnterRoomCallback.
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        // Nothing in this chain opens a dialog on subscribe, though doFinally still calls
        // dismissDialog.
        RetrofitClient.getInstance().create(LiveApiService.class).selectRoomRoot(body)
                .compose(RxTransformers.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doFinally(this::dismissDialog)
                .subscribe(new EnterRoomCallback(this, roomId, roomCode));
    }

    /**
     * 背景更改
     */
    public void updataBackgound(String backgound) {
        Map<String, String> params = new HashMap<>();
        // The same URL is also passed to RoomBackgroundCallback.
        params.put("roomBackgoundImgUrl", backgound);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).updataBackgound(body)
                .compose(RxTransformers.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new RoomBackgroundCallback(this, backgound));
    }

    /*
    上麦/下麦
     */
    public void memberOnlineApply(String applyType) {
        Map<String, String> params = new HashMap<>();
        // Both ids come from ImManager, so a selected room and a current user must exist;
        // onlineApplyCommand passes applyType "1".
        params.put("roomId", ImManager.getSelectRoomRootEntity().getRoomId());
        params.put("userId", ImManager.getCurrentUser().getUserId());
        params.put("applyType", applyType);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).memberOnlineApply(body)
                .compose(RxTransformers.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new SequenceCallback(this));
    }

    /*
    更新房间状态
     */
    public void updataRoomRoot(String roomCode) {
        Map<String, String> params = new HashMap<>();
        // The argument is sent under roomRoot unchanged, unlike createChatRoom, which adds one to
        // the field.
        params.put("roomRoot", roomCode);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).updataRoomRoot(body)
                .compose(RxTransformers.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new SettingSuccessCallback(this));
    }


    /**
     * 用户进出房间
     */
    public void intoAndOut(String intoAndOutFlag, String roomPassword, String roomId) {
        Map<String, String> params = new HashMap<>();
        // The room id goes out under the key id; the flag is also given to CloseRoomCallback so
        // response handling can depend on it.
        params.put("intoAndOutFlag", intoAndOutFlag);
        params.put("roomPassword", roomPassword);
        params.put("id", roomId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).intoAndOut(body)
                .compose(RxTransformers.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new CloseRoomCallback(this, intoAndOutFlag));
    }

    /**
     * 歌曲操作
     */
    public void optionSong(int optionType) {
        // An Object-valued map, so optionType reaches JsonUtils as an int; cancelSongCommand sends
        // 0.
        Map<String, Object> params = new HashMap<>();
        params.put("optionType", optionType);
        params.put("chatRoomId", ImManager.getSelectRoomRootEntity().getRoomId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).optionSong(body)
                .compose(RxTransformers.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new PrepareSongCallback(this, optionType));
    }

    /**
     * 获取在麦成员
     */
    public void getOnlineUser(String roomId) {
        // Takes the room id as an argument instead of reading it from ImManager.
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).getOnlineUser(body)
                .compose(RxTransformers.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new OnlineUsersCallback(this));
    }

    /**
     * 打赏人
     */
    public void details(String collectUserId, String gift) {
        // The gift argument is not sent; it only goes to BarrageCallback, and roomCode comes from
        // the selected room.
        Map<String, Object> params = new HashMap<>();
        params.put("collectUserId", collectUserId);
        params.put("roomCode", ImManager.getSelectRoomRootEntity().getRoomCode());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).ChactbarragePay(body)
                .compose(RxTransformers.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BarrageCallback(this, gift));
    }

    /*
    审批上麦申请
     */
    public void ownerAgree(int resultType, int applyType) {
        Map<String, Object> params = new HashMap<>();
        // userId is the current user from ImManager; resultType is also handed to
        // MicSequenceCallback, and no dialog is shown.
        params.put("roomId", ImManager.getSelectRoomRootEntity().getRoomId());
        params.put("resultType", resultType);
        params.put("applyType", applyType);
        params.put("userId", ImManager.getCurrentUser().getUserId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).ownerAgree(body)
                .compose(RxTransformers.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new MicSequenceCallback(this, resultType));
    }

    /**
     * 取消上麦
     */
    public void cancelOnlineMember() {
        Map<String, Object> params = new HashMap<>();
        // Sends resultType as the string "1"; no dialog is shown and SequenceCallback2 gets the
        // response.
        params.put("roomId", ImManager.getSelectRoomRootEntity().getRoomId());
        params.put("resultType", "1");
        params.put("userId", ImManager.getCurrentUser().getUserId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).cancelOnlineMember(body)
                .compose(RxTransformers.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new SequenceCallback2(this));
    }


    /**
     * 加入聊天室
     */
    public void joinChatRoom(String roomId) {
        // The room id goes to JoinChatRoomCallback2 as well as to ImManager.
        ImManager.joinChatRoom(roomId, -1, new JoinChatRoomCallback2(this, roomId));
    }

    /*
  创建群聊
   */
    public void createChatRoom(String imgUrl) {
        Map<String, Object> params = new HashMap<>();
        // Title comes from the bound roomTitle field, which starts as an empty string.
        params.put("roomTitle", roomTitle.get());
        params.put("roomHeadUrl", imgUrl);

        // Zero means unset for both password and fee, so those keys are left out instead of being
        // sent as 0.
        if (roomPassword != 0) {
            params.put("roomPassword", roomPassword);
        }
        if (enterPay != 0) {
            params.put("roomEnterPay", enterPay);
        }
        params.put("notifyFlag", notifyFlag.get());
        // Offset by one: a field value of 2 is sent as 3.
        params.put("roomRoot", roomRoot + 1);
        params.put("showDistanceFlag", showDistanceFlag);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).createChatRoom(body)
                .compose(RxTransformers.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new CreateRoomCallback3(this));
    }

    /**
     * 获取七牛上传key
     */
    public void getKey() {
        // Checked again because getKey is public and can be reached without confirmCoverCommand's
        // check.
        if (StringUtils.isNullString(coverUrl)) {
            ToastUtils.showShortSafe("图片不能为空");
            return;
        }
        // The dialog opened here has no dismiss in this chain. It stays up through the upload and
        // is closed by the createChatRoom or updataBackgound chain, or by the error branches in
        // upLoadImg.
        RetrofitClient.getInstance().create(LiveApiService.class).getUploadToken()
                .compose(RxTransformers.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new UploadTokenCallback(this));
    }


    /**
     * 开始上传图片
     */
    @SuppressLint("CheckResult")
    public void upLoadImg(String filePath, UpLoadToken data) {
        // Built once: files above the 1 MB put threshold are sent in 512 KB chunks, with a 10 s
        // connect timeout and a 60 s response timeout, while HTTPS use and the zone come from
        // AppConstants.
        if (uploadManager == null) {
            Configuration config = new Configuration.Builder()
                    .chunkSize(512 * 1024)        // 分片上传时的分片大小
                    .putThreshhold(1024 * 1024)   // 启用分片上传阈值
                    .connectTimeout(10)           // 链接超时（秒）
                    .useHttps(AppConstants.uploadHttps())               // 是否使用 https 上传域名
                    .responseTimeout(60)          // 服务器响应超时（秒）
                    .zone(AppConstants.uploadZone())
                    .build();
            uploadManager = new UploadManager(config);
        }
        // The remote key is six random characters, a temporary file name and ".jpg"; the upload
        // token comes from the UpLoadToken passed in.
        uploadManager.put(filePath, RandomUtils.generateStr(6) + FileNameUtils.getTempFileName() + ".jpg", data.getImageToken(), (key, info, response) -> {
            // A failed upload shows a toast and closes the dialog opened in getKey.
            if (info.isOK()) {
                // On success the server's key is appended to the token's HTTP base URL and
                // replaces coverUrl, so when that base URL contains http a later confirm goes
                // straight to createChatRoom.
                try {
                    String rhead = response.getString("key");
                    coverUrl = data.getImageHttpUrl() + rhead;
                    // uploadTarget 0 means the room cover, so a new room is created with the URL;
                    // any other value updates the background instead.
                    if (uploadTarget.get() == 0) {
                        createChatRoom(coverUrl);
                    } else {
                        updataBackgound(coverUrl);
                    }
                } catch (JSONException e) {
                    // A response without a key string closes the dialog and stops, with coverUrl
                    // left as it was.
                    dismissDialog();
                    e.printStackTrace();
                }
            } else {
                dismissDialog();
                ToastUtils.showShortSafe("上传失败");
            }
        }, null);
    }


}
