/*
 * Fetches help entries from getUserConfigHelp and forwards taps on them. initToolbar both sets the
 * title and starts getQQ, so the list loads whenever the toolbar is set up. The reply goes to
 * HelpQqListCallback without a progress dialog.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.RxTransformers;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class HelpModel extends ToolbarViewModel {
    public ObservableList<HelpQqItemModel> helpList = new ObservableArrayList<>();
    public ItemBinding<HelpQqItemModel> itemBinding = ItemBinding.of(2, R.layout.item_help);
    public final BindingRecyclerViewAdapter<HelpQqItemModel> adapter = new BindingRecyclerViewAdapter<>();

    public SingleLiveEvent<String> itemClickEvent = new SingleLiveEvent<>();

    public HelpModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("帮助");
        getQQ();
    }

    /**
     * Passes the tapped item's string through unchanged on itemClickEvent for the observing view
     * to act on.
     */
    public void itemClick(String item) {
        itemClickEvent.setValue(item);
    }

    public void getQQ() {
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getUserConfigHelp()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))//使用pvlifecycle，不需要解绑
                .compose(RxTransformers.schedulersTransformer())             //线程调度
                .compose(RxTransformers.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(new HelpQqListCallback(this));
    }
}
