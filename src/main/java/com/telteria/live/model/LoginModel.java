/*
 * Drives a login screen with three layouts that share one input field: code login, password login
 * and registration. rightTextOnClick flips between code and password mode through isCodeMode.
 * registerCommand and back press enter and leave register mode through registerPrepare. Each of
 * these changes rewrites the hints, visibility flags and input type that the layout uses. Login
 * validates the phone field, then picks the request by actionText and isCodeMode. The other
 * network methods each send a request and hand the result to a callback that receives this model.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.RegexUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.getConsumeStarsEntity;
import com.telteria.live.ui.ForgetPswAct;
import com.telteria.live.utils.CryptoUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class LoginModel extends ToolbarViewModel {
    /**
     * Starts true, matching the numeric input type and the right text that offers account-password
     * login.
     */
    public boolean isCodeMode = true;
    public ObservableField<String> phoneNumber = new ObservableField<>();//手机号
    /**
     * Starts as the placeholder text itself; Login strips that placeholder before it uses any
     * remainder as the invite code.
     */
    public ObservableField<String> inviteCode = new ObservableField<>("邀请码");
    public ObservableField<String> phoneHint = new ObservableField<>("请输入手机号");//手机号
    /**
     * verifyCode is one field for both modes. It holds the code in code mode and the password in
     * password mode; a switch of mode empties it.
     */
    public ObservableField<String> verifyCode = new ObservableField<>();//验证码/密码
    public ObservableField<String> codeHint = new ObservableField<>("验证码");//验证码/密码
    public ObservableField<String> actionText = new ObservableField<>("登录");//登录/注册
    /**
     * Only read in register mode, where it must be non-empty before the registration check is
     * sent.
     */
    public ObservableField<String> loginPsw = new ObservableField<>();//密码
    public ObservableField<String> pswHint = new ObservableField<>();//密码

    public LoginModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shows the right-hand text as the mode switch and hides the right icon and the left text,
     * which register mode brings back.
     */
    public void initToolbar() {
        setRightTextVisible(View.VISIBLE);
        setRightIconVisible(View.GONE);
        setLeaftTextVisibleObservable(View.GONE);
        setRightText("账号密码登录");
    }

    /**
     * codeInputVisible, pswInputVisible and registerVisible start hidden and are changed only by
     * the mode switches below.
     */
    public ObservableInt codeInputVisible = new ObservableInt(View.GONE);
    public ObservableInt pswInputVisible = new ObservableInt(View.GONE);
    public ObservableInt registerVisible = new ObservableInt(View.GONE);

    public ObservableInt pswLinkVisible = new ObservableInt(View.VISIBLE);

    public ConditionalAction loginCommand = new ConditionalAction<>(() -> {
        Login();
    });

    @Override
    public void rightTextOnClick() {
        // This branch runs while still in code mode, so it sets up password mode; the flag is
        // flipped only at the end.
        if (isCodeMode) {
            phoneHint.set("请输入手机号/账号");
            codeHint.set("请输入密码");
            setRightText("手机号码登录");
            codeInputVisible.set(View.VISIBLE);
            pswInputVisible.set(View.GONE);
            // Masks the shared input as a password. Code mode and register mode switch it back to
            // numeric.
            inputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Clears a typed code so it is not sent as a password.
            verifyCode.set("");
        } else {
            // Called first so that its register-exit values, including the password hint and the
            // masked input, are then overwritten with the code-mode ones.
            registerPrepare(false);
            phoneHint.set("请输入手机号");
            codeHint.set("验证码");
            setRightText("账号密码登录");
            codeInputVisible.set(View.GONE);
            pswInputVisible.set(View.VISIBLE);
            inputType.set(InputType.TYPE_CLASS_NUMBER);
        }
        isCodeMode = !isCodeMode;
    }

    /**
     * Starts numeric to match the initial code mode.
     */
    public ObservableInt inputType = new ObservableInt(InputType.TYPE_CLASS_NUMBER);

    public ConditionalAction getCodeCommand = new ConditionalAction<>(() -> {
        getVerificationCode();
    });
    public ConditionalAction forgetPswCommand = new ConditionalAction<>(() -> {
        startActivity(ForgetPswAct.class);
    });
    public ConditionalAction registerCommand = new ConditionalAction<>(() -> {
        registerPrepare(true);
    });


    @Override
    protected void onBackClick() {
        // Back press only restores the login layout through registerPrepare(false); the base
        // handler is not called.
        registerPrepare(false);
    }


    //检测手机号code
    public SingleLiveEvent<Boolean> checkRegisteredEvent = new SingleLiveEvent<>();

    /**
     * Unlike Login, this requires the full mobile format at any length. A valid number is posted
     * to sendVCode with validateType "1", and the reply goes to LoginStatusCallback.
     */
    public void getVerificationCode() {
        if (TextUtils.isEmpty(phoneNumber.get())) {
            ToastUtils.showShort("请输入手机号码！");
        } else if (!RegexUtils.isMobileSimple(phoneNumber.get())) {
            ToastUtils.showShort("手机格式不正确！");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("phoneNumber", phoneNumber.get());
            map.put("validateType", "1");
            RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
            RetrofitClient.getInstance().create(LiveApiService.class).sendVCode(requestBody)
                    .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(disposable -> showDialog())
                    .doFinally(this::dismissDialog)
                    .subscribe(new LoginStatusCallback(this));
        }
    }


    //登录
    String encryptedPsw;

    /**
     * Empty phone input stops with a toast. The format check applies only from 11 characters up,
     * so a 6-character account name, for example, passes on to the password request. actionText
     * decides between login and register, since registerPrepare sets it to the login or the
     * register label.
     */
    public void Login() {

        if (TextUtils.isEmpty(phoneNumber.get())) {
            ToastUtils.showShort("请输入手机号码！");
        } else if (phoneNumber.get().length() >= 11 && !RegexUtils.isMobileSimple(phoneNumber.get())) {
            ToastUtils.showShort("手机格式不正确！");
        } else {
            // Login branch: an empty shared field stops with a toast that names the code or the
            // password, depending on isCodeMode.
            if ("登录".equals(actionText.get())) {
                if (TextUtils.isEmpty(verifyCode.get())) {
                    if (isCodeMode)
                        ToastUtils.showShort("请输入验证码！");
                    else
                        ToastUtils.showShort("请输入密码！");
                } else {
                    if (isCodeMode) {
                        if (TextUtils.isEmpty(verifyCode.get())) {
                            if (isCodeMode)
                                ToastUtils.showShort("请输入验证码！");
                            else
                                ToastUtils.showShort("请输入密码！");
                        } else {
                            // Code login sends the phone number and the code from the shared
                            // field.
                            Map<String, String> map = new HashMap<>();
                            map.put("phoneNumber", phoneNumber.get());
                            map.put("validateCode", verifyCode.get());
                            if (!StringUtils.isNullString(inviteCode.get())) {
                                // Strips the placeholder text. The placeholder alone gives an
                                // empty id and no inviteCode key, while the placeholder followed
                                // by 123 sends 123.
                                String id = inviteCode.get().replace("邀请码", "");
                                if (!StringUtils.isNullString(id))
                                    map.put("inviteCode", id);
                            }
                            RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
                            // The reply goes to LoginVcodeCallback, which is given this model.
                            RetrofitClient.getInstance().create(LiveApiService.class).vcode(requestBody)
                                    .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                                    .compose(RxTransformers.schedulersTransformer())
                                    .compose(RxTransformers.exceptionTransformer())
                                    .doOnSubscribe(disposable -> showDialog())
                                    .doFinally(this::dismissDialog)
                                    .subscribe(new LoginVcodeCallback(this));
                        }
                    } else {
                        // Password login checks the shared field against RegexUtils.isPassword
                        // before anything is encrypted.
                        if (!RegexUtils.isPassword(verifyCode.get())) {
                            ToastUtils.showShort("密码格式不正确！");
                        } else {
                            // If encryption throws, the trace is printed and no request is sent.
                            try {
                                // The encrypted text is kept in encryptedPsw, a field that keeps
                                // its value after this call.
                                encryptedPsw = new CryptoUtil().encrypt(verifyCode.get());
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                            Map<String, String> map = new HashMap<>();
                            // The phone field may hold an account name here, so it is sent as
                            // loginUnique, with the encrypted password as loginVoucher. The reply
                            // goes to LoginVcodeRetryCallback.
                            map.put("loginUnique", phoneNumber.get());
                            map.put("loginVoucher", encryptedPsw);
                            RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
                            RetrofitClient.getInstance().create(LiveApiService.class).common(requestBody)
                                    .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                                    .compose(RxTransformers.schedulersTransformer())
                                    .compose(RxTransformers.exceptionTransformer())
                                    .doOnSubscribe(disposable -> showDialog())
                                    .doFinally(this::dismissDialog)
                                    .subscribe(new LoginVcodeRetryCallback(this));
                        }
                    }
                }
            } else {
                // Register branch: both the code and the new password must be present, but this
                // first request carries only the phone number and validateType "0". The reply goes
                // to RegisterCheckCallback.
                if (TextUtils.isEmpty(verifyCode.get())) {
                    ToastUtils.showShort("请输入验证码！");
                } else if (TextUtils.isEmpty(loginPsw.get())) {
                    ToastUtils.showShort("请设置登录密码！");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("phoneNumber", phoneNumber.get());
                    map.put("validateType", "0");
                    RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
                    RetrofitClient.getInstance().create(LiveApiService.class).checkIsRegistered(requestBody)
                            .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                            .compose(RxTransformers.schedulersTransformer())
                            .compose(RxTransformers.exceptionTransformer())
                            .doOnSubscribe(disposable -> showDialog())
                            .doFinally(this::dismissDialog)
                            .subscribe(new RegisterCheckCallback(this));
                }
            }
        }
    }

    /**
     * Only the id and type are sent; nickname and header go to ThirdPartyLoginCallback along with
     * this model.
     */
    public void threeLogin(String type, String id, String nickname, String header) {
        Map<String, String> map = new HashMap<>();
        map.put("loginUnique", id);//授权登录唯一标识
        map.put("loginType", type);//登录类型
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).three(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new ThirdPartyLoginCallback(this, nickname, header));
    }


    /**
     * Calls getConsumeStars with the dialog shown; the reply goes to ConsumeStarsCallback.
     */
    public void initRyConnect() {
        RetrofitClient.getInstance().create(LiveApiService.class).getConsumeStars()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                //显示进度条
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new ConsumeStarsCallback(this));
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo(String token) {
        // token is not sent in the request; it is passed to UserInfoCallback with this model.
        RetrofitClient.getInstance().create(LiveApiService.class).getUserInfo()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new UserInfoCallback(this, token));
    }


    /**
     * Same getConfigAlive request as LiveSettingModel.getSetting, but with no dialog. The
     * getConsumeStarsEntity argument travels to LoginConfigAliveCallback.
     */
    public void getSetting(getConsumeStarsEntity token) {
        RetrofitClient.getInstance().create(LiveApiService.class).getConfigAlive()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new LoginConfigAliveCallback(this, token));
    }


    /**
     * Entering register mode hides both login inputs and the password link, and the shared input
     * takes the code in the clear. Leaving it shows both inputs whatever isCodeMode is, with the
     * password hint and masking.
     */
    public void registerPrepare(boolean show) {
        // Cleared in both directions so that a code or password typed in one layout is never
        // carried into the other.
        verifyCode.set("");
        if (show) {
            registerVisible.set(View.VISIBLE);
            codeInputVisible.set(View.GONE);
            pswInputVisible.set(View.GONE);
            // Shows the left text in register mode; leaving register mode hides it again, as
            // initToolbar does.
            setLeaftTextVisibleObservable(View.VISIBLE);
            pswLinkVisible.set(View.GONE);
            actionText.set("注册");
            codeHint.set("验证码");
            inputType.set(InputType.TYPE_CLASS_NUMBER);
        } else {
            registerVisible.set(View.GONE);
            codeInputVisible.set(View.VISIBLE);
            pswInputVisible.set(View.VISIBLE);
            setLeaftTextVisibleObservable(View.GONE);
            pswLinkVisible.set(View.VISIBLE);
            actionText.set("登录");
            codeHint.set("密码");
            inputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
