/*
 * Abstract binding base for the act_family_manager_set layout. It holds the fragment container
 * view and a bindable ToolbarViewModel, and offers static factories that inflate or bind the
 * layout through DataBindingUtil. Subclasses implement setViewModel, which stores the model and
 * schedules a rebind.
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
import android.widget.FrameLayout;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class FamilyManagerSetBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * Written by setViewModel in the subclass and read back through getViewModel.
     */
    @Bindable
    protected ToolbarViewModel viewModel;

    /**
     * localFieldCount is the number of observables the subclass tracks;
     * FamilyManagerSetBindingImpl passes 0, since it observes nothing.
     */
    protected FamilyManagerSetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FamilyManagerSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyManagerSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FamilyManagerSetBinding)DataBindingUtil.inflate(inflater, R.layout.act_family_manager_set, root, attachToRoot, component);
    }

    @NonNull
    public static FamilyManagerSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyManagerSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FamilyManagerSetBinding)DataBindingUtil.inflate(inflater, R.layout.act_family_manager_set, null, false, component);
    }

    public static FamilyManagerSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FamilyManagerSetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated view; the cast assumes that view was inflated from
        // act_family_manager_set.
        return (FamilyManagerSetBinding)bind(component, view, R.layout.act_family_manager_set);
    }

}
