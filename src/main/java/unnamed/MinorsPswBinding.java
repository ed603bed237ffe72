/*
 * Abstract binding type for the act_minors_psw layout. Callers obtain one through the static
 * inflate or bind overloads, then hand it a MinorsPswModel through setViewModel, which
 * MinorsPswBindingImpl implements. Every overload ends in DataBindingUtil or ViewDataBinding.bind
 * with that layout id. Overloads without a DataBindingComponent use DataBindingUtil's default one.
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
import com.telteria.live.model.MinorsPswModel;
import com.telteria.live.view.PasswordView;

public abstract class MinorsPswBinding extends ViewDataBinding {
    /**
     * Password entry view, found by id in the layout and handed in by the subclass constructor.
     */
    @NonNull
    public final PasswordView passwordView;
    /**
     * Current view model. It is null until setViewModel runs, and it is read back by getViewModel
     * and by the inverse text listeners.
     */
    @Bindable
    protected MinorsPswModel viewModel;

    protected MinorsPswBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PasswordView passwordView) {
        super(bindingComponent, root, localFieldCount);
        this.passwordView = passwordView;
    }

    public abstract void setViewModel(@Nullable MinorsPswModel models);

    @Nullable
    public MinorsPswModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MinorsPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MinorsPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<MinorsPswBinding>inflate(inflater, R.layout.act_minors_psw, root, attachToRoot, component);
    }

    @NonNull
    public static MinorsPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MinorsPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and attach set to false, so the returned root view is
        // detached.
        return DataBindingUtil.<MinorsPswBinding>inflate(inflater, R.layout.act_minors_psw, /* root */ null, /* attachToRoot */ false, component);
    }

    public static MinorsPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MinorsPswBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from the act_minors_psw layout for the cast of the base bind result
        // to hold.
        return (MinorsPswBinding)bind(component, view, R.layout.act_minors_psw);
    }
}
