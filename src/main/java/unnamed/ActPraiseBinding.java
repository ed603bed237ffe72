/*
 * Declares the binding type for the praise list layout: a SmartRefreshLayout and a RecyclerView as
 * final fields, a bindable ToolbarViewModel slot, and static factories that inflate or bind
 * R.layout.act_praise. Overloads without a DataBindingComponent pass the default one, and the
 * concrete subclass implements setViewModel.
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
import com.telteria.live.model.ToolbarViewModel;

public abstract class ActPraiseBinding extends ViewDataBinding {
    /**
     * getViewModel returns this field, which is null until the subclass stores a model.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass the mapped refresh layout first and then the list.
     */
    protected ActPraiseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static ActPraiseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPraiseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the layout resolves to an ActPraiseBinding subclass.
        return (ActPraiseBinding) DataBindingUtil.inflate(inflater, R.layout.act_praise, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActPraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPraiseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached.
        return (ActPraiseBinding) DataBindingUtil.inflate(inflater, R.layout.act_praise, null, false, bindingComponent);
    }

    public static ActPraiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActPraiseBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds a view of the same layout that is already inflated.
        return (ActPraiseBinding) bind(bindingComponent, view, R.layout.act_praise);
    }
}
