/*
 * Abstract binding type for the act_modify_the layout. Callers get an instance from the static
 * inflate or bind overloads, each of which resolves to that layout id through DataBindingUtil or
 * ViewDataBinding.bind, and then supply a ModifyTheModel through the abstract setViewModel. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import com.telteria.live.model.ModifyTheModel;

public abstract class ModifyTheBinding extends ViewDataBinding {

 /**
  * Bound model, null until a subclass's setViewModel stores one; getViewModel returns it as it is.
  */
 @Bindable
    protected ModifyTheModel viewModel;

    /**
     * Declares no view fields, so only the component, root and observer count reach the base
     * class.
     */
    protected ModifyTheBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ModifyTheModel models);

    @Nullable
    public ModifyTheModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ModifyTheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result matches the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModifyTheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ModifyTheBinding>inflate(inflater, R.layout.act_modify_the, root, attachToRoot, component);
    }

    @NonNull
    public static ModifyTheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModifyTheBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent with attach set to false, so the root view comes back detached.
        return DataBindingUtil.<ModifyTheBinding>inflate(inflater, R.layout.act_modify_the, /* root */ null, /* attachToRoot */ false, component);
    }

    public static ModifyTheBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyTheBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an act_modify_the layout for the cast to hold.
        return (ModifyTheBinding)bind(component, view, R.layout.act_modify_the);
    }
}
