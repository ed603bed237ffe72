/*
 * Loads a list of song rooms from queryFollowSongRoom ten at a time and enters a room by its code.
 * refreshCommand and loadMoreCommand set page, call refreshData and then flip a flag. refreshData
 * posts pageNo and pageSize without a progress dialog and passes the reply to
 * FocusOnKtvListCallback. enterRoom posts the room code with a progress dialog and hands both the
 * reply and the code to KtvCreateRoomCallback.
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
import com.telteria.live.bean.entity.queryFollowSongRoomEntity;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class FocusOnKtvModel extends ToolbarViewModel {
    public int page = 1;
    public int pageSize = 10;

    public ObservableList<FocusOnKtvItemModel> ktvList = new ObservableArrayList<>();
    public ItemBinding<FocusOnKtvItemModel> itemBinding = ItemBinding.of(2, R.layout.frag_ktv_focus_item);
    public final BindingRecyclerViewAdapter<FocusOnKtvItemModel> adapter = new BindingRecyclerViewAdapter<>();

    public SingleLiveEvent<queryFollowSongRoomEntity.RecommendSongRoomVOListBean> roomClickEvent = new SingleLiveEvent<>();

    public FocusOnKtvModel(@NonNull Application application) {
        super(application);
    }

    public ObservableBoolean refreshFlag = new ObservableBoolean(false);
    public ObservableBoolean loadMoreFlag = new ObservableBoolean(false);

    /**
     * Clears ktvList and resets page before the request. The flag is inverted rather than set, so
     * every refresh changes its value and fires any observer of that change. Because the request
     * is asynchronous, the flip happens as soon as the request starts, not when the data arrives.
     */
    public ConditionalAction refreshCommand = new ConditionalAction(() -> {
        page = 1;
        ktvList.clear();
        refreshData();
        refreshFlag.set(!refreshFlag.get());
    });
    public ConditionalAction loadMoreCommand = new ConditionalAction(() -> {
        // Page advances before the request, so with pageSize 10 the second call asks for rooms 11
        // to 20.
        page++;
        refreshData();
        loadMoreFlag.set(!loadMoreFlag.get());
    });

    public void refreshData() {
        Map<String, Object> paramsMap = new HashMap<>();
        // This request sends the page under the key pageNo, while the member list model in this
        // package uses page.
        paramsMap.put("pageNo", page);
        paramsMap.put("pageSize", pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(paramsMap));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .queryFollowSongRoom(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new FocusOnKtvListCallback(this));
    }

    /**
     * Only roomCode goes into the request body; the same code is also given to the callback
     * together with this model.
     */
    public void enterRoom(String roomCode, String password) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("songRoomCode", roomCode);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(paramsMap));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .enterRoom(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))//使用pvlifecycle，不需要解绑
                .compose(RxTransformers.schedulersTransformer())             //线程调度
                .compose(RxTransformers.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    showDialog();
                }).doFinally(() -> {
            dismissDialog();
        })
                .subscribe(new KtvCreateRoomCallback(this, roomCode));
    }
}
