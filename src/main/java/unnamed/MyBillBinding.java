/*
 * Declares the binding type for the act_my_bill layout, exposing its RecyclerView, its
 * SmartRefreshLayout and a MyModeyModel variable. Static inflate and bind go through
 * DataBindingUtil with the act_my_bill layout and cast the result. MyBillBindingImpl supplies both
 * views and implements setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.MyModeyModel;

@SuppressWarnings("unchecked")
public abstract class MyBillBinding extends ViewDataBinding {

    /**
     * The subclass sets the adapter on every rebind pass and the layout manager on full
     * invalidation, so values set directly on this view can be replaced.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Its refresh and load-more commands are taken from the view model during binding.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected MyModeyModel viewModel;

    /**
     * Views follow the observable-slot count in the order recyclerView, then refreshLayout.
     */
    protected MyBillBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable MyModeyModel viewModel);

    @Nullable
    public MyModeyModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a component replaces the default binding adapters for this one inflation.
     */
    @NonNull
    public static MyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MyBillBinding)DataBindingUtil.<MyBillBinding>inflate(inflater, R.layout.act_my_bill, root, attachToRoot, component);
    }

    @NonNull
    public static MyBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent: root is null and attachToRoot false, so the caller adds the returned view.
     */
    @NonNull
    public static MyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (MyBillBinding)DataBindingUtil.<MyBillBinding>inflate(inflater, R.layout.act_my_bill, null, false, component);
    }

    /**
     * Binds an existing root view of act_my_bill using the default component.
     */
    public static MyBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyBillBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MyBillBinding)bind(component, view, R.layout.act_my_bill);
    }
}
