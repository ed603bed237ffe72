/*
 * Binds the acty_my_bill_detail layout to a ToolbarViewModel and exposes a SmartRefreshLayout and
 * a RecyclerView as final fields. The static inflate and bind factories go through DataBindingUtil
 * with that layout id, and overloads without a DataBindingComponent pass the default one. A
 * concrete subclass fills the view fields through the constructor and implements setViewModel. The
 * model drives only the included toolbar; the list and refresh views are left for callers to
 * configure directly.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class MyBillDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ToolbarViewModel viewModel;

    protected MyBillDetailBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MyBillDetailBinding2 inflate(@NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyBillDetailBinding2 inflate(@NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyBillDetailBinding2) DataBindingUtil.<MyBillDetailBinding2>inflate(inflater, R.layout.acty_my_bill_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyBillDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyBillDetailBinding2 inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate: the caller adds the returned root to its own hierarchy.
        return (MyBillDetailBinding2) DataBindingUtil.<MyBillDetailBinding2>inflate(inflater, R.layout.acty_my_bill_detail, null, false, bindingComponent);
    }

    public static MyBillDetailBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyBillDetailBinding2 bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view tree that was inflated from acty_my_bill_detail.
        return (MyBillDetailBinding2)bind(bindingComponent, view, R.layout.acty_my_bill_detail);
    }
}
