/*
 * Loads an author's profile and lets the viewer follow or unfollow that author, open the author's
 * shop, or copy the user name. initData must run first. It stores the userId that the follow and
 * unfollow requests send as attentionUserId, and it posts {"userId": ...} to the authorInfo
 * endpoint. The reply goes to an AuthorInfoCallback built with this model and the caller's
 * DataCallback. The shop, copy-name and attention commands all read the package-private authorInfo
 * field, which no method in this class assigns.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.AuthorInfoBean;
import com.telteria.live.bean.entity.PictureEntity;
import com.telteria.live.ui.ShopActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class VideoAuthorModel extends BaseViewModel {

    public SingleLiveEvent<String> userNameEvent = new SingleLiveEvent<>();

    public ObservableField<AuthorInfoBean> authorInfoField = new ObservableField<>();

    public ObservableInt followVisibility = new ObservableInt(View.VISIBLE);

    /**
     * Null until it is set from outside this class. copyNameCommand and attentionCommand do
     * nothing while it is null, but startShop passes whatever it holds.
     */
    AuthorInfoBean authorInfo;

    /**
     * Saved by initData, so the follow and unfollow requests target the same author whose profile
     * was loaded.
     */
    private String userId;

    /**
     * The caller's implementation is passed unchanged into AuthorInfoCallback by initData.
     */
    public interface DataCallback{
        void getData(String ids,String audioUrl);
    }

    public final ConditionalAction finishCommand = new ConditionalAction(() -> {
        finish();
    });

    public final ConditionalAction shopCommand = new ConditionalAction(() -> {
        startShop();
    });

    private void startShop(){
        Bundle bundle = new Bundle();
        // The shop screen receives the author object under the key "mInfoBean", so the reading
        // side must use the same key.
        bundle.putParcelable("mInfoBean",authorInfo);
        startActivity(ShopActivity.class,bundle);
    }

    public final ConditionalAction copyNameCommand = new ConditionalAction(() -> {
        if (authorInfo != null){
            // Posts the name as a one-shot event for an observing view to act on. A null name is
            // still posted as long as authorInfo itself is set.
            userNameEvent.setValue(authorInfo.getUserName());
        }
    });

    public VideoAuthorModel(@NonNull Application application) {
        super(application);
    }
    public void initData(String userId, DataCallback dataCallback){
        this.userId = userId;
        Map<String,String> map = new HashMap<>();
        map.put("userId",userId);
        RequestBody jsonRequestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // bindToLifecycle ties the request to BaseViewModel's lifecycle provider. doOnSubscribe
        // and doFinally pair showDialog with dismissDialog, so the dialog closes on success, error
        // or disposal.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .authorInfo(jsonRequestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new AuthorInfoCallback(this,dataCallback));
    }
    //关注用户
    private void setAttention(){
        Map<String,String> map = new HashMap<>();
        map.put("attentionUserId",userId);
        RequestBody jsonRequestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // The body is {"attentionUserId": userId}, using the id saved by initData. FollowCallback2
        // is given this model to handle the reply.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .addAttention(jsonRequestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new FollowCallback2(this));
    }
    //取消关注
    private void removeAttention(){
        Map<String,String> map = new HashMap<>();
        map.put("attentionUserId",userId);
        RequestBody jsonRequestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .removeAttention(jsonRequestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new UnfollowCallback2(this));
    }


    /**
     * Public one-shot events that an observer can watch; no method in this class posts to either.
     */
    public SingleLiveEvent<List<PictureEntity>> pictureList = new SingleLiveEvent<>();

    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();



    public final ConditionalAction attentionCommand = new ConditionalAction(() -> {
        if (authorInfo != null) {
            // The literal is compared against the field, so a null isAttention does not throw. It
            // takes the else branch and calls removeAttention.
            if ("关注".equals(authorInfo.getIsAttention())) {
                //去关注
                setAttention();
            } else {
                //取消关注
                removeAttention();
            }
        }

    });

}
