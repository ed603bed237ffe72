/*
 * Shows an action sheet for one family member, offering an admin toggle and a kick-out action.
 * Each action posts a JSON body to the live API and hands the reply to SetAdminCallback or
 * RemoveMemberCallback. Those callbacks read the package-visible listener, report an identity
 * value through it and dismiss this dialog. The caller's role decides whether the admin row
 * appears, and the target's identity decides its label.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

public class FamilyUserControlDialog extends BaseDialog {

    private TextView adminText;
    private Context context;
    private int role;
    private String userId;
    private int targetIdentity;//被操作人的角色
    private String familyId;
    /**
     * Package-visible so the response callbacks can notify the caller. It may be null, and both
     * callbacks check for that before using it.
     */
    IdentityListener listener;

    public FamilyUserControlDialog(Context context,int targetIdentity, int role, String familyId, String userId,IdentityListener listener) {
        super(context);
        this.context = context;
        this.role = role;
        this.userId = userId;
        this.targetIdentity = targetIdentity;
        this.familyId = familyId;
        this.listener = listener;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_family_user_control);
        adminText = (TextView) findViewById(R.id.setting_control);
        TextView kickOutText = (TextView) findViewById(R.id.setting_kick_out);
        TextView cancelText = (TextView) findViewById(R.id.setting_close);
        cancelText.setOnClickListener(v -> dismiss());
        // Role 2 hides the admin option. Role 1 shows it, labelled to revoke when the target
        // identity is 2 and to appoint otherwise. Any other role leaves the layout's default
        // visibility and text.
        if (role == 2) {
            adminText.setVisibility(View.GONE);
        } else if (role == 1) {
            adminText.setVisibility(View.VISIBLE);
            if (targetIdentity == 2) {
                adminText.setText("撤销管理员");
            } else {
                adminText.setText("设为管理");
            }
        }
        // The handler is attached even when the row is hidden, because a GONE view receives no
        // taps.
        adminText.setOnClickListener(v -> {
            setAdmin();
        });
        kickOutText.setOnClickListener(v -> {
            removeFamilyMember();
        });
    }

    //设置或取消管理
    public void setAdmin() {
        // This body names the family under the key id, next to the target userId.
        // setCancelMemberFlag is sent as 0 in every call.
        Map<String, Object> map = new HashMap<>();
        map.put("id", familyId);
        map.put("userId", userId);
        map.put("setCancelMemberFlag", 0);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // The reply goes to SetAdminCallback, which reports identity 1 and dismisses this dialog
        // after success or failure.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .setCancelMember(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new SetAdminCallback(this));
    }

    private void removeFamilyMember() {
        // Unlike setAdmin, this body names the family under familyId, not id.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("familyId", familyId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // RemoveMemberCallback reports identity 2 on success and dismisses the dialog on both
        // success and failure.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .removeFamilyMember(requestBody)
                .compose(RxTransformers.bindToLifecycle(context))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RemoveMemberCallback(this));
    }
    /**
     * 身份回调
     */
    public interface IdentityListener{
        /**
         * Receives the value chosen by the callback: 1 after an admin change and 2 after a
         * removal.
         */
        void setIdentity(int identity);
    }
}
