/*
 * Declares the binding type for the act_my_backpack layout; it exposes no views of its own and
 * carries only a MyBackpackModel. Static inflate and bind create or attach it through
 * DataBindingUtil and cast the result. MyBackpackBindingImpl implements setViewModel and forwards
 * the model to the layout's includes.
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
import com.telteria.live.model.MyBackpackModel;

@SuppressWarnings("unchecked")
public abstract class MyBackpackBinding extends ViewDataBinding {

    @Bindable
    protected MyBackpackModel viewModel;

    /**
     * Passes the observable-slot count straight to the base class; MyBackpackBindingImpl passes 0.
     */
    protected MyBackpackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MyBackpackModel viewModel);

    @Nullable
    public MyBackpackModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static MyBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MyBackpackBinding)DataBindingUtil.<MyBackpackBinding>inflate(inflater, R.layout.act_my_backpack, root, attachToRoot, component);
    }

    @NonNull
    public static MyBackpackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must add the returned root view itself.
     */
    @NonNull
    public static MyBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (MyBackpackBinding)DataBindingUtil.<MyBackpackBinding>inflate(inflater, R.layout.act_my_backpack, null, false, component);
    }

    /**
     * The view must be the root of an act_my_backpack layout that has already been inflated.
     */
    public static MyBackpackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyBackpackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MyBackpackBinding)bind(component, view, R.layout.act_my_backpack);
    }
}
