/*
 * Backs the KTV home tab: a paged list of recommended song rooms, a three-entry rich list, a
 * room-status query and entering a room by code. refreshCommand and loadMoreCommand set page and
 * then call refreshData, which sends it as pageNo. SongrichList and roomStatus read the same page
 * field. Results go to callback objects that receive this model, and the room list, the three
 * rich-user fields and recommendRoom are public for the view to use.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.SongrichListEntity;
import com.telteria.live.bean.entity.queryRecommendSongRoomEntity;
import com.telteria.live.ui.FocusOnKtvAct;
import com.telteria.live.ui.KtvRankingLiveAct;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class HomeKtvModel extends BaseViewModel {

    /**
     * Shared by refreshData, roomStatus and SongrichList, so a load-more followed by a status
     * query sends the advanced page to both requests.
     */
    public int page = 1;
    public int pageSize = 20;


    public ObservableField<SongrichListEntity.RichListVOBean> firstRichUser = new ObservableField<>();

    public ObservableField<SongrichListEntity.RichListVOBean> secondRichUser = new ObservableField<>();

    public ObservableField<SongrichListEntity.RichListVOBean> thirdRichUser = new ObservableField<>();
    public ObservableList<KtvRoomItemViewModel> ktvItems = new ObservableArrayList<>();
    public ItemBinding<KtvRoomItemViewModel> ktvItemBinding = ItemBinding.of(2, R.layout.frag_ktv_item);
    final public BindingRecyclerViewAdapter<KtvRoomItemViewModel> ktvAdapter = new BindingRecyclerViewAdapter<>();
    public SingleLiveEvent<queryRecommendSongRoomEntity.SongRoomInfoListBean> recommendRoom = new SingleLiveEvent<>();
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean(false);


    public HomeKtvModel(@NonNull Application application) {
        super(application);
    }

    public ConditionalAction refreshCommand = new ConditionalAction<>(
            () -> {
                // Reset before both requests read it, so the rich list is also requested with page
                // 1.
                page = 1;
                refreshData();
                SongrichList();

                // loading is inverted right after the two requests are started, not when they
                // finish.
                loading.set(!loading.get());
            }
    );

    public ConditionalAction focusCommand = new ConditionalAction<>(
            () -> startActivity(FocusOnKtvAct.class)
    );

    public ConditionalAction loadMoreCommand = new ConditionalAction<>(
            () -> {
                // Only the song-room list is requested again on load-more; the rich list is not.
                page++;
                refreshData();
                // Load-more inverts refreshing, while refresh inverts loading.
                refreshing.set(!refreshing.get());
            }
    );

    public ConditionalAction roomStatusCommand = new ConditionalAction<>(
            () -> roomStatus()
    );

    public ConditionalAction rankingCommand = new ConditionalAction<>(
            () -> startActivity(KtvRankingLiveAct.class)
    );

    public void refreshData() {

        Map<String, Object> map = new HashMap<>();
        // This endpoint takes the page under pageNo, unlike SongrichList, which sends page. After
        // one load-more the body holds pageNo 2 and pageSize 20.
        map.put("pageNo", page);
        map.put("pageSize", pageSize);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .queryRecommendSongRoom(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new SongRoomListCallback(this));
    }


    public void roomStatus() {

        Map<String, Object> map = new HashMap<>();
        // Same pageNo and pageSize body as the room list, so the status query follows whatever
        // page the list last reached.
        map.put("pageNo", page);
        map.put("pageSize", pageSize);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .roomStatus(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RoomStatusCallback(this));
    }


    public void enterRoom(String songRoomCode, String roomPassword) {

        Map<String, Object> map = new HashMap<>();
        // Only songRoomCode goes into the body. The same code is also passed to
        // CreateKtvRoomCallback alongside this model.
        map.put("songRoomCode", songRoomCode);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .enterRoom(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new CreateKtvRoomCallback(this, songRoomCode));
    }

    /**
     * Asks for three entries, one for each of the first, second and third rich-user fields. Its
     * callers (refreshCommand, the tab's resume) set page to 1 first.
     */
    public void SongrichList() {
        //获取排行榜
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 3);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .SongrichList(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RichListCallback(this));

    }


}
