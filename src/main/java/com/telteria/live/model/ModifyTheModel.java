/*
 * Checks the three password fields of the change-password form and, when they pass, encrypts the
 * old and new values with CryptoUtil and sends them to resetPassword. The checks run only from the
 * right toolbar text, which InitToolbar labels and makes visible; the forget link opens
 * ForgetPswAct instead. A failed check shows a toast and stops before any request.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.ui.ForgetPswAct;
import com.telteria.live.utils.CryptoUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;

/**
 * desc   : 修改密码
 */
public class ModifyTheModel extends ToolbarViewModel {

    public ObservableField<String> oldPassword = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();

    /**
     * Hold the encrypted values between encryption and building the request body.
     */
    private String oldPasswordEncrypted;//旧密码
    private String newPasswordEncrypted;//新密码

    public ConditionalAction forgetPswCommand;

    public ModifyTheModel(@NonNull Application application) {
        super(application);
        forgetPswCommand = new ConditionalAction<>(() -> startActivity(ForgetPswAct.class));
    }

    public void InitToolbar() {
        setTitleText("修改密码");
        setRightText("保存");
        setRightTextVisible(View.VISIBLE);
    }

    /**
     * java.util.Objects needs API 19, which the annotation declares.
     */
    @Override
    @RequiresApi(api = 19)
    protected void rightTextOnClick() {
        // Checks run in order old, new, confirm, then equality, and only the first failure shows a
        // toast.
        if (StringUtils.isNullString(oldPassword.get())) {
            ToastUtils.showShortSafe("旧密码不能为空");
            return;
        }
        if (StringUtils.isNullString(newPassword.get())) {
            ToastUtils.showShortSafe("新密码不能为空");
            return;
        }
        if (StringUtils.isNullString(confirmPassword.get())) {
            ToastUtils.showShortSafe("新密码不能为空");
            return;
        }
        // Objects.equals compares the two strings; the empty checks above already stop null input
        // before this point.
        if (!Objects.equals(confirmPassword.get(), newPassword.get())) {
            ToastUtils.showShortSafe("两次输入密码不一致！");
            return;
        }


        try {
            oldPasswordEncrypted = new CryptoUtil().encrypt(oldPassword.get());
            // The confirm value is encrypted; after the equality check it is the same as the new
            // password.
            newPasswordEncrypted = new CryptoUtil().encrypt(confirmPassword.get());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both keys carry the encrypted fields, not the plain form values.
        Map<String, Object> map = new HashMap<>();
        map.put("oldPassword", oldPasswordEncrypted);
        map.put("newPassword", newPasswordEncrypted);

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .resetPassword(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new ModifyPasswordCallback(this));


    }
}
