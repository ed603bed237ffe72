/*
 * Reads and changes the general settings entity. getSetting requests it from getConfigGeneral and
 * hands the reply to GeneralConfigCallback. clickCommand maps the tapped view to an auto-play
 * status and calls setSetting, which uploads the new entity and gives it to
 * GeneralConfigSaveCallback. Both calls wrap their request in a progress dialog that doFinally
 * closes.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.bean.entity.ConfigGeneralEntity;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;

public class GeneralPurposeModel extends ToolbarViewModel {
    public ObservableField<ConfigGeneralEntity> setting = new ObservableField<>();
    /**
     * A fresh entity is built so that only the background picture and the chosen auto-play status
     * are sent. If setting has not been loaded by getSetting(), the click is ignored.
     */
    public ConditionalAction clickCommand = new ConditionalAction<View>(view -> {
        if (setting.get() == null) {
            return;
        }
        ConfigGeneralEntity entity = new ConfigGeneralEntity();
        entity.setBackgroundPicture(setting.get().getBackgroundPicture());
        // Status codes by view: clickAll gives 1, clickWifi gives 2 and clickClose gives 3. Any
        // other id leaves the status unset on the new entity.
        switch (view.getId()) {
            case R.id.clickAll:
                entity.setAutoplayStatus(1);
                break;
            case R.id.clickWifi:
                entity.setAutoplayStatus(2);
                break;
            case R.id.clickClose:
                entity.setAutoplayStatus(3);
                break;
            default:
                break;
        }
        setSetting(entity);
    });

    public GeneralPurposeModel(@NonNull Application application) {
        super(application);
    }

    public void setToolbar() {
        setTitleText("通用");
    }

    /**
     * The entity itself is passed to the callback along with this model, so the values that were
     * sent are at hand when the save result comes back.
     */
    public void setSetting(ConfigGeneralEntity entity) {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .upbadaConfigGeneral(entity)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))//使用pvlifecycle，不需要解绑
                .compose(RxTransformers.schedulersTransformer())             //线程调度
                .compose(RxTransformers.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    showDialog();
                }).doFinally(() -> {
            dismissDialog();
        }).subscribe(new GeneralConfigSaveCallback(this, entity));
    }

    public void getSetting() {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getConfigGeneral()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))//使用pvlifecycle，不需要解绑
                .compose(RxTransformers.schedulersTransformer())             //线程调度
                .compose(RxTransformers.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    showDialog();
                }).doFinally(() -> {
            dismissDialog();
        })
                .subscribe(new GeneralConfigCallback(this));
    }
}
