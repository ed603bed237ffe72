/*
 * Shows a menu of moderator actions for one KTV room user and turns each tap into a server request
 * or an IM message. The constructor stores the caller's role and the user's status flags, all
 * strings compared with "0" or "1". initView then hides rows the role may not use, switches labels
 * to their revoke wording and attaches click handlers. Each handler picks a request method by
 * flag. Each request posts a JSON body to LiveApiService and subscribes a callback class that
 * broadcasts an IM message on success or toasts the server's error.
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
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserBlock;
import com.telteria.live.ui.UserInfromAct;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

public class UserControlDialog extends BaseDialog {

    /**
     * Used to start the report activity and passed to bindToLifecycle by most of the request
     * methods.
     */
    private Context context;
    private TextView controlView;
    private TextView blockView;
    private String userRole;
    private IdentityListener identityListener;
    private String kickHidden;
    /**
     * Status flags of the shown user. "1" switches a label to its revoke wording, but the click
     * handlers compare against "0", so any value other than "0" takes the revoke path.
     */
    private String adminFlag;
    private String hostFlag;
    private String guestFlag;
    private String micFlag;
    private String forbidFlag;
    private String blockFlag;
    private int songRoomType;
    private String songRoomCode;
    /**
     * userId and userName are package-private because the callback classes read them through their
     * dialog reference when a reply arrives.
     */
    String userId;
    final String userName;

    public UserControlDialog(Context context, String userName, int songRoomType, String songRoomCode, String userId, String userRole, String kickHidden,
                             String adminFlag, String hostFlag, String guestFlag, String micFlag, String forbidFlag, String blockFlag, IdentityListener identityListener) {
        super(context);
        this.context = context;
        this.songRoomType = songRoomType;
        this.songRoomCode = songRoomCode;
        this.userId = userId;
        this.userRole = userRole;
        this.identityListener = identityListener;
        this.kickHidden = kickHidden;
        this.adminFlag = adminFlag;
        this.hostFlag = hostFlag;
        this.guestFlag = guestFlag;
        this.micFlag = micFlag;
        this.forbidFlag = forbidFlag;
        this.blockFlag = blockFlag;
        this.userName = userName;
        // initView reads every field set above, so it runs last.
        initView();
    }

    private void initView() {
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.dialog_ktv_user_control);

        controlView = (TextView) findViewById(R.id.setting_control);
        TextView forbidView = (TextView) findViewById(R.id.setting_forbid);
        blockView = (TextView) findViewById(R.id.setting_block);
        TextView kickOutView = (TextView) findViewById(R.id.setting_kick_out);
        TextView reportView = (TextView) findViewById(R.id.setting_report);
        TextView closeView = (TextView) findViewById(R.id.setting_close);
        TextView guestView = (TextView) findViewById(R.id.setting_isGuest);
        TextView hostView = (TextView) findViewById(R.id.setting_isHost);
        TextView passView = (TextView) findViewById(R.id.setting_pass);

        RelativeLayout controlLayout = (RelativeLayout) findViewById(R.id.setting_control_rl);
        RelativeLayout guestLayout = (RelativeLayout) findViewById(R.id.setting_isGuest_rl);
        RelativeLayout passLayout = (RelativeLayout) findViewById(R.id.setting_pass_rl);
        RelativeLayout kickOutLayout = (RelativeLayout) findViewById(R.id.setting_kick_out_rl);

        closeView.setOnClickListener(v -> dismiss());

        // Opens UserInfromAct with the user's id under the key "id", then closes the dialog.
        reportView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", userId);
            Intent intent = new Intent(context, UserInfromAct.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
            dismiss();
        });

        // Role "0" makes controlView visible, but the admin row as a whole stays shown only for
        // role "4"; every other role hides controlLayout. With role "4" and adminFlag "1", the
        // label switches to its revoke text.
        if (userRole.equals("0")) {
            controlView.setVisibility(View.VISIBLE);
        }
        if (userRole.equals("4")) {
            if (adminFlag.equals("1")) {
                controlView.setText("撤销管理员");
            }
        } else {
            controlLayout.setVisibility(View.GONE);
        }

        // The host row stays shown for roles "2" and "4", and hostFlag "1" switches its label to
        // the revoke text.
        if (userRole.equals("2") || userRole.equals("4")) {
            if (hostFlag.equals("1")) {
                guestView.setText("撤销主持人");
            }
        } else {
            guestLayout.setVisibility(View.GONE);
        }

        // hostView carries the guest label and action.
        if (guestFlag.equals("1")) {
            hostView.setText("撤销嘉宾");
        }
        // Unlike the other rows, both branches set a label, so the pass row's text always follows
        // micFlag. The same flag chooses lowerWheat or handingMicorder on click.
        if (micFlag.equals("1")) {
            passView.setText("强制下麦");
        } else {
            passView.setText("递麦");
        }
        if (forbidFlag.equals("1")) {
            forbidView.setText("解除禁言");
        }
        if (blockFlag.equals("1")) {
            blockView.setText("解除拉黑");
        }

        // Example: adminFlag "0" calls SetType("1"), whose callback broadcasts ChatroomAdminAdd
        // with type "0"; adminFlag "1" calls deleteAdmin. The dialog is dismissed before the reply
        // arrives, and the callbacks still read userId and userName from this object afterwards.
        controlView.setOnClickListener(v -> {
            if (adminFlag.equals("0")) {
                SetType("1");
            } else {
                deleteAdmin();
            }
            dismiss();
        });

        // Same pattern for the host row: hostFlag "0" calls SetType("2"), which the callback turns
        // into ChatroomAdminAdd type "1". Any other value calls deleteHost.
        guestView.setOnClickListener(v -> {
            if (hostFlag.equals("0")) {
                SetType("2");
            } else {
                deleteHost();
            }
            dismiss();
        });

        // guestFlag "0" calls queryClockedUser, whose callback broadcasts UpdateImMes type 4. Any
        // other value calls cancelGuests, whose callback broadcasts type 2.
        hostView.setOnClickListener(v -> {
            if (guestFlag.equals("0")) {
                queryClockedUser();
            } else {
                cancelGuests();
            }
            dismiss();
        });

        // blockFlag "0" calls addBlacklist; any other value calls SongRemoveBlacklist. Both
        // callbacks broadcast a chatroom message carrying the user's id and name.
        blockView.setOnClickListener(v -> {
            if (blockFlag.equals("0")) {
                addBlacklist();
            } else {
                SongRemoveBlacklist();
            }
            dismiss();
        });

        // forbidFlag "0" calls addForbidden; any other value calls removeForbidden. The dialog
        // closes before either reply arrives.
        forbidView.setOnClickListener(v -> {
            if (forbidFlag.equals("0")) {
                addForbidden();
            } else {
                removeForbidden();
            }
            dismiss();
        });

        // The constant-first comparison means a null kickHidden leaves the kick row shown. By
        // contrast, userRole, guestFlag, micFlag, forbidFlag and blockFlag are dereferenced
        // directly in initView and must not be null.
        if ("1".equals(kickHidden)) {
            kickOutLayout.setVisibility(View.GONE);
        }
        // Kicking makes no server request: it only broadcasts ChatroomUserBlock with the user's id
        // and name through ImManager.
        kickOutView.setOnClickListener(v -> {
            ChatroomUserBlock userBlock = new ChatroomUserBlock();
            userBlock.setId(userId);
            userBlock.setName(userName);

            ImManager.sendMessage(userBlock);
            dismiss();
        });

        // The listener sits on the whole passLayout. With micFlag "1" the dialog closes at once.
        // Otherwise it stays open until HandingMicCallback dismisses it on success, and it remains
        // open after an error toast.
        passLayout.setOnClickListener(v -> {
            if (micFlag.equals("1")) {
                lowerWheat(userId);
                dismiss();
            } else {
                handingMicorder();
            }
        });
    }


    interface IdentityListener {
        void setIdentity(int type, String role);
    }

    /**
     * Every request method below follows one shape. It puts room and user keys in a HashMap,
     * serialises the map with JsonUtils into a JSON RequestBody, calls the matching LiveApiService
     * endpoint, applies the scheduler and exception transformers, and subscribes a callback
     * holding this dialog. ImManager.getKtvRoomEntity() must return the current room wherever its
     * id or code is read. This chain has no bindToLifecycle step, unlike SetType and the methods
     * after it.
     */
    public void cancelGuests() {
        Map map = new HashMap();
        map.put("userId", userId);
        map.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .cancelGuests(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CancelGuestsCallback(this));
    }

    /**
     * The user id is taken as a parameter and handed to LowerWheatCallback, so the broadcast names
     * the user given here.
     */
    public void lowerWheat(final String userId) {
        Map map = new HashMap();
        map.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        map.put("userId", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .lowerWheat(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new LowerWheatCallback(this, userId));
    }

    /**
     * Sends the room's id and its room code together with userId.
     */
    public void queryClockedUser() {
        Map map = new HashMap();
        map.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        map.put("songRoomCode", ImManager.getKtvRoomEntity().getRoomCode());
        map.put("userId", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .queryClockedUser(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new QueryClockedUserCallback(this));
    }

    /**
     * Success closes the dialog through HandingMicCallback, because the pass handler does not
     * dismiss on this branch.
     */
    public void handingMicorder() {
        Map map = new HashMap();
        map.put("userId", userId);
        map.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .handingMicorder(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new HandingMicCallback(this));
    }

    /**
     * type goes both into the body and into SetTypeCallback, which chooses the broadcast from it.
     * bindToLifecycle(context) is composed ahead of the scheduler and exception transformers.
     */
    public void SetType(final String type) {
        Map map = new HashMap();
        map.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        map.put("userId", userId);
        map.put("type", type);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .updateUserToAdminHostGuestByRoomId(body)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new SetTypeCallback(this, type));
    }

    public void addForbidden() {
        Map map = new HashMap();
        map.put("songRoomId", ImManager.getKtvRoomEntity().getRoomCode());
        map.put("userId", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .SongaddForbidden(body)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BanUserCallback(this));
    }

    /**
     * deleteAdmin and deleteHost build identical bodies and differ only in endpoint and callback
     * class.
     */
    public void deleteAdmin() {
        Map map = new HashMap();
        map.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        map.put("userId", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .deleteAdmin(body)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AdminRemoveType0Callback(this));
    }

    public void deleteHost() {
        Map map = new HashMap();
        map.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        map.put("userId", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .deleteHost(body)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AdminRemoveType1Callback(this));

    }

    public void removeForbidden() {
        Map map = new HashMap();
        map.put("songRoomId", ImManager.getKtvRoomEntity().getRoomCode());
        map.put("userId", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .removeForbidden(body)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new UserUnBanCallback(this));

    }

    /**
     * The blacklist pair uses the songRoomCode passed to the constructor instead of reading the
     * room from ImManager.
     */
    public void addBlacklist() {
        Map map = new HashMap();
        map.put("songRoomCode", songRoomCode);
        map.put("userId", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .SongaddBlacklist(body)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AddBlacklistCallback(this));
    }

    /**
     * Uses the same body as addBlacklist. RemoveBlacklistCallback broadcasts ChatroomUserUnBlack
     * and dismisses on success.
     */
    public void SongRemoveBlacklist() {
        Map map = new HashMap();
        map.put("songRoomCode", songRoomCode);
        map.put("userId", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .SongRemoveBlacklist(body)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RemoveBlacklistCallback(this));
    }


}
