/*
 * Plays one video, named by the videoId intent extra, and uses the animBean extra as the target of
 * its enter and exit transitions. initData builds the transition controller, starts the enter
 * animation and requests the video details. Each other request method posts a small JSON body and
 * hands the reply to a callback class that receives this activity. Every request is bound to the
 * activity lifecycle before the scheduler and exception transformers. A long downward or rightward
 * drag, or back, runs the exit animation and then finish. The player is released on pause and on
 * destroy.
 */
package com.telteria.live.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.Jzvd;

import com.umeng.socialize.UMShareAPI;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.GiftBean;
import com.telteria.live.bean.entity.VideoInfoBean;
import com.telteria.live.model.PlayVideoModel;
import com.telteria.live.transition.TransitionController;
import com.telteria.live.transition.TransitionParam;
import com.telteria.live.transition.TransitionUtils;
import com.telteria.live.utils.GiftAnimationManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ActPlayVideoBinding;
import unnamed.RetrofitClient;

public class PlayVideoAct extends BaseActivity<ActPlayVideoBinding, PlayVideoModel> {

    /**
     * Set once from the intent in initParam; getVideoInfo and forwardingCount both send this
     * field.
     */
    String videoId;
    /**
     * Read by onResume. While it is null or empty, onResume skips the attention logic.
     */
    String userId;
    GiftBean mGiftBean;
    GiftAnimationManager mSvgaUtils;

    @Override
    public void initParam() {
        super.initParam();
        videoId = getIntent().getStringExtra("videoId");
        // Null when the extra is absent, and in that case onBackPressed does nothing.
        targetAnimBean = getIntent().getParcelableExtra("animBean");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        Jzvd.setVideoImageDisplayType(0);
        // Swipe-back is off, so closing the screen by gesture depends on dispatchTouchEvent.
        setSwipeBackEnable(false);
        //设置动画执行的view
        transitionController = new TransitionController.Builder()
                .with(binding.rootLayout)
                .setInterpolator(PathInterpolatorCompat.create(0.32f, 0.94f, 0.6f, 1f))
                .duration(250)
                .build();
        // The enter animation gets a no-op end callback, and the details request goes out at once
        // rather than waiting for the animation to end.
        transitionController.transitionEnter(targetAnimBean, () -> {
        });
        getVideoInfo();
    }

    /**
     * 处理事件分发得到滑动方向
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // DOWN stores the start point and clears the displacement, and MOVE stores it in pixels. On
        // UP, a drag of more than 200 px down or to the right triggers onBackPressed, unless it was
        // a drag of the player's seek bar; upward or leftward drags never do.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN://按下
                startY = ev.getY();
                startX = ev.getX();
                // Resetting both to 0 means a tap with no MOVE can never pass the 200 px test on
                // UP.
                moveY = moveX = 0;
                break;
            case MotionEvent.ACTION_MOVE://移动
                // Values are signed: a drag from y=100 to y=350 gives 250, from 350 to 100 gives
                // -250.
                moveY = ev.getY() - startY;//移动中获取上下的位移
                moveX = ev.getX() - startX;//移动中获取左右的位移
                break;
            case MotionEvent.ACTION_UP://抬起
                //判断终点坐标和起点坐标的方向，得出结论
                if ((moveY > 200 || moveX > 200) && !binding.videoPlayer.progressBar.isPressed()) {
                    //由于上级页面被禁止滑动,手动处理事件的返回
                    onBackPressed();
                }
                break;
        }
        // The event always goes on to normal dispatch, so the player and its seek bar still
        // receive the drag even when it closes the screen.
        return super.dispatchTouchEvent(ev);
    }


    private TransitionController transitionController;
    private TransitionParam targetAnimBean;

    /**
     * Touch-tracking state shared by DOWN, MOVE and UP; only the last MOVE before UP counts.
     */
    float startY, moveY = 0, startX, moveX = 0;

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every Jzvd player stops playback whenever the screen leaves the foreground;
        // onDestroy releases them again.
        Jzvd.releaseAllVideos();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. For another user's video, the attention check is sent only when
        // isLogin(false) reports a login.
        if (!TextUtils.isEmpty(userId) ) {
            //判断是否是自己，是自己则隐藏关注按钮
            if (userId.equals(SpUtils.getInstance().getString("userId"))) {
                binding.videoAttention.setVisibility(View.GONE);
                return;
            }
            //检查关注，
            if(isLogin(false))
            checkmeAttention(userId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
        // Guarded because transitionController is assigned only in initData.
        if( transitionController!=null )
        transitionController.transitionRelease();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so without a target animation back does nothing.
        // With one, finish runs only once the exit animation ends.
        if (targetAnimBean != null) {
            transitionController.transitionExit(this::finish);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // finishTransition runs after super.finish on every exit path, animated or not.
        TransitionUtils.finishTransition(this);
    }

    /**
     * 关闭
     */
    public void onClickClose(View view) {
        // Closes straight away, without the exit animation that onBackPressed plays.
        finish();
    }



    /**
     * 获取当前视频详细
     */
    public void getVideoInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", videoId); //视频id
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        // VideoInfoCallback receives the reply. As in every request below, the lifecycle binding
        // is composed before the scheduler and exception transformers.
        RetrofitClient.getInstance().create(LiveApiService.class).getVideoInfoById(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new VideoInfoCallback(this)
                );
    }


    /**
     * 检查关注
     */
    private void checkmeAttention(String id) {
        Map<String, Object> params = new HashMap<>();
        // The user to check is sent under the key id.
        params.put("id", id);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).checkmeAttention(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AttentionCheckCallback(this)
                );
    }


    /**
     * 播放次数
     */
    final void playCount(String videoId) {
        Map<String, Object> params = new HashMap<>();
        // Sends the videoId argument, which shadows the field of the same name;
        // RecommendListCallback gets the reply.
        params.put("videoId", videoId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).playCount(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RecommendListCallback(this));
    }


    /**
     * 获取置顶商品
     */
    public void getTopGoods(String userId) {
        Map<String, Object> params = new HashMap<>();
        // userId here is the parameter, which shadows the field.
        params.put("userId", userId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).getTopGoods(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new TopGoodsCallback(this)
                );
    }


    /**
     * 转发数
     */
    final void forwardingCount(VideoInfoBean mInfo) {
        Map<String, Object> params = new HashMap<>();
        // Sends the videoId field rather than anything taken from mInfo. mInfo is only passed on
        // to ForwardCountCallback.
        params.put("videoId", videoId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).forwardingCount(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new ForwardCountCallback(this, mInfo));
    }

    public void addLive(String roomId) {

        Map<String, Object> params = new HashMap<>();
        // The room id goes to addMembers under the key roomCode.
        params.put("roomCode", roomId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).addMembers(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new LiveRoomJoinCallback(this)
                );
    }

    /**
     * 发送接口 当前视频用户id
     */
    public void sendRedPacketUserId() {
        // Posts no body; RedPacketSendCallback handles the reply.
        RetrofitClient.getInstance().create(LiveApiService.class).sendRedPacketUserId()
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RedPacketSendCallback(this)
                );
    }

    public void getRedPacket(String goalId, String redPacketId) {
        Map<String, Object> params = new HashMap<>();
        // Only goalId goes to the server. redPacketId stays local and is handed to
        // RedPacketResultCallback.
        params.put("goalId", goalId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).getRedPacket(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RedPacketResultCallback(this, redPacketId)
                );
    }


    /**
     * 关注
     */
    final void setAttention(String id) {
        Map<String, Object> params = new HashMap<>();
        // The target user is sent as attentionUserId.
        params.put("attentionUserId", id);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).addAttention(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new AttentionCallback(this));
    }

    /**
     * 喜欢
     */
    final void likeVideo(VideoInfoBean mInfo) {
        Map<String, Object> params = new HashMap<>();
        // The id is read from mInfo, which is also handed to LikeToggleCallback, so mInfo must be
        // non-null.
        params.put("targetId", mInfo.getVideoId());
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).likeVideo(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new LikeToggleCallback(this, mInfo));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the UMeng share SDK so that share flows started here receive
        // their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_play_video;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
