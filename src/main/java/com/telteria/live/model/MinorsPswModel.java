/*
 * Drives the teenager-mode password screen from one MinorsEntity: initData sets the title and left
 * text from it, and pwdCallback picks the request by its formType. Form types 1 and 2 send a
 * switch request whose switchType is that same form type, and type 3 sends a password query. A
 * type 1 entry is sent only at the confirmation step, after both entries match. Both requests show
 * a dialog on subscribe, dismiss it in doFinally and pass this model to their callback.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.MinorsEntity;
import com.telteria.live.ui.BindPhoneAct;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class MinorsPswModel extends ToolbarViewModel {

    public ObservableField<MinorsEntity> minorsEntity = new ObservableField<>();
    /**
     * Set to true on a confirmation mismatch so the view can react; no other code here sets it.
     */
    public SingleLiveEvent<Boolean> pwdMismatch = new SingleLiveEvent<>();//密码不正确提示修改

    public ConditionalAction forgetCommand;

    public MinorsPswModel(@NonNull Application application) {
        super(application);
        forgetCommand = new ConditionalAction<>(this::forget);
    }

    public void initData() {
        // minorsEntity must be set before this runs, since get() would return null and the call
        // would throw.
        setTitleText(minorsEntity.get().getToolbarTitle());
        // Form type 3 hides the left text; every other type shows it.
        if (minorsEntity.get().getFormType() == 3) {//查询密码
            setLeaftTextVisibleObservable(View.GONE);
        } else {
            setLeaftTextVisibleObservable(View.VISIBLE);
        }
    }

    /**
     * 密码回调
     */
    public void pwdCallback() {
        // Type 1 before the confirmation step matches no branch and sends nothing. Example: first
        // "1234" and confirm "1243" show the toast and set pwdMismatch; equal entries send
        // switchType 1 with "1234".
        if (minorsEntity.get().getFormType() == 1 && minorsEntity.get().isConfirmPassword()) {//重新确认密码
            // getFirstPwd must not be null here, because equals is called on it.
            if (!minorsEntity.get().getFirstPwd().equals(minorsEntity.get().getConfirmPwd())) {
                ToastUtils.showShort("两次密码不一致，请重新输入");
                pwdMismatch.setValue(true);
                return;
            } else {
                switchTeenagerProtectc();
            }
        } else if (minorsEntity.get().getFormType() == 2) {
            switchTeenagerProtectc();
        } else if (minorsEntity.get().getFormType() == 3) {//查询密码
            getTeenagerProtect();
        }
    }

    /**
     * 切换青少年模式
     * switchType
     * teenagerProtectPassword
     * 青少年模式密码
     */
    private void switchTeenagerProtectc() {
        Map<String, Object> map = new HashMap<>();
        // switchType reuses formType, so it is 1 or 2 on the paths from pwdCallback.
        map.put("switchType", minorsEntity.get().getFormType());
        // Only the first entry is sent; at type 1 it equals the confirmed one.
        map.put("teenagerProtectPassword", minorsEntity.get().getFirstPwd());

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .switchTeenagerProtect(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new MinorsAgreementCallback(this));
    }

    /**
     * 忘记密码
     */
    private void forget() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        startActivity(BindPhoneAct.class, bundle);
    }

    /**
     * 查询青少年模式密码
     */
    private void getTeenagerProtect() {
        Map<String, Object> map = new HashMap<>();
        // The query type is fixed at 2 for every call.
        map.put("queryType", 2);
        map.put("teenagerProtectPassword", minorsEntity.get().getFirstPwd());

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getTeenagerProtect(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new MinorsPasswordCallback(this));
    }
}
