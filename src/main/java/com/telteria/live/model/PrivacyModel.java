/*
 * View model for the privacy settings screen, holding the fetched privacy config in configPrivacy.
 * getSetting loads the config and setSetting uploads it, both with a progress dialog from
 * subscribe until doFinally. onSwitchClick toggles the contact-screening or show-distance status
 * of the held entity and sends the whole entity back. onBlacklistClick opens the blacklist screen.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.bean.entity.ConfigPrivacyEntity;
import com.telteria.live.ui.BlacklistAct;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;

/***
 * 隐私设置
 */
public class PrivacyModel extends ToolbarViewModel {

    public ObservableField<ConfigPrivacyEntity> configPrivacy = new ObservableField<>();

    public PrivacyModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("隐私设置");
    }

    //设置
    public void setSetting(ConfigPrivacyEntity entity){
        RetrofitClient.getInstance().create(LiveApiService.class)
                .updataConfigPrivacy(entity)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable ->showDialog())
                .doFinally(PrivacyModel.this::dismissDialog)
                .subscribe(new PrivacyNoopCallback(this));
    }


    // 获取设置
    public void getSetting(){
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getConfigPrivacy()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable ->showDialog())
                .doFinally(PrivacyModel.this::dismissDialog)
                .subscribe(new PrivacyConfigCallback(this));
    }

    //黑名单
    public ConditionalAction onBlacklistClick = new ConditionalAction<>(()->{
        Bundle buna =new Bundle();
        // The type extra is passed as the string "2", not as an int.
        buna.putString("type","2");
        startActivity(BlacklistAct.class,buna);
    });

    public ConditionalAction<View> onSwitchClick = new ConditionalAction<>(view -> {
        // The held entity is changed in place; nothing is sent until the settings have been fetched.
        ConfigPrivacyEntity entity = configPrivacy.get();
        if (entity == null) return;
        switch(view.getId()) {
            case R.id.screenContactsStatus: //屏蔽联系人
                // Toggle rule for both switches: 0 becomes 1 and any other value becomes 0.
                entity.setScreenContactsStatus(entity.getScreenContactsStatus() == 0 ? 1 : 0);
                break;
            case R.id.showDistanceStatus://显示距离
                entity.setShowDistanceStatus(entity.getShowDistanceStatus() == 0 ? 1 : 0);
                break;
        }
        // Runs for any view id; an id outside the two cases resends the entity unchanged.
        setSetting(entity);
    });

}
