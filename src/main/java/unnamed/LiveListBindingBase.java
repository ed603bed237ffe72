/*
 * Base for the bindings of the frag_live_list layout. It keeps the refresh layout and recycler
 * view from that layout as public fields, holds the bindable toolbar model, and offers static
 * inflate and bind helpers. Subclasses supply setViewModel and the binding logic. Every helper
 * passes the frag_live_list id to DataBindingUtil or ViewDataBinding.bind and casts the result to
 * this type.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class LiveListBindingBase extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @Bindable
    protected ToolbarViewModel mViewModel;

    protected LiveListBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout RefreshLayoutDialog
        , android.support.v7.widget.RecyclerView actFuzzyRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters keep the layout's id names, but the views are exposed as refreshLayout
        // and recyclerView.
        this.refreshLayout = RefreshLayoutDialog;
        this.recyclerView = actFuzzyRv;
    }
    //getters
        @Nullable
        public ToolbarViewModel getViewModel() {
            return mViewModel;
        }
    //setters
    public abstract void setViewModel(@Nullable ToolbarViewModel ViewModel);
    @NonNull
        public static LiveListBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Overloads without a component fall back to DataBindingUtil's default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static LiveListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // Passing a root with attachToRoot false still lets that root supply layout
            // parameters, while the caller adds the view later.
            return (LiveListBindingBase)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_live_list, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static LiveListBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static LiveListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // Inflates with no parent and no attachment, so the caller must add the root view
            // itself.
            return (LiveListBindingBase)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_live_list, null, false, bindingComponent);
        }
        public static LiveListBindingBase bind(@NonNull android.view.View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static LiveListBindingBase bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
            // Binds a view that is already inflated instead of inflating a new one, using the same
            // layout id.
            return (LiveListBindingBase)bind(bindingComponent, view, R.layout.frag_live_list);
        }
}
