/*
 * Declares the typed binding for the ktv_get_micorder layout, whose root is a RecyclerView, along
 * with a general base view model. Static factories inflate the layout or wrap a view already
 * inflated from it. The view model setter is abstract and left to the subclass.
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

import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.BaseViewModel;

public abstract class KtvGetMicorderBinding extends ViewDataBinding {
    /**
     * The subclass takes this from binding slot 0, so the list is the root view itself.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as the base view model, so an instance of any subclass can be stored. It stays null
     * until set.
     */
    @Bindable
    protected BaseViewModel viewModel;
    /**
     * Stores the list view found by the subclass. The field count tells the base class how many
     * observables may be registered.
     */
    protected KtvGetMicorderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static KtvGetMicorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the global default component for any binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KtvGetMicorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params; attachToRoot decides whether the list is also
        // added to it.
        return DataBindingUtil.<KtvGetMicorderBinding>inflate(inflater, R.layout.ktv_get_micorder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KtvGetMicorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KtvGetMicorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the list has no container layout params.
        return DataBindingUtil.<KtvGetMicorderBinding>inflate(inflater, R.layout.ktv_get_micorder, null, false, bindingComponent);
    }
    public static KtvGetMicorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static KtvGetMicorderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the existing binding on the view or creates one; the cast relies on
        // ktv_get_micorder mapping to this class.
        return (KtvGetMicorderBinding)bind(bindingComponent, view, R.layout.ktv_get_micorder);
    }
}
