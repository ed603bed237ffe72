/*
 * Shows moderation actions for one user in a live room: granting or revoking room admin,
 * blacklisting, muting, kicking and reporting. Mode picks the backend. Mode 0 uses live-room
 * endpoints keyed by room code and first loads the user's details. Mode 1 uses chat-room endpoints
 * keyed by the selected room's id and first loads the current block and mute state. Each action
 * builds a JSON body, sends it through Retrofit with the shared Rx transformers, and passes the
 * reply to a small callback class. That class reads this dialog's package-private fields,
 * broadcasts an IM message and dismisses the dialog. Button labels double as state, because click
 * handlers compare their text to pick a request.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserBlock;
import com.telteria.live.ui.UserInfromAct;
import com.telteria.live.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

public class UserControlDialog2 extends BaseDialog {
    private Context context;
    /**
     * Used only through ImManager.isBroadcaster, to hide the management row.
     */
    private int role;
    /**
     * Must not be null, since initView calls equals on it. "2" makes the admin button start with
     * the revoke label.
     */
    private String adminStatus;
    private String roomCode;
    /**
     * Only 0 and 1 have behaviour. Any other value loads no state, and the block and forbid
     * buttons then do nothing.
     */
    private final int mode;
    /**
     * Package-private, like userName and identityCallback, so the callback classes can read it
     * when a reply arrives.
     */
    String userId;
    final String userName;
    /**
     * May be null, and both admin callbacks check for that before calling it.
     */
    IdentityCallback identityCallback;
    private TextView controlTv;
    /**
     * Package-private so CheckBannedCallback can set these labels and BlackCallback can read the
     * block label.
     */
    TextView blockTv;
    TextView forbidTv;

    /**
     * Receives the target's new role and admin status after an admin change: (1, "2") after a
     * grant and (1, "1") after a revoke.
     */
    interface IdentityCallback {
        void setIdentity(int role, String adminStatus);
    }

    public UserControlDialog2(Context context, int role, String adminStatus, String roomCode, String userId, String userName, int mode, IdentityCallback identityCallback) {
        super(context);
        this.context = context;
        this.role = role;
        this.adminStatus = adminStatus;
        this.roomCode = roomCode;
        this.userId = userId;
        this.userName = userName;
        this.mode = mode;
        this.identityCallback = identityCallback;
        // Runs last, after every field is set, because it reads mode, role and adminStatus and may
        // start a request that uses userId.
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_user_control);

        controlTv = (TextView) findViewById(R.id.setting_control);
        forbidTv = (TextView) findViewById(R.id.setting_forbid);
        blockTv = (TextView) findViewById(R.id.setting_block);
        TextView kickOutView = (TextView) findViewById(R.id.setting_kick_out);
        TextView reportView = (TextView) findViewById(R.id.setting_report);
        TextView closeView = (TextView) findViewById(R.id.setting_close);

        RelativeLayout rl = (RelativeLayout) findViewById(R.id.setting_control_rl);
        // Mode 0 shows the management row and loads details to set the mute label. Mode 1 loads
        // block and mute state instead. The role check further down can still hide the row.
        if (this.mode == 0) {
            rl.setVisibility(View.VISIBLE);
            //详情
            details(userId);
        } else if (this.mode == 1) {
            //直播，判断是否已被禁言拉黑
            checkBannedBlack();
        }

        //关闭窗口
        closeView.setOnClickListener(v -> dismiss());

        //用户信息举报
        reportView.setOnClickListener(v -> {
            // The report screen receives the target's id under the key "id", and the dialog closes
            // once that screen starts.
            Bundle b = new Bundle();
            b.putString("id", userId);
            Intent intent = new Intent(context, UserInfromAct.class);
            intent.putExtras(b);
            context.startActivity(intent);
            dismiss();
        });

        //非主播身份时管理功能不显示
        if (!ImManager.isBroadcaster(role)) {
            // This runs after the mode branch, so a non-broadcaster never sees the row, even in
            // mode 0.
            rl.setVisibility(View.GONE);
        }

        // Any other status keeps the layout's label, which setAdmin treats as a grant request.
        if (adminStatus.equals("2")) {
            //管理员
            controlTv.setText("撤销管理员");
        }

        //设置房间解除/增加管理员
        controlTv.setOnClickListener(view -> setAdmin());

        //拉黑/取消拉黑
        blockTv.setOnClickListener(v -> {
            // In mode 0 only adding is offered, and any label other than "拉黑" does nothing. In
            // mode 1 both labels call the same toggle endpoint, and BlackCallback reads the label
            // later to choose the message.
            if (UserControlDialog2.this.mode == 0) {
                if (blockTv.getText().toString().equals("拉黑")) {
                    addBlacklist();
                }
            } else if (UserControlDialog2.this.mode == 1) {
                if (blockTv.getText().toString().equals("拉黑")) {
                    //封用户
                    addOrRelieveBlack();
                } else {
                    //取消封用户
                    addOrRelieveBlack();
                }
            }
        });

        //增加禁言+解除禁言
        forbidTv.setOnClickListener(v -> {
            // Mode 0 uses the live-room mute endpoints and mode 1 the chat-room ones. The label
            // set by the initial load decides the direction.
            if (UserControlDialog2.this.mode == 0) {
                if (forbidTv.getText().toString().equals("禁言")) {
                    addForbidden();
                } else {
                    LiveremoveForbidden();
                }
            } else if (UserControlDialog2.this.mode == 1) {
                if (forbidTv.getText().equals("禁言")) {
                    addChatRoonBlockMember();
                } else {
                    deleteChatRoonBlockMember();
                }
            }
        });

        //踢人
        kickOutView.setOnClickListener(v -> {
            // Kicking sends ChatroomUserBlock straight through IM with no server request. It is
            // the same message BlockCallback sends after a room blacklist.
            ChatroomUserBlock msg = new ChatroomUserBlock();
            msg.setId(userId);
            msg.setName(userName);
            ImManager.sendMessage(msg);
            dismiss();
        });
    }

    //用户详情
    public void details(String UserId) {
        Map<String, Object> params = new HashMap<>();
        // The check runs after the map is built but before anything is put in it. An id that
        // StringUtils treats as empty makes no request and leaves the mute label unchanged.
        if (StringUtils.isNullString(UserId)) {
            return;
        }
        params.put("id", UserId);
        params.put("lng", AppConstants.longitude);
        params.put("lat", AppConstants.latitude);
        // The room code comes from ImManager's current room, not from the roomCode field passed to
        // the constructor.
        params.put("roomCode", ImManager.getRoomMes().getRoomCode());
        String json = JsonUtils.mapToJson(params);
        RequestBody requestBody = JsonRequestBody.create(json);
        // Unlike every other request here, this one is not composed with bindToLifecycle.
        RetrofitClient.getInstance().create(LiveApiService.class).getLiveUserInfo(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new UserInfoCallback3(this));
    }

    /**
     * 聊天室禁言/禁言用户接口
     */
    public void addChatRoonBlockMember() {
        Map<String, Object> params = new HashMap<>();
        params.put("chatRoomId", ImManager.getSelectRoomRootEntity().getRoomId());
        params.put("userId", userId);
        // The mute length is fixed at "15" and sent as a string, so the caller cannot choose it.
        params.put("forbiddenTime", "15");
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).addChatRoonBlockMember(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BanCallback(this));
    }

    /**
     * 聊天室解禁/解禁用户接口
     */
    public void deleteChatRoonBlockMember() {
        // Same keys as the mute request minus forbiddenTime. UnBanCallback handles the reply.
        Map<String, Object> params = new HashMap<>();
        params.put("chatRoomId", ImManager.getSelectRoomRootEntity().getRoomId());
        params.put("userId", userId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).deleteChatRoonBlockMember(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new UnBanCallback(this));
    }

    public void checkBannedBlack() {
        Map<String, Object> params = new HashMap<>();
        // Sends both the selected room's chat-room id and its room code. The reply sets both
        // labels through CheckBannedCallback.
        params.put("chatRoomId", ImManager.getSelectRoomRootEntity().getRoomId());
        params.put("userId", userId);
        params.put("roomCode", ImManager.getSelectRoomRootEntity().getRoomCode());

        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).checkBannedBlack(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CheckBannedCallback(this));
    }

    /**
     * 房间禁言
     */
    public void addForbidden() {
        Map<String, Object> params = new HashMap<>();
        // liveRoomId is filled with the current room's code, the same value that details sends as
        // roomCode.
        params.put("liveRoomId", ImManager.getRoomMes().getRoomCode());
        params.put("userId", userId);
        params.put("forbiddenTime", "15");
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).addForbidden(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new ForbidCallback(this));
    }

    //房间用户解除禁言
    public void LiveremoveForbidden() {
        // Same body as addForbidden minus forbiddenTime. The reply goes to UnForbidCallback.
        Map<String, Object> params = new HashMap<>();
        params.put("liveRoomId", ImManager.getRoomMes().getRoomCode());
        params.put("userId", userId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).LiveremoveForbidden(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new UnForbidCallback(this));
    }

    public void addOrRelieveBlack() {
        Map<String, Object> params = new HashMap<>();
        // The body carries no add or remove field, so this one call serves both label states in
        // mode 1.
        params.put("chatRoomId", ImManager.getSelectRoomRootEntity().getRoomId());
        params.put("userId", userId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).addOrRelieveBlack(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BlackCallback(this));
    }

    /**
     * 房间拉黑
     */
    public void addBlacklist() {
        Map<String, Object> params = new HashMap<>();
        // Keyed by the current room's code like the other live-room calls. Only reached in mode 0
        // while the label reads "拉黑".
        params.put("liveRoomId", ImManager.getRoomMes().getRoomCode());
        params.put("userId", userId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).addBlacklist(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BlockCallback(this));
    }

    /**
     * 增加或解除房间管理员
     */
    public void setAdmin() {
        // This map holds String values, unlike the Object maps elsewhere. Both branches send the
        // same roomCode and userId body.
        Map<String, String> params = new HashMap<>();
        params.put("roomCode", roomCode);
        params.put("userId", userId);
        // The button's label picks the endpoint. "撤销管理员" revokes through cancelAdmin, and any
        // other text grants through setAdmin. For example, with adminStatus "2", initView set the
        // revoke label, so a tap calls cancelAdmin and AdminCancelCallback reports (1, "1").
        if (!controlTv.getText().toString().equals("撤销管理员")) {
            RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
            RetrofitClient.getInstance().create(LiveApiService.class).setAdmin(requestBody)
                    .compose(RxTransformers.bindToLifecycle(context))
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .subscribe(new AdminAddCallback(this));
        } else {
            RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
            RetrofitClient.getInstance().create(LiveApiService.class).cancelAdmin(requestBody)
                    .compose(RxTransformers.bindToLifecycle(context))
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .subscribe(new AdminCancelCallback(this));
        }
    }
}
