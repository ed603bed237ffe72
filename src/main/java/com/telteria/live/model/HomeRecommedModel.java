/*
 * Backs the recommend tab: a banner list, an activity list and a paged list of recommended rooms,
 * plus joining a room by code. refreshCommand resets page and starts all three fetches, while
 * loadMoreCommand only advances page and fetches the room list again. Every request here shows the
 * progress dialog when subscribed and dismisses it when it ends. Each passes its result to a
 * callback object that holds this model.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.ActivitysBean;
import com.telteria.live.bean.entity.AdBean;
import com.telteria.live.bean.entity.HomeConstantEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class HomeRecommedModel extends BaseViewModel {
    /**
     * Sent with each room-list request. Refresh resets it to 1 and load-more advances it, e.g. 1,
     * then 2 and 3 after two load-mores.
     */
    public int page = 1;
    public int pageSize = 20;


    public SingleLiveEvent<List<AdBean.ListAdBean>> bannerList = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ActivitysBean.ActivityListBean>> activityList = new SingleLiveEvent<>();

    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean(false);

    public ObservableList<RecommendRoomItemViewModel> recommendItems = new ObservableArrayList<>();

    public ItemBinding<RecommendRoomItemViewModel> recommendItemBinding = ItemBinding.of(2, R.layout.home_recommed_item);
    final public BindingRecyclerViewAdapter<RecommendRoomItemViewModel> recommendAdapter = new BindingRecyclerViewAdapter<>();

    public SingleLiveEvent<HomeConstantEntity> constantEntity = new SingleLiveEvent<>();

    public HomeRecommedModel(@NonNull Application application) {
        super(application);
    }

    public ConditionalAction refreshCommand = new ConditionalAction<>(
            () -> {
                page = 1;
                // The banner and activity fetches don't read page, but refreshData does, so it has
                // to run after the reset above.
                getBannerList();
                refreshData();
            }
    );


    public ConditionalAction loadMoreCommand = new ConditionalAction<>(
            () -> {
                page++;
                refreshData();
            }
    );

    //获取活动和banner
    public void getBannerList() {
        // Two independent requests, and each shows and dismisses the dialog on its own. With
        // refreshData, a refresh starts three requests, each pairing its own showDialog and
        // dismissDialog.
        getBanner();
        getActivitys();
    }


    //查询推荐banner
    private void getBanner() {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getAdList()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new AdCallback(this));
    }

    //活动
    private void getActivitys() {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getActivityList()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new ActivityCallback(this));
    }

    public void refreshData() {

        Map<String, Object> map = new HashMap<>();
        // Same page and pageSize body and recommendList endpoint as the constant tab's list, but
        // progress is shown with the dialog rather than loading flags.
        map.put("page", page);
        map.put("pageSize", pageSize);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .recommendList(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new RecommendRoomListCallback(this));
    }

    public void addLive(String roomCode) {
        Map<String, Object> map = new HashMap<>();
        // The body carries only roomCode, and the result goes to RecommendEnterLiveCallback rather
        // than the constant tab's EnterLiveCallback.
        map.put("roomCode", roomCode);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .addMembers(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new RecommendEnterLiveCallback(this));

    }


}
