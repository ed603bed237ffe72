/*
 * Abstract data binding for the act_focus_on layout. It exposes the layout's refresh container and
 * a FocusOnKtvModel variable, while the subclass pushes model values into the views. The static
 * inflate and bind overloads all end in DataBindingUtil or ViewDataBinding.bind with the
 * act_focus_on resource. Each casts the returned binding to this type, which relies on that layout
 * being generated for a subclass of it.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.FocusOnKtvModel;

public abstract class FocusOnBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Only setViewModel should change this, since that call also sets the dirty bit that makes
     * executeBindings reread it.
     */
    @Bindable
    protected FocusOnKtvModel viewModel;

    protected FocusOnBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable FocusOnKtvModel viewModel);

    @Nullable
    public FocusOnKtvModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FocusOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FocusOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, the parent only provides layout parameters and the inflated
        // view stays detached.
        return (FocusOnBinding) DataBindingUtil.inflate(inflater, R.layout.act_focus_on, root, attachToRoot, component);
    }

    @NonNull
    public static FocusOnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FocusOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent at all, so the root view has no parent-derived layout
        // parameters.
        return (FocusOnBinding) DataBindingUtil.inflate(inflater, R.layout.act_focus_on, null, false, component);
    }

    public static FocusOnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FocusOnBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to a view that is already inflated from act_focus_on, through
        // ViewDataBinding.bind with that layout id.
        return (FocusOnBinding)bind(component, view, R.layout.act_focus_on);
    }
}
