/*
 * Drives the paged list of video earnings. The list binds videoList through itemBinding and
 * adapter, and the refresh and load-more commands change the page number before calling
 * getVideoList. Each request posts page and pageSize to getVideoProfitList and hands the reply to
 * a VideoEarnListCallback built with this model. initToolBar and initData are separate calls, and
 * initData loads whatever page is current, which is 1 on a fresh model.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class VideoEarnModel extends ToolbarViewModel {

    /**
     * Page numbers start at 1. Refresh resets the page to 1 and load-more raises it, so two
     * load-more calls from a fresh model request page 2 and then page 3, each with 20 rows.
     */
    public int page = 1;
    public int pageSize = 20;

    /**
     * Carries the videoId passed to itemClick; nothing else posts to it.
     */
    public SingleLiveEvent<String> itemClickEvent = new SingleLiveEvent<>();

    //列表数据项
    public ObservableList<VideoEarnItemViewModel> videoList = new ObservableArrayList<>();

    //列表样式布局，2 为条目布局中绑定变量的 id
    public ItemBinding<VideoEarnItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_video_earn);

    public final BindingRecyclerViewAdapter<VideoEarnItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public ObservableBoolean refreshing = new ObservableBoolean(false);
    public ObservableBoolean loadingMore = new ObservableBoolean(false);

    public VideoEarnModel(@NonNull Application application) {
        super(application);
    }

    //初始化标题栏
    public void initToolBar() {
        setTitleText("收益明细");
    }

    public void initData() {
        getVideoList();
    }

    public void itemClick(String videoId) {
        itemClickEvent.setValue(videoId);
    }


    public ConditionalAction refreshCommand = new ConditionalAction(() -> {
        page = 1;
        // The old rows are dropped before the request, so the list stays empty while page 1 loads
        // or if that request fails.
        videoList.clear();
        getVideoList();
    });

    //加载更多
    public ConditionalAction loadMoreCommand = new ConditionalAction(() -> {
        // The page number advances before the request, and VideoEarnListCallback steps it back
        // if the request fails.
        page++;
        getVideoList();
    });

    //获取视频列表
    private void getVideoList() {
        Map<String, Object> map = new HashMap<>();
        // The map holds Integer values here, unlike the String values VideoNearbyModel puts in its
        // request map.
        map.put("page",page);
        map.put("pageSize",pageSize);

        RequestBody jsonRequestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getVideoProfitList(jsonRequestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new VideoEarnListCallback(this));
    }

}
