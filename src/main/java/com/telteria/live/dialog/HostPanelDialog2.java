/*
 * Shows a profile panel for one user in a live room. The constructor wires every click handler.
 * Then, only when userId and roomCode are both non-empty, it requests the user's info, and
 * UserInfoCallback2 writes the reply into this dialog's package-private fields and views. The
 * follow callbacks, HostPanelFansCallback and UserControlDialog2 (through setIdentity) write the
 * same fields, and the click handlers read them at tap time. So values such as userName and
 * fansGroupId are null until the info reply arrives. The follow state is carried by followView's
 * text rather than by a flag.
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
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.UserInfromAct;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.utils.AppConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

/**
 * Implements IdentityCallback so the UserControlDialog2 opened from the left button can report an
 * identity back through setIdentity.
 */
public class HostPanelDialog2 extends BaseDialog implements UserControlDialog2.IdentityCallback {

    private SyntonyCallback syntonyCallback;
    String headUrl;
    String userName;
    String fansGroupMemberCount;
    String userLevel;
    String starAmount;
    String fansGroupId;
    /**
     * Seeded from the server by UserInfoCallback2, then moved by one on each successful follow or
     * unfollow.
     */
    int fansNumber;
    /**
     * Picks the target of a fans-group tap: true opens FansListDialog, false opens AddFansDialog.
     * It stays false until the info reply or HostPanelFansCallback sets it.
     */
    Boolean addFans = false;
    TextView fansView;
    TextView fansGroupView;
    TextView followView;
    /**
     * Room identity of the shown user. It is "0" until UserInfoCallback2 or setIdentity replaces
     * it, and it is passed to UserControlDialog2.
     */
    String identity = "0";
    private String userId;
    Context context;
    private String defaultSpeakType = "1";
    private String hostId;
    private String roomCode;


    /**
     * hostId is kept but not read. userId is the user shown, whose fans club FansListDialog
     * lists, and the order of the two String arguments matters.
     */
    public HostPanelDialog2(Context context, String hostId, String userId, int playMode,String roomCode) {
        super(context);
            this.userId = userId;
            this.context = context;
            this.roomCode = roomCode;
            this.hostId = hostId;
        // Runs in the constructor, so all views and handlers exist before show; the request it
        // starts can finish after the panel is visible.
        initView(userId,playMode);
    }

    private void initView(String userId,int playMode) {

        setContentView(R.layout.widget_host_panel);
        CircleImageView my_img = (CircleImageView) findViewById(R.id.my_img);
        TextView my_status = (TextView) findViewById(R.id.my_status);
        TextView widget_name = (TextView) findViewById(R.id.widget_name);
        TextView widget_gender = (TextView) findViewById(R.id.widget_gender);
        ImageView widget_gender_img = (ImageView) findViewById(R.id.widget_gender_img);
        ImageView brand = (ImageView) findViewById(R.id.brand);
        TextView tv_zan = (TextView) findViewById(R.id.tv_zan);
        TextView widget_address = (TextView) findViewById(R.id.widget_address);
        TextView widget_distance = (TextView) findViewById(R.id.widget_distance);
        fansView = (TextView) findViewById(R.id.widget_fans);
        TextView widget_praise = (TextView) findViewById(R.id.widget_praise);
        fansGroupView = (TextView) findViewById(R.id.widget_fans_group);
        TextView widget_at = (TextView) findViewById(R.id.widget_at);
        LinearLayout tv_focus_ll = (LinearLayout) findViewById(R.id.tv_focus_ll);
        TextView widget_left_text = (TextView) findViewById(R.id.widget_left_text);
        TextView widget_right_text = (TextView) findViewById(R.id.widget_right_text);
        LinearLayout head_id_ll = (LinearLayout) findViewById(R.id.head_id_ll);
        followView = (TextView) findViewById(R.id.tv_focus);

        HostPanelDialog2 dialog = HostPanelDialog2.this;
        // The author page opens only when ImManager.isBroadcaster(playMode) is false; for a
        // broadcaster the avatar tap does nothing.
        my_img.setOnClickListener((View v)->{

                if(!ImManager.isBroadcaster(playMode)){
                    Intent intent = new Intent(dialog.context, VideoAuthorAct.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", userId);
                    intent.putExtras(bundle);
                    dialog.context.startActivity(intent);
                }
        });
        widget_left_text.setOnClickListener((View v)->{
                // Passes identity and userName as they are at tap time, then closes this panel;
                // the new dialog reports back through setIdentity on this instance.
                new UserControlDialog2(dialog.context, playMode, dialog.identity, dialog.roomCode, userId, dialog.userName, 0, HostPanelDialog2.this).show();
                dialog.dismiss();
        });
        widget_right_text.setOnClickListener((View v)->{
                Bundle bundle = new Bundle();
                bundle.putString("id", userId);
                Intent intent = new Intent(dialog.context, UserInfromAct.class);
                intent.putExtras(bundle);
                dialog.context.startActivity(intent);
        });
        followView.setOnClickListener((View v)->{
                // Any label other than "已关注", including the layout's text before info loads, sends
                // a follow request.
                if (!followView.getText().toString().equals("已关注")) {
                    Attention(userId);
                } else {
                    cancelAttention(userId);
                }
        });
        widget_at.setOnClickListener((View v)->{
            // Without a callback from setSyntony the tap is ignored. Otherwise the panel closes
            // first, and then the callback gets the shown name plus a trailing space.
            if (syntonyCallback != null) {
                dismiss();
                syntonyCallback.syntony(widget_name.getText().toString() + " ");
            }
        });
        fansGroupView.setOnClickListener((View v)->{
                // Unboxes addFans at tap time, so the choice follows the latest value from the
                // info reply or from AddFansDialog.
                if (addFans) {
                    new FansListDialog(dialog.context, dialog.userName, dialog.fansGroupMemberCount, userId).show();
                } else {
                    new AddFansDialog(dialog.context, fansGroupId, starAmount, headUrl, dialog.userName, dialog.fansGroupMemberCount, userLevel, new HostPanelFansCallback(HostPanelDialog2.this)).show();
                }
        });
        Map<String, Object> params = new HashMap<String, Object>();
        // With an empty userId or roomCode the panel still shows, with its layout defaults and
        // working handlers, but sends no request.
        if (StringUtils.isNullString(userId)) {
            return;
        }
        if (StringUtils.isNullString(roomCode)) {
            return;
        }
        params.put("id", userId);
        params.put("lng", AppConstants.longitude);
        params.put("lat",AppConstants.latitude);
        params.put("roomCode", roomCode);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        LiveApiService apiService = RetrofitClient.getInstance().create(LiveApiService.class);
        // The request is bound to the context's lifecycle. The views passed in are the ones
        // UserInfoCallback2 fills, in the order its constructor expects.
        apiService.getLiveUserInfo(body).compose(RxTransformers.bindToLifecycle(this.context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new UserInfoCallback2(HostPanelDialog2.this, my_img, widget_name, my_status, widget_gender, widget_gender_img, tv_zan, widget_address, widget_distance, widget_praise, brand, widget_left_text, userId, tv_focus_ll,playMode));

    }

    /** Whether the panel shows the room's anchor, whose follow the room's state keeps. */
    final boolean showsAnchor() {
        // Needs a non-null userId, which it compares with the room's broadcast id.
        return userId.equals(ImManager.getRoomMes().getBroadcastId());
    }

    /**
     * Posts attentionUserId; AttentionCallback2 then updates the count and the label.
     */
    public void Attention(String userId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("attentionUserId", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        LiveApiService apiService = RetrofitClient.getInstance().create(LiveApiService.class);
        apiService.addAttention(body).compose(RxTransformers.bindToLifecycle(this.context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AttentionCallback2(HostPanelDialog2.this));

    }

    /**
     * Mirror of Attention through cancelAttention; CancelAttentionCallback2 lowers the count and
     * resets the label.
     */
    public void cancelAttention(String userId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("attentionUserId", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        LiveApiService apiService = RetrofitClient.getInstance().create(LiveApiService.class);
        apiService.cancelAttention(body).compose(RxTransformers.bindToLifecycle(this.context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CancelAttentionCallback2(HostPanelDialog2.this));

    }

    /**
     * Sets the receiver for the @ button's text; until it is set, that button does nothing.
     */
    public void setSyntony(SyntonyCallback paramSyntonyCallback) {
        syntonyCallback = paramSyntonyCallback;
    }

    @Override
    public void setIdentity(int paramInt, String paramString) {
        // Only an update of type 1 changes identity; every other type is ignored.
        if (paramInt == 1) {
            this.identity = paramString;
        }
    }

    /**
     * Receives the shown user's name followed by a space.
     */
    public interface SyntonyCallback {
        void syntony(String text);
    }

}
