/*
 * View model for real-name verification. The user types a name and an ID number into bound fields,
 * and certification checks them before a duplicate check is requested. initialize encrypts both
 * values and posts them to start verification. getQQ runs from initToolbar and fetches the user
 * help config, handing the result to QqInfoCallback.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.RegexUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.QQBean;
import com.telteria.live.utils.CryptoUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

/***
 * 实名认证
 */
public class RealNameMode extends ToolbarViewModel {

    public SingleLiveEvent<String> resultMessage = new SingleLiveEvent<>();
    public ObservableField<String> realName = new ObservableField<>();
    public ObservableField<String> contactNumber = new ObservableField<>();
    public ObservableField<String> idCardNumber = new ObservableField<>();
    /**
     * 加密之后的身份信息
     */
    private String certNo;
    /**
     * Encrypted name, filled by initialize together with certNo.
     */
    private String certName;
    public SingleLiveEvent<List<QQBean>> qqList = new SingleLiveEvent<>();

    public RealNameMode(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("实名认证");
        // Setting up the toolbar also starts the help config request.
        getQQ();
    }

    public ConditionalAction onCertifyClick = new ConditionalAction<>(this::certification);

    /**
     * The checks stop at the first failure and show a toast: empty name, then empty ID number,
     * then an ID number RegexUtils rejects. Only input that passes all three reaches the server.
     */
    private void certification(){
        if (StringUtils.isNullString(realName.get())){
            ToastUtils.showShortSafe("请输入真实姓名");
            return;
        }
        if (StringUtils.isNullString(idCardNumber.get())){
            ToastUtils.showShortSafe("请输入身份证号");
            return;
        }
        if (!RegexUtils.isIdNum(idCardNumber.get())){
            ToastUtils.showShortSafe("身份证号格式不正确");
            return;
        }
        //验重
        getRepeatCode();
    }

    /**
     * Opens the progress dialog without closing it; the only dismissDialog in this class is in the
     * chain in initialize.
     */
    public void getRepeatCode(){
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getRepeatCode()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable ->showDialog())
                .subscribe(new RepeatCheckCallback(this));
    }

    //实名认证初始化
    final void initialize(){

        try {
            // Each value is encrypted with its own CryptoUtil instance before the map is built, so
            // only the encrypted forms go into the body.
            certNo = new CryptoUtil().encrypt(idCardNumber.get());
            certName = new CryptoUtil().encrypt(realName.get());
        }catch (Exception e){
            e.printStackTrace();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("certNo", certNo);
        map.put("certName", certName);
        // The body keys are certNo and certName. This chain opens no dialog and only closes one in
        // doFinally.
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .initialize(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doFinally(RealNameMode.this::dismissDialog)
                .subscribe(new RealNameResultCallback(this));
    }

    /**
     * No dialog is shown for this request.
     */
    public void getQQ(){
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getUserConfigHelp()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new QqInfoCallback(this));
    }
}
