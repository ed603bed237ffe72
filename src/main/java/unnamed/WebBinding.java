/*
 * Abstract binding for the web layout that exposes its WebView and holds the bindable toolbar view
 * model, which subclasses push to their views. All the static inflate and bind overloads go
 * through DataBindingUtil with this layout's resource id and use the default binding component
 * when none is given. Callers get back whichever concrete binding DataBindingUtil creates for that
 * layout, typed as this base class.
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

public abstract class WebBinding extends ViewDataBinding {

    @Bindable
    protected ToolbarViewModel mViewModel;
    @NonNull
    public final WebView web;

    protected WebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.web = web;
    }

    @Nullable
    public ToolbarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<WebBinding>inflate(inflater, R.layout.act_web, root, attachToRoot, component);
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach, so no layout parameters come from a
        // container.
        return DataBindingUtil.<WebBinding>inflate(inflater, R.layout.act_web, null, false, component);
    }

    public static WebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the binding found for the view was made from this layout.
        return (WebBinding) bind(component, view, R.layout.act_web);
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

}
