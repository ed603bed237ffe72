/*
 * View model behind the account security screen. getSetting fetches the user's configuration from
 * the server behind a loading dialog. clickListener turns taps on the four status rows into
 * one-shot events that carry the current configuration, so the screen can react to each row
 * separately.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.bean.entity.UserConfigEntity;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

/**
 * desc : 账户安全
 */
public class AccountSecurityModel extends ToolbarViewModel {
    /**
     * Current configuration. It may be null, in which case clicks send an empty entity instead.
     */
    public ObservableField<UserConfigEntity> userConfig = new ObservableField<>();
    public SingleLiveEvent<UserConfigEntity> phoneState = new SingleLiveEvent<>();
    public SingleLiveEvent<UserConfigEntity> papersState = new SingleLiveEvent<>();
    public SingleLiveEvent<UserConfigEntity> alipayState = new SingleLiveEvent<>();
    public SingleLiveEvent<UserConfigEntity> wechatState = new SingleLiveEvent<>();
    public ConditionalAction clickListener;

    public AccountSecurityModel(@NonNull Application application) {
        super(application);
        clickListener = new ConditionalAction<View>(view -> {
            UserConfigEntity entity = userConfig.get();
            // Substitutes an empty UserConfigEntity so that observers of the four events never
            // receive null.
            if (entity == null) {
                entity = new UserConfigEntity();
            }
            switch (view.getId()) {
                case R.id.phoneStatus:
                    phoneState.setValue(entity);
                    break;
                case R.id.papersStatus:
                    papersState.setValue(entity);
                    break;
                // There is no break here, so control falls into default, which only breaks; only
                // alipayState fires.
                case R.id.alipayStatus:
                    alipayState.setValue(entity);
                default:
                    break;
                case R.id.wechatStatus:
                    wechatState.setValue(entity);
                    break;
            }
        });
    }

    public void initToolbar() {
        setTitleText("账号安全");
    }

    /**
     * The dialog appears on subscribe and is dismissed in doFinally, whether the call succeeds,
     * fails or is disposed. The response goes to AccountSecurityCallback, which is given this
     * model.
     */
    public void getSetting() {
        RetrofitClient.getInstance().create(LiveApiService.class).getUserConfig()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())  //线程调度
                .compose(RxTransformers.exceptionTransformer())   // 网络错误的异常转换
                .doOnSubscribe(disposable -> showDialog(
                ))
                .doFinally(() -> dismissDialog())
                .subscribe(new AccountSecurityCallback(this));
    }
}
