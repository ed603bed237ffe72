/*
 * Profile card for a member of the current chat room. The constructor inflates the card, wires its
 * buttons and requests the member's room profile using userId and the selected room id;
 * RemoveBlacklistObserver gets the response along with the views passed to it. Taps pick between
 * paired requests by comparing the current label text: invite to the mic or cancel that, and
 * follow or unfollow. Each request builds a JSON body from a map, posts it through LiveApiService
 * with the RxTransformers chain, and reports to its own observer, which receives this dialog.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.ChatRoomUserInfoEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.UserInfromAct;
import com.telteria.live.ui.VideoAuthorAct;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

/**
 * 成员弹窗
 */

public class UserCardDialog extends BaseDialog {
    /**
     * Its current label picks the action: any text other than the followed label sends a follow
     * request.
     */
    TextView followButton;
    Context context;
    /**
     * Read when the left button is tapped, to pass the room-owner check value and the user name to
     * UserControlDialog2.
     */
    ChatRoomUserInfoEntity userInfo;
    private String userId;
    TextView fansView;
    /**
     * Set through setSyntony; the @ button does nothing while it is null.
     */
    private SyntonyListener listener;
    /**
     * Its label decides whether a tap sends the mic invite or the mic cancel request.
     */
    TextView fansGroupView;
    /**
     * Passed on to UserControlDialog2, together with userId, when the left button is tapped.
     */
    private String ownerId;

    /**
     * mode is used only for the UserControlDialog2 opened from the left button, and ownerId is
     * stored for that same call.
     */
    public UserCardDialog(Context context, String userId,int mode,String ownerId) {
        super(context);
        this.userId = userId;
        this.context = context;
        this.ownerId = ownerId;

        initView(userId,mode);
    }

    private void initView(String userId,int mode) {
        setContentView(R.layout.chact_widget_host_panel);
        CircleImageView myImg = (CircleImageView) findViewById(R.id.my_img);
        TextView myStatus = (TextView) findViewById(R.id.my_status);
        TextView widgetName = (TextView) findViewById(R.id.widget_name);
        TextView widgetGender = (TextView) findViewById(R.id.widget_gender);
        ImageView widgetGenderImg = (ImageView) findViewById(R.id.widget_gender_img);
        TextView tvZan = (TextView) findViewById(R.id.tv_zan);
        TextView widgetAddress = (TextView) findViewById(R.id.widget_address);
        TextView widgetDistance = (TextView) findViewById(R.id.widget_distance);
        fansView = (TextView) findViewById(R.id.widget_fans);
        TextView widgetPraise = (TextView) findViewById(R.id.widget_praise);
        fansGroupView = (TextView) findViewById(R.id.widget_fans_group);
        TextView widgetAt = (TextView) findViewById(R.id.widget_at);
        LinearLayout tvFocusLl = (LinearLayout) findViewById(R.id.tv_focus_ll);
        TextView leftText = (TextView) findViewById(R.id.widget_left_text);
        TextView rightText = (TextView) findViewById(R.id.widget_right_text);
        followButton = (TextView) findViewById(R.id.tv_focus);
        // Opens VideoAuthorAct with the key userId; unlike the mic, left and @ buttons, this tap
        // leaves the card open.
        myImg.setOnClickListener((view) -> {
                Intent intent = new Intent(context, VideoAuthorAct.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                intent.putExtras(bundle);
                context.startActivity(intent);
        });
        fansGroupView.setOnClickListener((view) -> {
            // Exact text match: only the label 邀请上麦 sends the invite; any other text, including an
            // empty label, sends the cancel request. The card closes right after the request is
            // started.
            if (fansGroupView.getText().toString().equals("邀请上麦")) {
                memberOnlineApply(userId);
            } else {
                cancelOnlineMember(userId);
            }
            dismiss();
        });
        leftText.setOnClickListener((view) -> {
            // Passes mode, the room-owner check turned into a string by String.valueOf, ownerId,
            // userId, the user name, the constant 1 and null, then closes this card.
            new UserControlDialog2(context, mode, String.valueOf(userInfo.getCheckRoomOwner()), ownerId,userId, userInfo.getUserName(),1, null).show();
                dismiss();
        });

        rightText.setOnClickListener((view) -> {
                Bundle bundle = new Bundle();
            // The report screen takes the member id under the key id, the same key BlackUserDialog
            // uses.
            bundle.putString("id", userId);
                Intent intent = new Intent(context, UserInfromAct.class);
                intent.putExtras(bundle);
                context.startActivity(intent);

        });
        followButton.setOnClickListener((view) -> {
            // Any label other than 已关注 sends a follow request for userId; that exact label sends
            // an unfollow.
            if (!followButton.getText().toString().equals("已关注")) {
                Attention(userId);
            } else {
                cancelAttention(userId);
            }
        });
        widgetAt.setOnClickListener((view) -> {
                // The card is dismissed before syntony receives the displayed name, so the
                // listener runs with the card already closing.
                if (listener != null) {
                    dismiss();
                    listener.syntony(widgetName.getText().toString());
                }

        });
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // The room id is read from ImManager's selected room entity when the card is built.
        map.put("roomId", ImManager.getSelectRoomRootEntity().getRoomId());
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // RemoveBlacklistObserver is given this dialog, the views still to be filled, and userId.
        RetrofitClient.getInstance().create(LiveApiService.class).getChatRoomUserInfo(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RemoveBlacklistObserver(this, myImg, widgetName, myStatus, widgetGender, widgetGenderImg, tvZan, widgetAddress, widgetDistance, widgetPraise, userId, leftText, tvFocusLl));
    }


    /**
     * 取消上麦
     */
    public void cancelOnlineMember(String other) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", ImManager.getSelectRoomRootEntity().getRoomId());
        // canceType is sent as the string "2", while memberOnlineApply sends applyType as the
        // number 2.
        map.put("canceType", "2");
        map.put("userId", other);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // This chain has no bindToLifecycle step, unlike the profile, follow and unfollow
        // requests; the same holds for memberOnlineApply.
        RetrofitClient.getInstance().create(LiveApiService.class).cancelOnlineMember(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RemoveSongBlacklistObserver(this));
    }


    /*
     * 关注接口
     * @param data 要传送的数据
     * @return void
     */

    public void Attention(String data) {
        Map<String, String> map = new HashMap<>();
        // The follow request names the target under ownerID, while cancelAttention uses
        // attentionUserId.
        map.put("ownerID", data);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).attentionOwner(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AppHelper(this));
    }


    /**
     * 邀请上麦
     */
    public void memberOnlineApply(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", ImManager.getSelectRoomRootEntity().getRoomId());
        map.put("userId", userId);
        map.put("applyType", 2);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).memberOnlineApply(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CallHistoryRefreshListener(this, userId));
    }

    /**
     * 取消关注
     */
    public void cancelAttention(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("attentionUserId", userId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).cancelAttention(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AttentionObserver(this));
    }

    /**
     * @ 回调
     */
    public interface SyntonyListener {
        void syntony(String userName);
    }

    /**
     * Replaces any earlier listener; passing null makes the @ button do nothing.
     */
    public void setSyntony(SyntonyListener listener) {
        this.listener = listener;
    }
}
