/*
 * Row model for one nearby video under a VideoNearbyModel. It keeps the video bean, exposes it
 * with a liked flag and formatted like count for binding, and offers commands to like or unlike,
 * open the author's page, and open the player when the row layout is clicked. Liking posts the
 * video id to the like endpoint and leaves the local state as it is until LikeVideoCallback
 * toggles it on success.
 */
package com.telteria.live.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.NearbyBean;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;

//item view model
public class NearbyVideoItemViewModel extends ItemViewModel<VideoNearbyModel> {
    public ObservableField<NearbyBean.VideoVoListBean> videoItem = new ObservableField<>();

    //点赞或者取消点赞
    public ConditionalAction likeCommand = new ConditionalAction<>(() -> {
        likeVideo();
    });

    //转到用户信息页
    public ConditionalAction authorsCommand = new ConditionalAction<>(() -> {
        startAuthors();
    });

    public ConditionalAction<LinearLayout> videoClickCommand = new ConditionalAction<>(
            new NearbyVideoClickBinding(this));

    // 点赞数量
    public ObservableField<String> likeCountText = new ObservableField<>();
    public ObservableBoolean liked = new ObservableBoolean();

    /**
     * Shared with LikeVideoCallback and NearbyVideoClickBinding, which read and update it
     * directly; videoItem holds the same object.
     */
    NearbyBean.VideoVoListBean videoBean;

    public NearbyVideoItemViewModel(@NonNull VideoNearbyModel model, NearbyBean.VideoVoListBean videoBean) {
        super(model);

        this.videoBean = videoBean;
        videoItem.set(videoBean);
        // Both start from the bean; LikeVideoCallback keeps them in step with it afterwards.
        liked.set(videoBean.getIsLike() == 1);
        likeCountText.set(AppUtils.star2W(videoBean.getLikeCount()));
    }

    /*****
     * 转到用户信息页
     */
    private void startAuthors() {
        Bundle bundle = new Bundle();
        bundle.putString("userId", videoBean.getUserId());
        model.startActivity(VideoAuthorAct.class, bundle);
    }

    private void likeVideo() {
        Map<String, String> map = new HashMap<>();
        // The request body is JSON with a single targetId key holding the video id.
        map.put("targetId", videoBean.getVideoId());

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .likeVideo(body)
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())//error统一处理
                .subscribe(new LikeVideoCallback(this));
    }

}
