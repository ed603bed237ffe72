/*
 * Follow tab that requests a paged list through getFllowInfoListByUserId and a room list through
 * attentionedRoomList, and auto-plays videos in its RecyclerView with Jzvd. initData wires refresh
 * and load-more to AttentionRefreshListener, fires both requests and subscribes to the
 * follow-refresh event. Each request shows the loading dialog while it runs and hands its result
 * to a callback built with this fragment. The page field holds the paging state between calls.
 */
package com.telteria.live.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.view.MyVideoPlayer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.AttentionFragmentBinding;
import unnamed.AttentionPresenter;
import unnamed.EventBus2;
import unnamed.RetrofitClient;
import unnamed.RoomListAdapter;

/**
 * 关注
 */
public class AttentionFrag extends BaseFragment<AttentionFragmentBinding, ToolbarViewModel> {


    /**
     * Page that getData sends, starting at 1; the follow-refresh event resets it to 1 before
     * reloading.
     */
    int page = 1;
    private int pageSize = 10;
    /**
     * isEmpty judges emptiness by this adapter's list alone; while it is null, the empty view is
     * shown.
     */
    AttentionPresenter mAdapter;
    RoomListAdapter mRoomAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_attention;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        Jzvd.setVideoImageDisplayType(2);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new AttentionRefreshListener(this));
        viewModel.setTitleText("关注");
        viewModel.setLeaftTextVisibleObservable(View.GONE);
        getData();
        attentionedRoomList();
        // A follow or unfollow in the follow list (SendAct) reloads both lists from the first page.
        EventBus2.getDefault().register(this, AppConstants.refreshFollowData, String.class, token -> {
            page = 1;
            getData();
            attentionedRoomList();
        });
    }


    public void getData() {
        Map<String, String> map = new HashMap<>();
        // The page value is read from the field, so callers must set page before calling getData.
        // Both values are put into the map as strings.
        map.put("page", String.valueOf(page));

        map.put("pageSize", String.valueOf(pageSize));
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        // bindToLifecycle ties the call to the host activity. doFinally closes the dialog after
        // success, error or disposal, and this request shares that one dialog with
        // attentionedRoomList.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getFllowInfoListByUserId(body)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe((disposable) -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new AttentionResultCallback(this));
    }


    public void attentionedRoomList() {
        Map<String, Object> map = new HashMap<>();
        // Ignores the page field and always asks for the first 100 rooms, with the longitude and
        // latitude held in AppConstants at call time.
        map.put("page", 1);
        map.put("pageSize", 100);
        map.put("lng", AppConstants.longitude);
        map.put("lat", AppConstants.latitude);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class)
                .attentionedRoomList(body)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe((disposable) -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new AttentionRoomCallback(this));

    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the tab pauses playback. Showing it again only restores the display type and does
        // not resume a video.
        if(hidden){
            Jzvd.goOnPlayOnPause();
        }else{
            Jzvd.setVideoImageDisplayType(2);

        }
        this.isHidden = hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab is resumed with the main screen too; the shown feed keeps its own type.
        // Fragment's isHidden(), not the field below, which reads true until the tab is first shown
        // again after a hide.
        if (!isHidden()) {
            Jzvd.setVideoImageDisplayType(2);
        }
    }

    private boolean isHidden = true;
    /**
     * autoPlayVideo reads these positions, but this class never assigns them, so both stay 0 until
     * code outside it does.
     */
    int firstVisibleItem;
    int lastVisibleItem;


    final void addListener() {
        binding.recyclerView.addOnScrollListener(new AttentionScrollListener(this));
    }

    // 播放第一个完整可见的视频，其余重置
    final void autoPlayVideo(RecyclerView recyclerView) {
        MyVideoPlayer videoView = null;
        // When only one item is visible (both positions are 0), the first child's player is
        // started if its state is 0 or 5. The loop below then checks that same child again.
        if (firstVisibleItem == 0 && lastVisibleItem == 0 && recyclerView.getChildAt(0) != null) {
            if (recyclerView != null && recyclerView.getChildAt(0) != null) {
                videoView =
                        recyclerView.getChildAt(0).findViewById(R.id.myplay);
            }
            if (videoView != null && (videoView.state == 0
                    || videoView.state == 5)) {
                videoView.startVideo();
            }
        }
        // Walks children from index 0 through lastVisibleItem and stops at the first missing
        // child. The first player whose visible rect starts at most 100 px below its top and
        // reaches its full height is started if its state is 0 or 5, and the loop ends there.
        // Every earlier child releases all videos. Example: with height 400, a rect of 50..400
        // plays, while 150..400 releases and moves on.
        for (int i = 0; i <= lastVisibleItem; i++) {
            if (recyclerView == null || recyclerView.getChildAt(i) == null) {
                break;
            }
            videoView = recyclerView.getChildAt(i).findViewById(R.id.myplay);
            if (videoView != null) {
                Rect rect = new Rect();
                videoView.getLocalVisibleRect(rect);
                int videoHeight = videoView.getHeight();
                if (rect.top <= 100 && rect.bottom >= videoHeight) {
                    if (videoView.state == 0
                            || videoView.state == 5) {
                        videoView.startVideo();
                    }
                    break;
                } else {
                    Jzvd.releaseAllVideos();
                }
            } else {
                Jzvd.releaseAllVideos();
            }
        }
    }


    @Override
    protected void getRetryClickListener() {
        super.getRetryClickListener();
        // Retry goes through autoRefresh, so the refresh listener set in initData performs the
        // reload.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return binding.refreshLayout;
    }

    final void isEmpty() {
        // Content shows only when the adapter exists and holds at least one item. Otherwise the
        // no-data text is shown, with true passed to showEmpty.
        if (mAdapter != null && mAdapter.getList().size() > 0) {
            showContent();
        } else {
            showEmpty(getResources().getString(R.string.temporarily_no_data), true);
        }
    }
}
