/*
 * Lists chat rooms page by page and lets the user search for, create or enter a room.
 * refreshCommand resets page to 1 and loadMoreCommand increments it, then each calls refreshData,
 * which posts page and pageSize and hands the response to RoomListCallback. Room items live in
 * roomList and are shown through itemBinding and adapter. addLive asks the server to let the user
 * into a room and passes the room id and code on to EnterChatRoomCallback.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.selectChatroomListEntity;
import com.telteria.live.ui.ChactAct;
import com.telteria.live.ui.FuzzyQueryLiveAct;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class ChatFragModel extends BaseViewModel {
    /**
     * Page to request, starting at 1. The commands change it before calling refreshData, which
     * reads it when building the body.
     */
    public int page=1;
    public int pageSize=20;
    public ObservableList<ChatRoomItemModel> roomList= new ObservableArrayList<>();
    public ItemBinding<ChatRoomItemModel> itemBinding = ItemBinding.of(2,R.layout.frag_chact_item);
    public final BindingRecyclerViewAdapter<ChatRoomItemModel> adapter = new BindingRecyclerViewAdapter<>();


    /**
     * Both flags are flipped rather than set, so each command publishes a change whatever the
     * current value. The flip happens right after the request is started, not when it completes.
     */
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    public ObservableBoolean loadingMore = new ObservableBoolean(false);
    public ChatFragModel(@NonNull Application application) {
        super(application);
    }


    public ConditionalAction searchCommand=new ConditionalAction<>(()->{
        Bundle bundle=new Bundle();
        bundle.putInt("type",1);
        startActivity(FuzzyQueryLiveAct.class,bundle);
    });


    public void refreshData(){
        // For example, after two loadMoreCommand runs from a fresh model, the body is page 3 with
        // pageSize 20.
        Map<String, Object> map = new HashMap();
        map.put("page",page);
        map.put("pageSize",pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .selectChatroomList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RoomListCallback(this));
    }
    public SingleLiveEvent<selectChatroomListEntity.SysChatRoomListBean> chatRoomListResult=new SingleLiveEvent<>();



    public ConditionalAction refreshCommand=new ConditionalAction<>(()->{
        page=1;
        refreshData();
        refreshing.set(!refreshing.get());
    });

    public ConditionalAction loadMoreCommand=new ConditionalAction<>(()->{
        // The increment comes before the request, so page already holds the page being loaded.
        page++;
        refreshData();
        loadingMore.set(!loadingMore.get());
    });


    public ConditionalAction createRoomCommand=new ConditionalAction<>(()->{
        Bundle bundle=new Bundle();
        bundle.putInt("C_Role",1);
        startActivity(ChactAct.class,bundle);
    });


    /**
     * 进入房间
     * @param roomPassword
     * @param roomId
     * @param roomCode
     */
    public void addLive(String roomPassword, String roomId, String roomCode) {
        // intoAndOutFlag is sent as the string "0". roomCode is not part of the body and only
        // reaches the callback.
        Map<String, Object> maps = new HashMap<>();
        maps.put("intoAndOutFlag", "0");
        maps.put("roomPassword", roomPassword);
        maps.put("id", roomId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(maps));
        RetrofitClient.getInstance().create(LiveApiService.class).intoAndOut(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new EnterChatRoomCallback(this,roomId,roomCode));
    }
}
