/*
 * Loads and saves a live-stream configuration made of on/off flags. getSetting fetches it and
 * hands the result to ConfigAliveCallback. toggleSettingCommand flips one flag, picked by the
 * clicked view's id, and at once sends the whole entity through setSetting. Both requests show the
 * progress dialog on subscribe and dismiss it in doFinally, which runs on success, error or
 * disposal.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.bean.entity.ConfigAliveEntity;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;

/**
 * 直播设置
 */
public class LiveSettingModel extends ToolbarViewModel {
    /**
     * Holds the last loaded configuration; it stays empty until something sets it, and the toggle
     * command reads it before each change.
     */
    public ObservableField<ConfigAliveEntity> configEntity = new ObservableField<>();

    public LiveSettingModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("直播设置");
    }

    public ConditionalAction toggleSettingCommand = new ConditionalAction<View>(view -> {
        ConfigAliveEntity entity = configEntity.get();
        // With nothing loaded yet, a fresh entity is toggled and sent, but it is not stored back
        // into configEntity.
        if (entity == null) entity = new ConfigAliveEntity();
        // Each flag goes from 0 to 1 and from any other value to 0, e.g. 2 becomes 0; an id not
        // listed here sends the entity unchanged.
        switch (view.getId()){
            case R.id.anonymityIdentityStatus:
                entity.setAnonymityIdentityStatus(entity.getAnonymityIdentityStatus() == 0 ? 1 : 0);
                break;
            case R.id.hideGradeStatus:
                entity.setHideGradeStatus(entity.getHideGradeStatus() == 0 ? 1 : 0);
                break;
            case R.id.intoHorseStatus:
                entity.setIntoHorseStatus(entity.getIntoHorseStatus() == 0 ? 1 : 0);
                break;
            case R.id.intoStudioStatus:
                entity.setIntoStudioStatus(entity.getIntoStudioStatus() == 0 ? 1 : 0);
                break;
        }
        // Every click leads to one save request, with the held entity changed in place beforehand.
        setSetting(entity);
    });

    /**
     * 设置直播配置
     *
     * @param entity ConfigAliveEntity
     */
    public void setSetting(ConfigAliveEntity entity) {
        // Results go to SettingRefreshCallback, which is given this model.
        RetrofitClient.getInstance().create(LiveApiService.class).updataConfigAlive(entity)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new SettingRefreshCallback(this));
    }

    /**
     * 获取直播配置
     */
    public void getSetting() {
        RetrofitClient.getInstance().create(LiveApiService.class).getConfigAlive()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new ConfigAliveCallback(this));
    }

}
