/*
 * Loads a paged goods list filtered by selectType into items for a RecyclerView and lets the user
 * act on selected goods. getData stores the type and starts a reload; requestNetWork resets to
 * page 1. refreshData sends pageNo, pageSize, selectType and the cached userId, and passes the
 * reply to CommodityListCallback with this model. Load-more raises pageNo before requesting, so
 * the callback sees the new page number. optionGoods joins the selected ids into one comma string
 * and sends them with operation type 3 to ShelvesRefreshCallback.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.ListUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.ui.AddCommodityAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;

public class MyCommodityModel extends BaseViewModel {
    /**
     * Starts at 1, reset by requestNetWork and raised by one on each load-more.
     */
    public int pageNo = 1;
    public int pageSize = 20;

    /**
     * Kept from getData and sent with every page request, including load-more.
     */
    int selectType;
    /**
     * Emptied when the list reloads. optionGoods removes duplicates before sending.
     */
    public List<String> selectedGoodsIds = new ArrayList<>();//已选中的商品id

    //下拉刷新
    public ConditionalAction refreshCommand = new ConditionalAction<>(() -> requestNetWork());
    //上拉加载
    public ConditionalAction loadMoreCommand = new ConditionalAction<>(() -> {
        // pageNo is raised before the request so the body asks for the next page; from page 1 the
        // next request sends pageNo 2.
        pageNo += 1;
        refreshData();
    });
    //刷新的标记
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    //加载的标记
    public ObservableBoolean loading = new ObservableBoolean(false);
    //数据集合
    public ObservableList<CommodityItemViewModel> items = new ObservableArrayList<>();
    //添加商品入口
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    //适配器
    public ItemBinding<CommodityItemViewModel> itemBinding = ItemBinding.of(2, R.layout.my_commodity_item);
    /**
     * Final, so the view binds the same adapter instance for the model's lifetime.
     */
    public final BindingRecyclerViewAdapter<CommodityItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    //添加商品
    public ConditionalAction addCommand = new ConditionalAction<>(() -> startActivity(AddCommodityAct.class));

    public MyCommodityModel(@NonNull Application application) {
        super(application);
    }


    public void getData(int selectType) {
        this.selectType = selectType;
        // selectType 1 shows the add entry before the request answers.
        if (selectType == 1) {
            // Other types leave emptyVisibility unchanged here; nothing in this class sets it back
            // to GONE.
            emptyVisibility.set(View.VISIBLE);
        }
        requestNetWork();
    }

    public void requestNetWork() {
        pageNo = 1;
        // The reloaded rows show nothing selected.
        selectedGoodsIds.clear();
        // The flag is flipped rather than set to true, so each reload changes its value whatever
        // it held.
        refreshing.set(!refreshing.get());
        refreshData();
    }

    /**
     * 获取商品列表
     */
    public void refreshData() {
        // Same flip for loading, on every page request including refreshes.
        loading.set(!loading.get());
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("selectType", selectType);
        // userId is read from SpUtils on each call, not stored in the model.
        map.put("userId", SpUtils.getInstance().getString("userId"));

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getCommodityList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new CommodityListCallback(this));

    }


    /**
     * 操作已选中的商品
     * goodsId
     * 商品id,多个逗号隔开
     */
    public void optionGoods() {
        String goodsIds = "";
        // Duplicates are dropped first; if that gives ["7","3"], the loop builds "7,3", with no
        // comma after the last id.
        List<String> strings = ListUtils.removeDuplicate(selectedGoodsIds);
        for (int i = 0; i < strings.size(); i++) {
            goodsIds += strings.get(i);
            if (i != strings.size() - 1) {
                goodsIds += ",";
            }
        }

        // An empty selection yields an empty string, and no request is sent.
        if (StringUtils.isNullString(goodsIds)) return;

        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsIds);
        // Operation type is fixed at 3 for every call.
        map.put("operationType", 3);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .optionGoods(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new ShelvesRefreshCallback(this));
    }

}
