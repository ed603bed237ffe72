/*
 * Plays a feed of recommended videos in a RecyclerView, with a PagerSnapHelper making each scroll
 * settle on a single item. initData sets up refresh with load-more off, attaches the snap helper,
 * asks for the first page, and then listens for scroll events and the home-hidden message.
 * Playback is paused through Jzvd when this page stops being visible, when the fragment pauses, or
 * when the home fragment is hidden. In each of these cases the adapter's start button is shown so
 * the video can be resumed by tap. Calls for the feed, follow state, play count and red packets
 * share the lifecycle, scheduler and error transformers and report to callback objects built with
 * this fragment.
 */
package com.telteria.live.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.GiftBean;
import com.telteria.live.model.HomeVideoModel;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.GiftAnimationManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.EventBus2;
import unnamed.FragHomeVideoBinding;
import unnamed.RetrofitClient;
import unnamed.VideoPlayAdapter;

public class HomeVideoFrag extends BaseFragment<FragHomeVideoBinding, HomeVideoModel> {

    /**
     * Never assigned in this class and null-checked at every use here, along with its videoPlayer
     * and attentionButton.
     */
    VideoPlayAdapter videoAdapter;
    /**
     * Holds the last value passed to setUserVisibleHint.
     */
    private boolean isVisible = false;
    LinearLayoutManager layoutManager;
    PagerSnapHelper snapHelper;
    /**
     * One-based feed page, sent as a string along with pageSize.
     */
    int page = 1;
    private int pageSize = 10;
    /**
     * When non-empty, onResume hides the follow button if this is the logged-in user's own id, and
     * otherwise checks the follow state again.
     */
    String userId;//被关注的用户的id;
    GiftAnimationManager mSvgaUtils;
    GiftBean mGiftBean;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_home_video;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // setUserVisibleHint can run before the adapter and player exist, hence the nested null
        // checks.
        if (videoAdapter != null) {
            if (videoAdapter.videoPlayer != null) {
                if (!isVisible) {
                    Jzvd.setVideoImageDisplayType(0);
                    // Only the hidden case acts. Becoming visible does not restart playback here.
                    Jzvd.goOnPlayOnPause();
                    if (videoAdapter.videoPlayer != null) {
                        if (videoAdapter.videoPlayer.startButton != null) {
                            videoAdapter.videoPlayer.startButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.setVideoImageDisplayType(0);
        // Runs on every resume, so the follow state is checked again each time the user comes
        // back.
        if (!TextUtils.isEmpty(userId)) {
            // Compares with the userId stored in SpUtils. For the user's own video the button is
            // hidden and no request is sent.
            if (userId.equals(SpUtils.getInstance().getString("userId"))) {
                if (videoAdapter != null) {
                    if (videoAdapter.attentionButton != null) {
                        videoAdapter.attentionButton.setVisibility(View.GONE);
                    }
                }
            } else {
                // Only logged-in users get a follow check.
                if (isLogin(false)) {
                    checkmeAttention(userId);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoAdapter != null) {
            if (videoAdapter.videoPlayer != null) {
                if (videoAdapter.videoPlayer.startButton != null) {
                    videoAdapter.videoPlayer.startButton.setVisibility(View.VISIBLE);
                }
            }
        }
        // Pauses through Jzvd, with the start button shown both before and after so a tap can
        // resume the video.
        Jzvd.goOnPlayOnPause();
        if (videoAdapter != null) {
            if (videoAdapter.videoPlayer != null) {
                if (videoAdapter.videoPlayer.startButton != null) {
                    videoAdapter.videoPlayer.startButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void getMessages() {
        // Registered with the view model as the subscriber object, not the fragment. true (home
        // hidden) pauses playback and shows the start button. false shows the button only when the
        // player is not playing.
        EventBus2.getDefault().register(viewModel, AppConstants.homeHiddenToken, Boolean.class, bundle -> {
            if (videoAdapter != null) {
                if (bundle) {
                    Jzvd.goOnPlayOnPause();
                    if (videoAdapter.videoPlayer != null) {
                        if (videoAdapter.videoPlayer.startButton != null) {
                            videoAdapter.videoPlayer.startButton.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    Jzvd.setVideoImageDisplayType(0);
                    if (videoAdapter.videoPlayer != null) {
                        if (videoAdapter.videoPlayer.startButton != null
                                && !videoAdapter.videoPlayer.isPlay()) {
                            videoAdapter.videoPlayer.startButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        // One listener takes both gestures, but load-more and auto load-more are off and the
        // footer has zero height, so through the layout only pull-to-refresh reaches it.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new HomeVideoRefreshLoadMoreListener(this));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setFooterHeight(0f);
        snapHelper = new PagerSnapHelper();
        // Snapping makes each fling settle on one item, so videos advance one at a time.
        snapHelper.attachToRecyclerView(binding.homeVideoRl);
        // The first page is requested before the scroll listener is added.
        getRecommendVideoList();
        binding.homeVideoRl.addOnScrollListener(new HomeVideoScrollListener(this));
        getMessages();
    }

    /**
     * 视频推荐列表
     */
    final void getRecommendVideoList() {
        Map<String, Object> data = new HashMap<>();
        // Both coordinates stay empty strings unless AppConstants.location is non-empty. The check
        // is on location, but the values sent come from latitude and longitude.
        String latitude = "";
        String longitude = "";
        if (!TextUtils.isEmpty(AppConstants.location)) latitude = String.valueOf(AppConstants.latitude);
        if (!TextUtils.isEmpty(AppConstants.location)) longitude = String.valueOf(AppConstants.longitude);
        data.put("latitude", latitude);//纬度
        data.put("longitude", longitude);//经度
        // Unlike the family list, every field is sent as a string, for example page "1" and
        // pageSize "10".
        data.put("page", String.valueOf(page));
        data.put("pageSize", String.valueOf(pageSize));
        // loginType is "1" when logged in and "0" otherwise.
        data.put("loginType", String.valueOf(isLogin(false) ? 1 : 0));
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(data));
        RetrofitClient.getInstance().create(LiveApiService.class).recommendVideoList(body)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new RecommendVideoListCallback(this));
    }

    /**
     * 查询是否已关注该用户
     */
    final void checkmeAttention(String userId) {
        Map<String, Object> data = new HashMap<>();
        // The user id is sent under the key id.
        data.put("id", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(data));
        // Unlike the feed request, this shows no loading dialog, so the check on resume runs
        // without one.
        RetrofitClient.getInstance().create(LiveApiService.class).checkmeAttention(body)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CheckAttentionCallback(this));
    }

    /**
     * 播放数
     */
    final void playCount(String videoId) {
        Map<String, Object> data = new HashMap<>();
        data.put("videoId", videoId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(data));
        // The result goes straight to RecommendVideoErrorCallback, and nothing here reads it.
        RetrofitClient.getInstance().create(LiveApiService.class).playCount(body)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RecommendVideoErrorCallback(this));
    }

    //app可以领取的红包的Id
    public void sendRedPacketUserId() {
        // Takes no body, and the reply goes to RedPacketErrorCallback.
        RetrofitClient.getInstance().create(LiveApiService.class).sendRedPacketUserId()
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RedPacketErrorCallback(this));
    }

    //获取红包
    public void getRedPacket(String ID, String position) {
        // Only goalId is sent. position goes only to SendRedPacketCallback.
        Map<String, Object> data = new HashMap<>();
        data.put("goalId", ID);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(data));
        RetrofitClient.getInstance().create(LiveApiService.class).getRedPacket(body)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new SendRedPacketCallback(this,position));
    }

}
