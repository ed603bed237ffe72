/*
 * Loads nearby videos page by page for a list bound to videoList through itemBinding and adapter.
 * setToolbar sets the title and triggers the first load. The refresh command resets the page to 1
 * and the load-more command increments it, and both then call initData. initData posts location,
 * page, pageSize and login state to nearbyVideoList and hands the reply to a NearbyListCallback
 * built with this model.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.telteria.live.AppApplication;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;

public class VideoNearbyModel extends ToolbarViewModel {

    /**
     * The page counter, starting at 1, is shared by the two commands and initData. It is
     * package-private, unlike pageSize.
     */
    int page = 1 ;
    private int pageSize = 20;

    //列表数据项
    public ObservableList<NearbyVideoItemViewModel> videoList = new ObservableArrayList<>();
    //列表样式布局，2 为条目布局中绑定变量的 id
    public ItemBinding<NearbyVideoItemViewModel> itemBinding = ItemBinding.of(2, R.layout.nearby_item);
    public final BindingRecyclerViewAdapter<NearbyVideoItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public ObservableBoolean refreshing = new ObservableBoolean(false);
    public ObservableBoolean loadingMore = new ObservableBoolean(false);

    public VideoNearbyModel(@NonNull Application application) {
        super(application);
    }

    public ConditionalAction refreshCommand = new ConditionalAction(() -> {
        page = 1;
        initData();
        // Inverts refreshing right after the request is started. For example, false becomes true
        // on the first refresh and false again on the next; the flip is not tied to the request
        // finishing.
        refreshing.set(!refreshing.get());
    });

    public ConditionalAction loadMoreCommand = new ConditionalAction(() -> {
        // The page number advances before the request, and NearbyListCallback steps it back if
        // the request fails.
        page++;
        initData();
        loadingMore.set(!loadingMore.get());
    });

    public void setToolbar(){
        setTitleText("附近视频");
        initData();
    }

    @Override
    protected void onBackClick() {
        // super.onBackClick calls onBackPressed, and finish then closes the screen as well.
        super.onBackClick();
        finish();
    }

    public void initData(){
        Map<String,String> map = new HashMap<>();
            // Both coordinates depend on the location text, not on the coordinate values. With a
            // null or empty location both fields are "", otherwise each coordinate is sent in its
            // String.valueOf form.
            map.put("latitude",!TextUtils.isEmpty(AppConstants.location)?String.valueOf(AppConstants.latitude):"");
            map.put("longitude",!TextUtils.isEmpty(AppConstants.location)?String.valueOf(AppConstants.longitude):"");
            // Every value in this map is a string, so page 2, for example, is sent as "2".
            map.put("page",String.valueOf(page));
            map.put("pageSize",String.valueOf(pageSize));
            // Sends "1" when a token is present and "0" otherwise.
            map.put("loginType",String.valueOf(isLogin()?1:0));

        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class)
                .nearbyVideoList(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new NearbyListCallback(this));
    }

    public boolean isLogin(){
        // Logged in means the token from AppApplication.getIntent() is non-empty; a null or ""
        // token counts as logged out.
        return !TextUtils.isEmpty(AppApplication.getIntent().getToken());
    }
}
