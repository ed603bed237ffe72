/*
 * Backs the home screen's live-room list, which has three tabs (recommended, nearby, followed), a
 * top list and a join-by-code dialog. The tab commands, refreshCommand and loadMoreCommand share
 * page and tabIndex: each sets or advances page and then calls the request method for the current
 * tab. That method reads page when it builds its JSON body. Each request is bound to the lifecycle
 * provider and handed to a callback object that receives this model. The remaining commands only
 * open other activities and pass their mode in a Bundle.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.HomeConstantEntity;
import com.telteria.live.ui.FuzzyQueryLiveAct;
import com.telteria.live.ui.LiveAct;
import com.telteria.live.ui.LiveListAct;
import com.telteria.live.ui.RankingLiveAct;
import com.telteria.live.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class HomeConstantModel extends BaseViewModel {

    /**
     * Read by the three list requests when they build their body. refreshCommand and a tab switch
     * reset it to 1, and each load-more adds one. Starting at 1, two load-mores and then a
     * pull-down send page 2, then 3, then 1.
     */
    public int page = 1;
    /**
     * Sent unchanged as pageSize with every list request; the top-list and addLive requests don't
     * send it.
     */
    public int pageSize = 20;

    /**
     * addLiveCommand sets it to true; this class sends no other value.
     */
    public SingleLiveEvent<Boolean> showAddLiveDialog = new SingleLiveEvent<>();

    public ObservableList<RoomItemViewModel> constantItems = new ObservableArrayList<>();
    public ObservableList<RoomItemViewModel> displayItems = new ObservableArrayList<>();
    public ItemBinding<RoomItemViewModel> itemBinding = ItemBinding.of(2, R.layout.home_constantly_item);
    public BindingRecyclerViewAdapter<RoomItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public HomeConstantModel(@NonNull Application application) {
        super(application);

    }

    //直播Command
    public ConditionalAction liveCommand = new ConditionalAction<>(
            () -> {
                Bundle bundle = new Bundle();
                // The launched activity receives C_Role as an int of 1.
                bundle.putInt("C_Role", 1);
                startActivity(LiveAct.class, bundle);
            }
    );

    //添加
    public ConditionalAction addLiveCommand = new ConditionalAction<>(
            () -> showAddLiveDialog.setValue(true)
    );

    //模糊查询Command
    public ConditionalAction fuzzyQueryCommand = new ConditionalAction<>(
            () -> {
                Bundle bundle = new Bundle();
                // Here type is put as an int, while both ranking commands put it as a String. Each
                // receiving activity has to read it with the matching getter, because
                // Bundle.getInt on a String value returns the default.
                bundle.putInt("type", 0);
                startActivity(FuzzyQueryLiveAct.class, bundle);
            }
    );

    //排名Command
    public ConditionalAction rankingCommand = new ConditionalAction<>(
            () -> {
                Bundle bundle = new Bundle();
                // Ranking opens with type "0", and nearbyRankingCommand opens the same activity
                // with "1".
                bundle.putString("type", "0");
                startActivity(RankingLiveAct.class, bundle);

            }
    );

    //排名Command，type为1
    public ConditionalAction nearbyRankingCommand = new ConditionalAction<>(
            () -> {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                startActivity(RankingLiveAct.class, bundle);

            }
    );

    //列表Command
    public ConditionalAction liveListCommand = new ConditionalAction<>(
            () -> startActivity(LiveListAct.class)
    );

    /**
     * In this class both flags change only in the doFinally of the three list requests, and only
     * by inversion.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();


    //0推荐 1附近 2已关注
    public ObservableInt tabIndex = new ObservableInt(0);
    public SingleLiveEvent<HomeConstantEntity> constantEntity = new SingleLiveEvent<>();

    //推荐点击Command
    public ConditionalAction recommendTabCommand = new ConditionalAction<>(
            () -> {
                // Reloads only when the tab actually changes, and resets page first so the new tab
                // starts at its first page. Tapping the tab already shown just stores the same
                // index again.
                if (tabIndex.get() != 0) {
                    page = 1;
                    refreshData();
                }
                tabIndex.set(0);
            }
    );

    //附近点击Command
    public ConditionalAction nearbyTabCommand = new ConditionalAction<>(
            () -> {
                // Same rule as the recommend tab. From tab 0, a tap here sets page to 1, starts
                // the nearby request and only then stores 1, so tabIndex still reads 0 while
                // nearbyRoomList runs.
                if (tabIndex.get() != 1) {
                    page = 1;
                    nearbyRoomList();
                }
                tabIndex.set(1);
            }
    );

    //关注点击Command
    public ConditionalAction attentionTabCommand = new ConditionalAction<>(
            () -> {
                // Same rule again: the followed list reloads only when coming from tab 0 or 1, and
                // tabIndex becomes 2 after the request has been started.
                if (tabIndex.get() != 2) {
                    page = 1;
                    attentionedRoomList();
                }
                tabIndex.set(2);
            }
    );

    final public BindingRecyclerViewAdapter<RoomItemViewModel> topAdapter = new BindingRecyclerViewAdapter<>();

    //下拉刷新Command
    public ConditionalAction refreshCommand = new ConditionalAction<>(
            () -> {
                // A pull-down resets to the first page and reloads both the top list and the
                // current tab's list; the top-list request takes no paging parameters.
                page = 1;
                getTopList();
                // Any tabIndex other than 0 or 1 falls through to the followed list.
                if (tabIndex.get() == 0) {
                    refreshData();
                } else if (tabIndex.get() == 1) {
                    nearbyRoomList();
                } else {
                    attentionedRoomList();

                }
            }
    );

    //加载更多Command
    public ConditionalAction loadMoreCommand = new ConditionalAction<>(
            () -> {
                // page is advanced before dispatch, so the current tab's request asks for the next
                // page, e.g. 2 after the first load-more.
                page++;
                if (tabIndex.get() == 0) {
                    refreshData();
                } else if (tabIndex.get() == 1) {
                    nearbyRoomList();
                } else {
                    attentionedRoomList();

                }
            }
    );


    public void refreshData() {

        // The body is a JSON object of page and pageSize, e.g. page 2 and pageSize 20 after one
        // load-more.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .recommendList(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doFinally(() -> {
                    // Runs when the request completes, fails or is disposed. Both flags are
                    // inverted from whatever they hold at that moment, so with both false
                    // beforehand they become true.
                    loading.set(!loading.get());
                    refreshing.set(!refreshing.get());
                })
                .subscribe(new RecommendRoomCallback(this));
    }

    public void getTopList() {
        // Fetches the top entries with no request body and leaves the loading flags alone; in this
        // class only refreshCommand calls it.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .top4()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Top4Callback(this));
    }

    public void nearbyRoomList() {

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // Adds the current coordinates from AppConstants, read at call time, to the paging fields.
        map.put("lng", AppConstants.longitude);
        map.put("lat", AppConstants.latitude);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .nearbyRoomList(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doFinally(() -> {
                    loading.set(!loading.get());
                    refreshing.set(!refreshing.get());
                })
                .subscribe(new NearbyRoomCallback(this));

    }

    public void attentionedRoomList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // The followed list is sent the same paging fields and coordinates as the nearby list.
        map.put("lng", AppConstants.longitude);
        map.put("lat", AppConstants.latitude);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .attentionedRoomList(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doFinally(() -> {
                    loading.set(!loading.get());
                    refreshing.set(!refreshing.get());
                })
                .subscribe(new AttentionedRoomCallback(this));


    }

    /**
     * Joins a room by code: the body holds only roomCode, and the progress dialog is shown on
     * subscribe and dismissed once the request ends in any way.
     */
    public void addLive(String roomCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomCode", roomCode);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .addMembers(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new EnterLiveCallback(this));

    }


}
