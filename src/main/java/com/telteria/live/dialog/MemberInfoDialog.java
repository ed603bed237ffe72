/*
 * Shows a profile card for one user within a family. The constructor inflates the layout and binds
 * the package-visible views that MemberInfoCallback, AttentionCallback and CancelAttentionCallback
 * write to. It then wires the click handlers and immediately requests the member info, showing a
 * loading state until the reply arrives. The fetched entity is kept in entity and shared with
 * those callbacks and with the LookOverListener. The caller sets that listener through
 * setLookOverCallBack, and the look-over and avatar actions respond only once it is set. The
 * follow button's current text decides whether a tap follows or unfollows.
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
import com.telteria.live.bean.entity.ChatRoomUserInfoEntity;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.ui.UserInfromAct;
import com.telteria.live.ui.VideoAuthorAct;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

/**
 * 个人信息弹框
 */

public class MemberInfoDialog extends BaseDialog {


    /**
     * Views are package-visible so the response callbacks in this package can fill them directly.
     */
    CircleImageView headImage;
    TextView statusText;
    TextView nameText;
    TextView genderText;
    ImageView genderImage;
    TextView accountText;
    TextView addressText;
    TextView distanceText;
    TextView fansText;
    TextView praiseText;
    TextView rightText;
    TextView leftText;
    private TextView atText;
    LinearLayout focusLayout;
    TextView focusText;

    /**
     * The viewed user. This id keys the info request, both follow requests and the screens opened
     * from this card.
     */
    String userId;
    String familyId;
    /**
     * MemberInfoCallback checks this value: 0 or 3 lets a viewer with join flag 2 see the left
     * action.
     */
    int identity;//家族角色
    /**
     * Set by MemberInfoCallback on success, and its fan count is changed by the follow callbacks.
     */
    ChatRoomUserInfoEntity entity;
    /**
     * Optional. The look-over and avatar handlers do nothing while it is unset.
     */
    private LookOverListener listener;
    Context context;

    public MemberInfoDialog(Context context, String userId, String familyId, int identity) {
        super(context);
        this.context = context;
        this.userId = userId;
        this.familyId = familyId;
        this.identity = identity;
        // initView must run after the fields are assigned, because it starts the request that
        // reads userId and familyId.
        initView();
    }

    private void initView() {
        setContentView(R.layout.family_host_panel);
        headImage = (CircleImageView) findViewById(R.id.my_img);
        statusText = (TextView) findViewById(R.id.my_status);
        nameText = (TextView) findViewById(R.id.widget_name);
        genderText = (TextView) findViewById(R.id.widget_gender);
        genderImage = (ImageView) findViewById(R.id.widget_gender_img);
        accountText = (TextView) findViewById(R.id.tv_zan);
        addressText = (TextView) findViewById(R.id.widget_address);
        distanceText = (TextView) findViewById(R.id.widget_distance);
        fansText = (TextView) findViewById(R.id.widget_fans);
        praiseText = (TextView) findViewById(R.id.widget_praise);
        atText = (TextView) findViewById(R.id.widget_at);
        focusLayout = (LinearLayout) findViewById(R.id.tv_focus_ll);
        leftText = (TextView) findViewById(R.id.widget_left_text);
        rightText = (TextView) findViewById(R.id.widget_right_text);
        focusText = (TextView) findViewById(R.id.tv_focus);
        atText.setText("查看");
        initListener();
        // Called last, so every view and listener exists before a reply can be delivered.
        getUserInfo();
    }

    private void initListener() {
        // Hands the entity to the listener with lookUserInfo true, then closes the card.
        leftText.setOnClickListener(v -> {
            listener.lookOver(entity, true);
            dismiss();
        });
        // Closes first, then opens UserInfromAct with the viewed user's id under the key id.
        rightText.setOnClickListener(v -> {
            dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("id", userId);
            Intent intent = new Intent(context, UserInfromAct.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        focusText.setOnClickListener(v -> {
            // The label doubles as the follow state. Anything but 已关注 sends a follow, 已关注 sends an
            // unfollow, and the callbacks flip the label on success.
            if (!focusText.getText().toString().equals("已关注")) {
                Attention();
            } else {
                cancelAttention();
            }
        });
        // Passes false as lookUserInfo, which lets the listener tell this action apart from the
        // left action's true.
        atText.setOnClickListener(v -> {
            if (listener != null) {
                dismiss();
                listener.lookOver(entity, false);
            }
        });
        // Opens VideoAuthorAct with the id under the key userId, but only when a listener is set.
        headImage.setOnClickListener(v -> {
            if (listener != null) {
                dismiss();
                Intent intent = new Intent(context, VideoAuthorAct.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    //获取数据
    private void getUserInfo() {
        // Sends userId and familyId. doOnSubscribe shows the loading view when the subscription
        // starts, and MemberInfoCallback clears it through showContent.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("familyId", familyId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getMemberInfo(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(new MemberInfoCallback(this));
    }
    //关注
    public void Attention() {
        // Only the target id is sent. AttentionCallback adds one to the cached fan count on
        // success.
        Map<String, Object> map = new HashMap<>();
        map.put("attentionUserId", userId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .addAttention(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AttentionCallback(this));
    }
    //取消关注
    public void cancelAttention() {
        // Sends the same body as Attention to the remove endpoint. CancelAttentionCallback takes
        // one from the count on success.
        Map<String, Object> map = new HashMap<>();
        map.put("attentionUserId", userId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .removeAttention(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CancelAttentionCallback(this));
    }

    public void setLookOverCallBack(LookOverListener listener) {
        this.listener = listener;
    }

    public interface LookOverListener {
        void lookOver(ChatRoomUserInfoEntity entity, boolean lookUserInfo);
    }

    @Override
    protected Object getHost() {
        return findViewById(R.id.root_v);
    }

    /**
     * 判断我是否关注了某用户
     */
    private void checkmeAttention() {
        // The id goes under the key id, and this request is not bound to the lifecycle.
        // CheckAttentionCallback sets the follow label from the reply.
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .checkmeAttention(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CheckAttentionCallback(this));
    }
}
