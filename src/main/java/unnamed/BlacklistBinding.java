/*
 * Declares the act_blacklist layout's binding: a SmartRefreshLayout and a RecyclerView as public
 * views, a ToolbarViewModel as its bindable property, and static inflate and bind methods.
 * Overloads without a component use DataBindingUtil's default component. Every path casts the
 * library's result to this type. Setting the view model is left to a subclass.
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

public abstract class BlacklistBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ToolbarViewModel viewModel;

    public abstract void setViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    /**
     * i is the subclass's observable slot count. The two views come from its mapped view array.
     */
    protected BlacklistBinding(DataBindingComponent dataBindingComponent, View view, int i, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(dataBindingComponent, view, i);
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public ToolbarViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static BlacklistBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlacklistBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        return (BlacklistBinding) DataBindingUtil.inflate(layoutInflater, R.layout.act_blacklist, viewGroup, z, dataBindingComponent);
    }

    @NonNull
    public static BlacklistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlacklistBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // view tree.
        return (BlacklistBinding) DataBindingUtil.inflate(layoutInflater, R.layout.act_blacklist, null, false, dataBindingComponent);
    }

    public static BlacklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BlacklistBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The view must be the root of an inflated act_blacklist layout. The result is cast
        // directly to this type.
        return (BlacklistBinding) bind(dataBindingComponent, view, (int) R.layout.act_blacklist);
    }
}
