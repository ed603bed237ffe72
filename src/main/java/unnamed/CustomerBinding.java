/*
 * Abstract binding for the customer layout. It holds the layout's WebView as a public field, the
 * ToolbarViewModel variable, and static factories that inflate act_customer or bind a view that is
 * already inflated. Overloads without a component use DataBindingUtil's default component, and
 * DataBindingUtil decides which concrete binding class to return. Subclasses implement
 * setViewModel, and getViewModel returns the stored field.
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
import android.webkit.WebView;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class CustomerBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    @Bindable
    protected ToolbarViewModel viewModel;

    /**
     * The WebView is the only view exposed by name; the subclass supplies it from its mapped
     * array.
     */
    protected CustomerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout params.
        return DataBindingUtil.<CustomerBinding>inflate(inflater, R.layout.act_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CustomerBinding>inflate(inflater, R.layout.act_customer, null, false, bindingComponent);
    }
    public static CustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding the existing view is bound as.
        return (CustomerBinding)bind(bindingComponent, view, R.layout.act_customer);
    }
}
