/*
 * View model for a karaoke room screen. It turns taps into room requests, signals to the view and
 * chat messages. Layout commands do one of three things: fire a SingleLiveEvent the view observes,
 * send a chat message through ImManager, or call a request method. Each request method builds a
 * JSON body from its own arguments, fields or ImManager's current room entity and user. It posts
 * the body through LiveApiService and passes the reply to a separate callback object. Creating a
 * room runs createRoomCommand, then getKey, then upLoadImg, then createChatRoom, with imageUrl
 * carried between the steps. Every method that reads ImManager.getKtvRoomEntity() needs that
 * entity set first.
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
import com.telteria.live.bean.entity.KtvCreateRoomEntity;
import com.telteria.live.bean.entity.SongRoomDetailEntity;
import com.telteria.live.bean.entity.UpLoadToken;
import com.telteria.live.bean.entity.getMicorderListEntity;
import com.telteria.live.bean.entity.micorderRoomEntity;
import com.telteria.live.imUtils.ChatUserInfoManager;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.PrepareSong;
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

public class KtvModel extends ToolbarViewModel {

    /**
     * Room access choice from the create screen, kept as chosen. createChatRoom turns it into the
     * code it sends.
     */
    public int openType = 1;
    public int micCount = 0;
    /**
     * Zero means no ticket charge, and createChatRoom then sends an empty string instead of a
     * number.
     */
    public int ticketPrice = 0;
    /**
     * Zero means no password. createChatRoom sends an empty string for zero and the number for any
     * other value.
     */
    public int roomPassword = 0;
    /**
     * Which seat the user holds: -1 means none. micToggleCommand uses the values 0 to 3 to pick
     * which leave request to send, then sets it back to -1.
     */
    public int micStatus = -1;
    public List<micorderRoomEntity.SongListBean> songList = new ArrayList<>();
    /**
     * Id of the chosen song being sung. songEnds sends nothing while this is null or empty.
     */
    public String chooseSongId;
    /**
     * Read by the upload callback in upLoadImg: only 0 makes a finished upload go straight on to
     * createChatRoom.
     */
    public ObservableInt roomType = new ObservableInt(0);
    /**
     * Toggled between 1 and 0 by switchCommand and sent as noticeFlag when the room is created.
     */
    public ObservableInt noticeFlag = new ObservableInt(1);
    /**
     * Holds either a local file path or, after a good upload, a remote URL. createRoomCommand
     * picks its path by whether the string contains "http".
     */
    public String imageUrl;
    public ObservableInt pageVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> title2 = new ObservableField<>("");
    public ObservableField<SongRoomDetailEntity> songRoomDetail = new ObservableField<>();
    public SingleLiveEvent<Boolean> loginSignal = new SingleLiveEvent<>();
    public ObservableField<KtvCreateRoomEntity> ktvCreateRoom = new ObservableField<>();
    public ObservableField<getMicorderListEntity.OnMircUserVoBean> onMicUser = new ObservableField<>();

    public ObservableInt micState = new ObservableInt(0);
    public ObservableField<String> songTimeText = new ObservableField<>("00:00");
    public ObservableField<String> remainTimeText = new ObservableField<>("00:00");
    public ObservableField<String> totalTimeText = new ObservableField<>("00:00");
    public SingleLiveEvent<Boolean> lowerWheatSignal = new SingleLiveEvent<>();
    public ObservableField<String> originalSingText = new ObservableField<>("原唱");
    public ObservableField<String> onMicText = new ObservableField<>("上麦");
    public SingleLiveEvent<Boolean> closeRoomSignal = new SingleLiveEvent<>();
    public SingleLiveEvent<String> toastSignal = new SingleLiveEvent<>();
    public ObservableList<KtvItemViewModel> micorderItems = new ObservableArrayList<>();
    /**
     * The first argument is the binding variable id that each row's layout receives its
     * KtvItemViewModel through.
     */
    public ItemBinding<KtvItemViewModel> micorderItemBinding = ItemBinding.of(2, R.layout.ktv_item_micorder);
    /**
     * Shared adapter for the song request list; the layout pairs it with micorderItems and
     * micorderItemBinding.
     */
    public final BindingRecyclerViewAdapter<KtvItemViewModel> micorderAdapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<TopFanItemViewModel> fansItems = new ObservableArrayList<>();
    /**
     * Same setup as the song request list, but for the top fans rows and their layout.
     */
    public ItemBinding<TopFanItemViewModel> fansItemBinding = ItemBinding.of(2, R.layout.frag_item_fans);
    public final BindingRecyclerViewAdapter<TopFanItemViewModel> fansAdapter = new BindingRecyclerViewAdapter<>();

    /**
     * Opens LivePrivacyAct with type "1" and request code 1, so the answer comes back through the
     * activity result.
     */
    public ConditionalAction privacyCommand = new ConditionalAction<>(() -> {
        Bundle b = new Bundle();
        b.putString("type", "1");
        startActivityResult(LivePrivacyAct.class, b, 1);
    });
    public SingleLiveEvent<Boolean> privacySignal = new SingleLiveEvent<>();


    public ConditionalAction privacyConfirmCommand = new ConditionalAction<>(() -> privacySignal.setValue(true));

    public SingleLiveEvent<Boolean> banSignal = new SingleLiveEvent<>();
    public ObservableInt inputVisibility = new ObservableInt(View.GONE);
    public SingleLiveEvent<Boolean> inputSignal = new SingleLiveEvent<>();

    /**
     * The boolean that isLoginAndCanInput returns is not used here. Its side effects drive the UI:
     * it shows the input, raises banSignal or posts a login event. The soft keyboard is hidden
     * either way.
     */
    public ConditionalAction inputCommand = new ConditionalAction<>(() -> {
        isLoginAndCanInput();
        SoftKeyboardHelper.hideSoftInput();
    });
    public SingleLiveEvent<Boolean> loginSignalTwo = new SingleLiveEvent<>();
    public ConditionalAction loginCommand = new ConditionalAction<>(() -> loginSignalTwo.setValue(true));
    /**
     * Needs ktvCreateRoom to be set. isAttention 1 is read as already following, so the tap
     * unfollows the room creator; any other value follows them.
     */
    public ConditionalAction attentionCommand = new ConditionalAction<>(() -> {
        if (ktvCreateRoom.get().getIsAttention() == 1) {
            removeAttention(ImManager.getKtvRoomEntity().getCreater());
        } else {
            attentionOwner(ImManager.getKtvRoomEntity().getCreater());
        }
    });
    public SingleLiveEvent<Boolean> shareSignal = new SingleLiveEvent<>();

    public ConditionalAction shareCommand = new ConditionalAction<>(() -> shareSignal.setValue(true));
    public SingleLiveEvent<Boolean> reportSignal = new SingleLiveEvent<>();

    public ConditionalAction reportCommand = new ConditionalAction<>(() -> reportSignal.setValue(true));
    public SingleLiveEvent<Boolean> giftSignal = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> rechargeSignal = new SingleLiveEvent<>();
    public ObservableInt rechargeVisibility = new ObservableInt(View.GONE);
    public boolean isRoomOpen = false;

    public ConditionalAction giftCommand = new ConditionalAction<>(() -> {
        giftSignal.setValue(true);
    });

    /**
     * 可见性  点歌列表显示隐藏
     */
    public ObservableInt micorderVisibility = new ObservableInt(View.GONE);
    public ObservableInt songCount = new ObservableInt(0);
    public ObservableField<String> emptySongText = new ObservableField<>("暂无人点歌");
    public ObservableInt applyVisibility = new ObservableInt(View.GONE);
    public ObservableInt cancelVisibility = new ObservableInt(View.GONE);

    public ConditionalAction showMicorderCommand = new ConditionalAction<>(() -> {
        micorderVisibility.set(View.VISIBLE);
    });

    /**
     * Closing the request list also hides the cancel button, so it is not left showing once the
     * list is gone.
     */
    public ConditionalAction hideMicorderCommand = new ConditionalAction<>(() -> {
        cancelVisibility.set(View.GONE);
        micorderVisibility.set(View.GONE);
    });
    public SingleLiveEvent<Boolean> suspendSignal = new SingleLiveEvent<>();
    /**
     * A null signal counts as true, so the first tap stores false and sends a SuspendedSong of
     * type 0. The next tap stores true and sends type 1, and so on in turn. The stored value is
     * the local record of which message went out last.
     */
    public ConditionalAction suspendCommand = new ConditionalAction<>(() -> {
        if (suspendSignal.getValue() == null || suspendSignal.getValue()) {
            suspendSignal.setValue(false);
            SuspendedSong suspendedSong = new SuspendedSong();
            suspendedSong.setType(0);
            ImManager.sendMessage(suspendedSong);
        } else {
            suspendSignal.setValue(true);
            SuspendedSong suspendedSong = new SuspendedSong();
            suspendedSong.setType(1);
            ImManager.sendMessage(suspendedSong);


        }
    });
    public SingleLiveEvent<Boolean> prepareSignal = new SingleLiveEvent<>();
    /**
     * Hides the request list and sends a PrepareSong message of type 2 to the chat room; no server
     * request is made.
     */
    public ConditionalAction prepareCommand = new ConditionalAction<>(() -> {
        micorderVisibility.set(View.GONE);
        PrepareSong prepareSong = new PrepareSong();
        prepareSong.setType(2);
        ImManager.sendMessage(prepareSong);

    });
    public SingleLiveEvent<Boolean> agreeSignal = new SingleLiveEvent<>();
    public ConditionalAction agreeCommand = new ConditionalAction<>(() -> agreeSignal.setValue(true));
    public SingleLiveEvent<Boolean> guestSignal = new SingleLiveEvent<>();

    public ConditionalAction guestCommand = new ConditionalAction<>(() -> guestSignal.setValue(true));
    public SingleLiveEvent<Boolean> hostSignal = new SingleLiveEvent<>();

    public ConditionalAction hostCommand = new ConditionalAction<>(() -> hostSignal.setValue(true));
    /**
     * Both commands call request methods that read the guest or host out of the room entity, so
     * that seat must be filled when tapped.
     */
    public ConditionalAction cancelGuestsCommand = new ConditionalAction<>(() -> cancelGuests());
    public ConditionalAction hostBeLeftMicCommand = new ConditionalAction<>(() -> hostBeLeftMic());
    public SingleLiveEvent<Long> countdownSignal = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> micToggleSignal = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> micStateSignal = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> micRefreshSignal = new SingleLiveEvent<>();
    /**
     * 上麦按钮的点击事件
     */
    public ConditionalAction micToggleCommand = new ConditionalAction<>(() -> {

        if (micToggleSignal.getValue() == null || micToggleSignal.getValue()) {

            memberOnlineApply();

        } else {
            // 0 sends delMicGiftUser with type "1" for the current user. 1 also raises
            // lowerWheatSignal before lowerWheat. 2 sends hostLeaveMic and 3 sends cancelGuests.
            // Any other value sends nothing, but the reset below still runs.
            if (micStatus == 0) {
                delMicGiftUser(ImManager.getCurrentUser().getUserId(),"1");
            } else if (micStatus == 1) {
                lowerWheatSignal.setValue(true);
                lowerWheat(ImManager.getCurrentUser().getUserId());
            } else if (micStatus == 2) {
                hostLeaveMic();
            } else if (micStatus == 3) {
                cancelGuests();
            }
            // The local state is reset at once, without waiting for the leave request to answer.
            // The apply button hides, the label goes back to its default, the toggle returns to
            // apply mode and micStatus returns to -1.
            applyVisibility.set(View.GONE);
            onMicText.set("上麦");
            micToggleSignal.setValue(true);
            micStatus = -1;
            micStateSignal.setValue(false);
        }
    });
    /**
     * Acts only when the host seat is empty, meaning no host object or a host with an empty user
     * id. Identities "1", "2" and "4" may claim it, and only while micStatus is -1. Any other
     * identity gets a toast, and a filled seat makes the tap do nothing.
     */
    public ConditionalAction currentHostCommand = new ConditionalAction<>(() -> {
        if (ImManager.getKtvRoomEntity().getHostVO() == null || StringUtils.isNullString(ImManager.getKtvRoomEntity().getHostVO().getUserId())) {
            if (ImManager.getKtvRoomEntity().getIdentity().equals("1") || ImManager.getKtvRoomEntity().getIdentity().equals("2") || ImManager.getKtvRoomEntity().getIdentity().equals("4")) {

                if (micStatus == -1) {
                    onMicorderCurrentHost();
                } else {

                    ToastUtils.showShortSafe("请先下麦再申请");
                }

            } else {
                ToastUtils.showShortSafe("您还没有权利");
            }
        }
    });

    public ConditionalAction setHostCommand = new ConditionalAction<>(() -> {
        // The guest seat's tap: the checks of currentHostCommand on the guest seat, but other
        // identities get no toast. On success it asks the server for type "3" for the current user.
        if (ImManager.getKtvRoomEntity().getGuestVO() == null || StringUtils.isNullString(ImManager.getKtvRoomEntity().getGuestVO().getUserId())) {
            if (ImManager.getKtvRoomEntity().getIdentity().equals("1") || ImManager.getKtvRoomEntity().getIdentity().equals("2") || ImManager.getKtvRoomEntity().getIdentity().equals("4")) {
                if (micStatus == -1) {
                    SetType("3");
                } else {
                    ToastUtils.showShortSafe("请先下麦再申请");
                }
            }
        }
    });

    public SingleLiveEvent<Boolean> chooseSignal = new SingleLiveEvent<>();

    public ConditionalAction chooseCommand = new ConditionalAction<>(() -> chooseSignal.setValue(true));

    /**
     * Any value other than 0 becomes 0, so a value of 2 would also switch to 0 rather than to 1.
     */
    public ConditionalAction switchCommand = new ConditionalAction<>(() -> noticeFlag.set((noticeFlag.get() == 0) ? 1 : 0));

    /**
     * 创建房间
     */
    public ConditionalAction createRoomCommand = new ConditionalAction<>(() -> {
        if (StringUtils.isNullString(imageUrl)) {
            ToastUtils.showShortSafe("请设置封面图");
            return;
        }
        if (imageUrl.contains("http")) {
            createChatRoom(imageUrl);
        } else {
            getKey();

        }

    });
    public SingleLiveEvent<Boolean> createSignal = new SingleLiveEvent<>();

    public ConditionalAction createCommand = new ConditionalAction<>(() -> createSignal.setValue(true));
    public SingleLiveEvent<Boolean> closeSignal = new SingleLiveEvent<>();

    public ConditionalAction closeCommand = new ConditionalAction<>(() -> closeSignal.setValue(true));
    public SingleLiveEvent<Boolean> exitSignal = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> hostOnMicSignal = new SingleLiveEvent<>();
    /**
     * Raises the signal only when the user's identity is "1", "2" or "4" and the room entity shows
     * someone on the mic with a non-empty user id.
     */
    public ConditionalAction hostOnMicCommand = new ConditionalAction<>(() -> {
        if ((ImManager.getKtvRoomEntity().getIdentity().equals("1") || ImManager.getKtvRoomEntity().getIdentity().equals("2") || ImManager.getKtvRoomEntity().getIdentity().equals("4"))
                && ImManager.getKtvRoomEntity().getOnMircUserVo() != null && !StringUtils.isNullString(ImManager.getKtvRoomEntity().getOnMircUserVo().getUserId())) {
            hostOnMicSignal.setValue(true);

        }
    });


    /**
     * 键盘回调监听
     */
    public SoftKeyboardHelper.OnSoftKeyBoardChangeListener keyboardListener = new KeyboardVisibilityListener(this);

    boolean statusFlag = false;


    public KtvModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the create screen's fields as one JSON body. The dialog is shown on subscribe and
     * closed in doFinally, which runs on success, error or disposal. Binding to the lifecycle
     * provider ends the request with the screen.
     */
    public void createChatRoom(String url) {
        // 创建房间
        Map<String, Object> params = new HashMap<>();
        // 房间名称
        params.put("title", title2.get());
        // 封面图片路径
        params.put("picUrl", url);
        // 房间密码
        if (roomPassword == 0) {
            // Example: roomPassword 0 sends "" and roomPassword 1234 sends the number 1234, so the
            // JSON value's type depends on the field.
            params.put("password", "");
        } else {
            params.put("password", roomPassword);
        }
        // 门票价格
        if (ticketPrice != 0) {
            // Example: ticketPrice 50 goes out as the number 50, and 0 goes out as "".
            params.put("ticketPrice", ticketPrice);
        } else {
            params.put("ticketPrice", "");
        }

        params.put("noticeFlag", noticeFlag.get());
        // Any openType other than 1 is shifted up by one before sending, so 2 goes out as 3. The
        // field keeps the screen's choice, so a second try after a refusal sends the same code.
        params.put("openType", openType == 1 ? 1 : openType + 1);

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .createRoom(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new CreateRoomCallback(this));
    }

    /**
     * Unfollows by the key attentionUserId. Unlike most requests here it is not bound to the
     * lifecycle provider, so the call runs to its end even if the screen goes.
     */
    private void removeAttention(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("attentionUserId", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .removeAttention(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new UnfollowCallback(this));
    }

    /**
     * Follows by the key ownerID, a different key from the one removeAttention uses. It is
     * likewise not bound to the lifecycle.
     */
    private void attentionOwner(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("ownerID", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .attentionOwner(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new FollowCallback(this));
    }

    /**
     * Sends the room id, room code and current user id with no dialog, so the check runs in the
     * background.
     */
    public void queryBeClockedUser() {
        Map<String, Object> params = new HashMap<>();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        params.put("userId", ImManager.getCurrentUser().getUserId());
        params.put("songRoomCode", ImManager.getKtvRoomEntity().getRoomCode());

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .queryBeClockedUser(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BeClockedUserCallback(this));
    }

    // 歌曲播放完成
    public void songEnds() {
        // Without a song id there is nothing to mark as ended, so no request is made.
        if (!StringUtils.isNullString(chooseSongId)) {
            Map<String, Object> params = new HashMap<>();
            params.put("chooseSongId", chooseSongId);
            RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
            RetrofitClient.getInstance().create(LiveApiService.class)
                    .songEnds(body)
                    .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .subscribe(new ImUpdateOneSilentCallback(this));
        }
    }

    /**
     * Sends the exit request for the current room id, with the loading dialog shown until it ends.
     */
    public void intoAndOut() {
        Map<String, Object> params = new HashMap<>();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .exitRoom(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new EmptyResultCallback(this));
    }

    /**
     * Joins the song request queue for the current room. micToggleCommand calls it while the user
     * holds no seat.
     */
    public void memberOnlineApply() {
        Map<String, Object> params = new HashMap<>();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .addMicorder(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new OffMicCallback(this));
    }

    /**
     * The type string is passed through unchanged. micToggleCommand calls it with the current user
     * and type "1" when micStatus is 0.
     */
    public void delMicGiftUser(String userId ,String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        params.put("userId", userId);
        params.put("type",type);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .delMicGiftUser(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new ImUpdateOneCallback(this));
    }

    /**
     * Asks the server to move the room's queue on for the current room id, with the dialog shown
     * while it runs.
     */
    public void switchMicorder() {
        Map<String, Object> params = new HashMap<>();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .switchMicorder(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new KtvUpdateCallback(this));
    }

    /**
     * Takes the given user off the mic in the current room. micToggleCommand passes the current
     * user's id.
     */
    public void lowerWheat(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        params.put("userId", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .lowerWheat(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new ImUpdateOneToastCallback(this));
    }

    /**
     * Sends only the room id. The server is left to work out which host is leaving.
     */
    public void hostLeaveMic() {
        Map<String, Object> params = new HashMap<>();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .hostLeaveMic(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new ImUpdateTwoCallback(this));
    }

    /**
     * The same value goes into the body and to the callback, so the reply is handled for the role
     * that was asked for; setHostCommand passes "3". No dialog is shown.
     */
    public void SetType(String value) {
        Map<String, Object> params = new HashMap<>();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        params.put("userId", ImManager.getCurrentUser().getUserId());
        params.put("type", value);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .updateUserToAdminHostGuestByRoomId(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new ImUpdateTwoForTypeCallback(this, value));
    }

    /**
     * Sends the room id with no dialog and passes the reply to HandingAgreeObserver.
     */
    public void handingAgree() {
        Map<String, Object> params = new HashMap<>();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .handingAgree(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new HandingAgreeObserver(this));
    }

    /**
     * Claims the empty host seat for the current room. currentHostCommand calls it only after its
     * seat, identity and micStatus checks pass.
     */
    public void onMicorderCurrentHost() {
        Map<String, Object> params = new HashMap<>();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .onMicorderCurrentHost(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new ImUpdateTwoSilentCallback(this));
    }

    /**
     * Adds the song with the given music id to the current room's requests. It is not bound to the
     * lifecycle, so it finishes even if the screen closes.
     */
    public void chooseSong(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("musicId", id);
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .addChooseRoom(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new OrderSongCallback(this));
    }

    /**
     * Reads the guest's user id from the room entity, so a guest must be seated before this is
     * called. micToggleCommand calls it for micStatus 3 and cancelGuestsCommand calls it directly.
     */
    public void cancelGuests() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", ImManager.getKtvRoomEntity().getGuestVO().getUserId());
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .cancelGuests(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new ImUpdateTwoToastCallback(this));
    }

    /**
     * Reads the host id from the room entity's host object, so the room must have a host when this
     * runs.
     */
    public void hostBeLeftMic() {
        Map<String, Object> params = new HashMap<>();
        params.put("hostId", ImManager.getKtvRoomEntity().getHostVO().getUserId());
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .hostBeLeftMic(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new ImUpdateTwoToastAltCallback(this));
    }

    /**
     * The room is looked up by code alone. The password is not sent here but handed to the
     * callback with the reply.
     */
    public void songRoomDetail(String roomCode, String roomPwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("songRoomCode", roomCode);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .songRoomDetail(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new SongRoomDetailCallback(this, roomPwd));
    }

    /**
     * Fetches guest and host info for the current room with no dialog.
     */
    public void guestHostInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .guestHostInfo(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new GuestHostInfoCallback(this));
    }

    /**
     * Always asks for page 1 with up to 100 entries, so a longer list is cut at 100. The type
     * string is passed through unchanged, and the call is not bound to the lifecycle.
     */
    public void getMicorderList(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        params.put("songRoomCode", ImManager.getKtvRoomEntity().getRoomCode());
        params.put("type", type);
        params.put("page", "1");
        params.put("pageSize", "100");

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getMicorderList(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new MicorderListCallback(this));
    }

    /**
     * Requests only the first page of 20 entries for the current room.
     */
    public void micorderRoom() {
        Map<String, Object> params = new HashMap<>();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        params.put("page", "1");
        params.put("pageSize", "20");
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .micorderRoom(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new MicorderRoomCallback(this));
    }

    /**
     * Keyed by the room code, not the room id, and limited to the first 20 entries.
     */
    public void queryTopThreeFans() {
        Map<String, Object> params = new HashMap<>();
        params.put("roomCode", ImManager.getKtvRoomEntity().getRoomCode());
        params.put("page", "1");
        params.put("pageSize", "20");

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .queryTopThreeFans(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new TopThreeFansCallback(this));
    }

    public void joinChatRoom(String roomId) {
        // The room id is also handed to the callback so its result can refer to the room that was
        // joined.
        ImManager.joinChatRoom(roomId, -1, new JoinChatRoomCallback(this, roomId));

    }

    /**
     * Only the room id goes in the body. The message content is not sent in this request; it goes
     * to the callback with the reply.
     */
    public void details(String songRoomId, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("songRoomId", songRoomId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .sendBarrage(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BarrageSendCallback(this, content));
    }


    /**
     * Returns true only when the user is logged in and not banned, and in that case also shows the
     * input bar.
     */
    public boolean isLoginAndCanInput() {
        // 先将值恢复默认值
        banSignal.setValue(false);
        if (ChatUserInfoManager.isLoginStatus()) {
            if (ChatUserInfoManager.isBanStatus()) {
                banSignal.setValue(true);
                return false;
            } else {
                inputVisibility.set(View.VISIBLE);
                return true;
            }
        }
        // A logged-out user gets false, and the login request goes out on the default EventBus to
        // whoever subscribes to NeedLoginEvent.
        EventBus.getDefault().post(new NeedLoginEvent(true));
        return false;
    }


    /**
     * Created on the first upload and then kept, so later uploads reuse the same configuration.
     */
    private UploadManager uploadManager;

    /**
     * Unlike the other dialog requests there is no doFinally here, so the loading dialog stays up
     * through the token fetch and the upload. The failure branch of upLoadImg dismisses it.
     */
    public void getKey() {
        if (StringUtils.isNullString(imageUrl)) {
            ToastUtils.showShortSafe("图片不能为空");
            return;
        }

        RetrofitClient.getInstance().create(LiveApiService.class)
                .getUploadToken()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new UploadTokenCallback3(this));
    }

    /**
     * The path is the local image file and the token supplies both the upload credential and the
     * public URL prefix.
     */
    @SuppressLint("CheckResult")
    public void upLoadImg(String path, UpLoadToken upLoadToken) {
        // 创建七牛的上传管理实例
        if (uploadManager == null) {
            // Files above 1 MB are uploaded in 512 KB pieces, so a 3 MB image goes as 6 pieces.
            // Connect timeout is 10 seconds and response timeout is 60 seconds.
            Configuration config = new Configuration.Builder()
                    .chunkSize(512 * 1024)  //分片上传时，每片的大小
                    .putThreshhold(1024 * 1024)  // 启用分片上传阀值
                    .connectTimeout(10) // 链接超时，单位秒
                    .useHttps(AppConstants.uploadHttps())    //是否使用https上传域名
                    .responseTimeout(60)   //服务器响应超时，单位秒
                    .zone(AppConstants.uploadZone())
                    .build();
            uploadManager = new UploadManager(config);
        }

        //上传文件
        uploadManager.put(path, RandomUtils.generateStr(6) + FileNameUtils.getTempFileName() + ".jpg", upLoadToken.getImageToken(),
                (key, info, res) -> {
                    if (info.isOK()) {
                        try {
                            // The public URL is the token's HTTP prefix followed by the key the
                            // server returns. From here on createRoomCommand sees "http" and skips
                            // the upload.
                            imageUrl = upLoadToken.getImageHttpUrl() + res.getString("key");

                            // Only roomType 0 creates the room straight after upload. For other
                            // types this callback only updates imageUrl. A failed upload leaves
                            // imageUrl as the local path, closes the dialog and shows a toast.
                            if (roomType.get() == 0) {
                                createChatRoom(imageUrl);
                            }
                        } catch (JSONException e) {
                            // If the reply has no "key", imageUrl keeps the local path and no room
                            // is created.
                            e.printStackTrace();

                        }

                    } else {
                        dismissDialog();
                        ToastUtils.showShortSafe("上传失败");
                    }

                }, null);
    }
}
