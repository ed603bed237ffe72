/*
 * Shows a user's profile card after an avatar tap. From it the viewer can follow or unfollow, open
 * the profile page, @ the user, or open the manage dialog. The constructor builds the view, sets
 * which entries are visible from the viewer's own id, the room creator and the viewer's room
 * identity, wires the clicks, and then requests the profile. UserInfoCallback fills the views and
 * stores userInfo, which stays null until that reply arrives. The follow, unfollow and manage
 * requests each subscribe a callback that writes back through the package-private fields context,
 * userInfo, fansCountView, attentionButton, seatIndex and userId.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.queryUserByHeadEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.UserInfromAct;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

/**
 * 头像点击弹出的用户面板
 *
 */
public class HostPanelDialog extends BaseDialog {
    /**
     * Receives the target's displayed name when the @ entry is tapped.
     */
    public interface SyntonyCallback{
        void syntony(String name);
    }

    /**
     * The callbacks also use it to load the avatar and to build UserControlDialog.
     */
    Context context;
    /**
     * Null until setSyntony is called; while it is null the @ entry does nothing.
     */
    private SyntonyCallback syntonyListener;
    /**
     * Its text doubles as the follow state: exactly "已关注" means followed, and the click handler
     * picks follow or unfollow from it.
     */
    TextView attentionButton;
    /**
     * Written by the profile, follow and unfollow callbacks.
     */
    TextView fansCountView;

    /**
     * Set by UserInfoCallback; null until the profile reply has been handled.
     */
    queryUserByHeadEntity.UserByHeadVOBean userInfo;
    /**
     * Seat the panel was opened for; it is passed to ImManager.isBroadcaster and on to
     * UserControlDialog.
     */
    int seatIndex;
    /**
     * Target user's id; queryBeClockedUser reads this field rather than a parameter.
     */
    String userId;
    private String roomCode;

    /**
     * The profile request is sent during construction, before the caller shows the dialog.
     */
    public HostPanelDialog(Context context, String userId, int seatIndex, String roomCode) {
        super(context);
        this.userId = userId;
        this.context = context;
        this.roomCode = roomCode;
        this.seatIndex = seatIndex;
        initView(userId, seatIndex);
    }

    /**
     * The parameters shadow the fields of the same names and hold the same values.
     */
    private void initView(String userId, int seatIndex) {
        setContentView(R.layout.chact_widget_host_panel);

        CircleImageView avatarView = findViewById(R.id.my_img);
        TextView levelView = findViewById(R.id.my_status);
        TextView nameView = findViewById(R.id.widget_name);
        TextView ageView = findViewById(R.id.widget_gender);
        ImageView genderImageView = findViewById(R.id.widget_gender_img);
        TextView accountView = findViewById(R.id.tv_zan);
        TextView regionView = findViewById(R.id.widget_address);
        TextView distanceView = findViewById(R.id.widget_distance);
        fansCountView = findViewById(R.id.widget_fans);
        TextView praiseView = findViewById(R.id.widget_praise);
        TextView atView = findViewById(R.id.widget_at);
        LinearLayout focusLayout = findViewById(R.id.tv_focus_ll);
        TextView leftTextView = findViewById(R.id.widget_left_text);
        TextView rightTextView = findViewById(R.id.widget_right_text);
        attentionButton = findViewById(R.id.tv_focus);

        //设置
        //如果打开的是自己的，不显示
        if (ImManager.getCurrentUser().getUserId().equals(userId)) {
            leftTextView.setVisibility(View.GONE);
            focusLayout.setVisibility(View.GONE);
        } else {
            //如果是房主，不显示
            if (ImManager.getKtvRoomEntity().getCreater().equals(userId)) {
                leftTextView.setVisibility(View.GONE);
            } else {
                leftTextView.setVisibility(View.VISIBLE);
            }
            focusLayout.setVisibility(View.VISIBLE);
        }

        // This runs after the checks above, so for a seat that isBroadcaster rejects, the follow
        // area is shown even on the viewer's own card.
        if (!ImManager.isBroadcaster(seatIndex)) {
            focusLayout.setVisibility(View.VISIBLE);
        }
        // Identity "0" or "3" (a guest, who manages no one) hides the manage entry whatever the
        // earlier branches set.
        if (ImManager.getKtvRoomEntity().getIdentity().equals("0") || ImManager.getKtvRoomEntity().getIdentity().equals("3")) {//如果自己是普通用户或嘉宾
            leftTextView.setVisibility(View.GONE);
        }


        //设置
        leftTextView.setOnClickListener(v -> queryBeClockedUser());

        //详情
        rightTextView.setOnClickListener(v -> {
            // The profile page receives the target's id under the key "id".
            Bundle bundle = new Bundle();
            bundle.putString("id", userId);
            Intent intent = new Intent(context, UserInfromAct.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

        //关注
        attentionButton.setOnClickListener(v -> {
            // Any text other than exactly "已关注" sends a follow request, including whatever the
            // layout shows before the profile loads.
            if (!attentionButton.getText().toString().equals("已关注")) {
                Attention(userId);
            } else {
                cancelAttention(userId);
            }
        });

        //@该用户
        atView.setOnClickListener(v -> {
            // Without a listener the tap neither dismisses the panel nor reports anything.
            if (syntonyListener != null) {
                // The name comes from nameView, which UserInfoCallback fills, and the panel is
                // dismissed before the listener runs.
                dismiss();
                syntonyListener.syntony(nameView.getText().toString());
            }
        });

        // The profile lookup is keyed by the target user id and the current room id from
        // ImManager.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("roomId", ImManager.getKtvRoomEntity().getId());
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));

        // Each request in this class goes through the same three transformers before subscribing:
        // lifecycle binding on context, schedulers, and exception handling.
        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .queryUserByHead(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new UserInfoCallback(this,
                        avatarView,
                        nameView,
                        levelView,
                        ageView,
                        genderImageView,
                        accountView,
                        regionView,
                        distanceView,
                        praiseView));
    }

    /**
     * Follows the given user, sent under the key "ownerID". FollowSuccessCallback applies a
     * success, and a failure only toasts.
     */
    public void Attention(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("ownerID", userId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));

        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .attentionOwner(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new FollowSuccessCallback(this));
    }

    /**
     * 查询用户
     */
    public void queryBeClockedUser() {
        // Sends the room id, the target user id and the room code; BeClockedUserCallback opens the
        // manage dialog from the reply.
        Map<String, String> params = new HashMap<>();
        params.put("songRoomId", ImManager.getKtvRoomEntity().getId());
        params.put("userId", userId);
        params.put("songRoomCode", ImManager.getKtvRoomEntity().getRoomCode());
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));

        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .queryBeClockedUser(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BeClockedUserCallback(this));
    }

    /**
     * 取消关注
     */
    public void cancelAttention(String userId) {
        // Unlike Attention, the id travels under "attentionUserId"; UnfollowSuccessCallback
        // applies the result.
        Map<String, String> params = new HashMap<>();
        params.put("attentionUserId", userId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));

        RetrofitClient.getInstance()
                .create(LiveApiService.class)
                .cancelAttention(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new UnfollowSuccessCallback(this));
    }

    /**
     * Replaces any earlier listener; passing null turns the @ entry off.
     */
    public void setSyntony(SyntonyCallback listener) {
        syntonyListener = listener;
    }
}
