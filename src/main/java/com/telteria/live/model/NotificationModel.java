/*
 * View model for the notification settings screen. getSetting fetches the push configuration and
 * setSetting uploads one, each with a progress dialog shown from subscribe until doFinally.
 * onSwitchClick flips one status field of the entity held in configMessage, chosen by the clicked
 * view's id, and then uploads the whole entity. Switch clicks do nothing while configMessage is
 * empty.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.bean.entity.ConfigMessageEntity;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;

/***
 * 消息通知
 */
public class NotificationModel extends ToolbarViewModel {

    /**
     * onSwitchClick edits this same object in place and then resends it.
     */
    public ObservableField<ConfigMessageEntity> configMessage = new ObservableField<>();

    public NotificationModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("消息通知");
    }

    //设置消息推送
    public void setSetting(ConfigMessageEntity entity){
        // The entity is sent to the API as it is, and the response goes to
        // NotificationNoopCallback.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .updataConfigMessage(entity)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable ->showDialog())
                .doFinally(NotificationModel.this::dismissDialog)
                .subscribe(new NotificationNoopCallback(this));
    }

    // 获取消息推送
    public void getSetting(){
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getConfigMessage()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable ->showDialog())
                .doFinally(NotificationModel.this::dismissDialog)
                .subscribe(new NotificationConfigCallback(this));
    }

    public ConditionalAction<View> onSwitchClick = new ConditionalAction<>(view -> {
        // The held entity is changed in place before the server answers. Nothing is sent until
        // the settings have been fetched.
        ConfigMessageEntity entity = configMessage.get();
        if (entity == null) return;
        switch(view.getId()) {
            case R.id.commentStatus: //评论
                // Each case maps 0 to 1 and any other value to 0, so 1 becomes 0 and so does 2.
                entity.setCommentStatus(entity.getCommentStatus() == 0 ? 1 : 0);
                break;
            case R.id.earnings://收益
                entity.setProfitStatus(entity.getProfitStatus() == 0 ? 1 : 0);
                break;
            case R.id.focusStatus://关注我动态
                entity.setFocusStatus(entity.getFocusStatus() == 0 ? 1 : 0);
                break;
            case R.id.focusVideoStatus://关注视频动态
                entity.setFocusVideoStatus(entity.getFocusVideoStatus() == 0 ? 1 : 0);
                break;
            case R.id.praiseStatus://点赞
                entity.setPraiseStatus(entity.getPraiseStatus() == 0 ? 1 : 0);
                break;
            case R.id.premiereNoticeStatus://首映提醒
                entity.setPremiereNoticeStatus(entity.getPremiereNoticeStatus() == 0 ? 1 : 0);
                break;
            case R.id.privateLetterStatus://我的私信
                entity.setPrivateLetterStatus(entity.getPrivateLetterStatus() == 0 ? 1 : 0);
                break;
            case R.id.recommendVideoStatus://推荐视频
                entity.setRecommendVideoStatus(entity.getRecommendVideoStatus() == 0 ? 1 : 0);
                break;
        }
        // Reached for every view id. An id that matches no case still uploads the entity
        // unchanged.
        setSetting(entity);
    });

}
