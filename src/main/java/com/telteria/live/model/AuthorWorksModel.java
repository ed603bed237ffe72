/*
 * Pages through one author's works for a bound RecyclerView. initView stores the author id and the
 * works type, then loads page 1. loadMoreCommand and refreshCommand adjust the page counter and
 * call initData. initData posts a JSON request and hands the response to AuthorWorksCallback with
 * this model.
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

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;

/**
 * desc : 作者作品
 */
public class AuthorWorksModel extends BaseViewModel {
    public ConditionalAction loadMoreCommand;
    public ConditionalAction refreshCommand;
    /**
     * Next page to request, starting at 1. loadMore raises it before the request, so two
     * load-mores from the start fetch page 3.
     */
    int page = 1;
    public ObservableList<AuthorWorkItemModel> worksList = new ObservableArrayList<>();
    // 2: data binding variable id of the item layout
    public ItemBinding<AuthorWorkItemModel> itemBinding = ItemBinding.of(2, R.layout.author_works_item);
    public final BindingRecyclerViewAdapter<AuthorWorkItemModel> adapter = new BindingRecyclerViewAdapter<>();
    public ObservableBoolean loadingMore = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    private String targetUserId;
    private String worksType;

    public AuthorWorksModel(@NonNull Application application) {
        super(application);
        loadMoreCommand = new ConditionalAction(() -> {
            page++;
            initData();
        });
        refreshCommand = new ConditionalAction(() -> {
            page = 1;
            // The list is cleared before the request, so it stays empty while page 1 loads.
            worksList.clear();
            initData();
        });
    }

    /**
     * Must be called before the commands, because initData sends whatever id and type are stored,
     * which is null if unset.
     */
    public void initView(String targetUserId, String worksType) {
        this.targetUserId = targetUserId;
        this.worksType = worksType;
        initData();
    }

    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", targetUserId);
        map.put("type", worksType);
        // The page number and the fixed page size of 20 are sent as strings, not numbers.
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(20));
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).getVideoListByUserId(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())  //线程调度
                .compose(RxTransformers.exceptionTransformer())   // 网络错误的异常转换
                .doOnSubscribe(disposable -> showDialog(
                ))
                .doFinally(() -> dismissDialog())
                .subscribe(new AuthorWorksCallback(this));
    }


}
