/*
 * Declares the binding for the item_compile layout. It holds the PictureItemViewModel that drives
 * the layout and leaves setViewModel to CompileItemBindingImpl. The static inflate and bind
 * overloads go through DataBindingUtil with item_compile, and they substitute the default
 * DataBindingComponent when the caller passes none. Unlike ChatItemBinding2, it exposes no view
 * fields.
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

public abstract class CompileItemBinding extends ViewDataBinding {
    /**
     * Set only by CompileItemBindingImpl.setViewModel, so getViewModel returns null until a view
     * model is set.
     */
    @Bindable
    protected com.telteria.live.model.PictureItemViewModel viewModel;

    protected CompileItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.telteria.live.model.PictureItemViewModel viewModel);
    @Nullable
    public com.telteria.live.model.PictureItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CompileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Cast to this type, which holds only while item_compile's binding is a
        // CompileItemBinding.
        return (CompileItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telteria.live.R.layout.item_compile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must place getRoot() in a
     * container.
     */
    @NonNull
    public static CompileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CompileItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telteria.live.R.layout.item_compile, null, false, bindingComponent);
    }
    public static CompileItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_compile layout for the cast to hold.
     */
    public static CompileItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CompileItemBinding)bind(bindingComponent, view, com.telteria.live.R.layout.item_compile);
    }
}
