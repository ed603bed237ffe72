/*
 * Binds the activity_main layout to a MainModel and exposes its two id'd views, a FrameLayout and
 * a CustomTabView, as final fields. Instances come from the static inflate and bind factories,
 * which go through DataBindingUtil with R.layout.activity_main. Variants without a
 * DataBindingComponent pass the default one. The concrete subclass passes the view references into
 * the constructor and implements setViewModel.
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
import android.widget.FrameLayout;

import com.telteria.live.R;
import com.telteria.live.model.MainModel;
import com.telteria.live.widget.CustomTabView;

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CustomTabView tabView;
    @Bindable
    protected MainModel viewModel;

    protected MainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, CustomTabView tabView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tabView = tabView;
    }

    public abstract void setViewModel(@Nullable MainModel viewModel);

    @Nullable
    public MainModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainBinding) DataBindingUtil.<MainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so no parent layout params are applied and the caller attaches the
        // returned root itself.
        return (MainBinding) DataBindingUtil.<MainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    public static MainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainBinding bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // Reuses a view already inflated from activity_main; the cast relies on that layout id
        // mapping to this binding type.
        return (MainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
