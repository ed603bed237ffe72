/*
 * Abstract binding for the withdrawal layout that holds the bindable WithdrawalModel, which
 * subclasses push to their views; unlike the other bases, it exposes no views. All the static
 * inflate and bind overloads go through DataBindingUtil with this layout's resource id and use the
 * default binding component when none is given. Callers receive whichever concrete binding
 * DataBindingUtil creates for that layout, typed as this base class.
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
import com.telteria.live.model.WithdrawalModel;

public abstract class WithdrawalBinding extends ViewDataBinding {

    @Bindable
    protected WithdrawalModel mViewModel;

    protected WithdrawalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public WithdrawalModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<WithdrawalBinding>inflate(inflater, R.layout.act_withdrawal, root, attachToRoot, component);
    }

    @NonNull
    public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach, so no layout parameters come from a
        // container.
        return DataBindingUtil.<WithdrawalBinding>inflate(inflater, R.layout.act_withdrawal, null, false, component);
    }

    public static WithdrawalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the binding found for the view was made from this layout.
        return (WithdrawalBinding) bind(component, view, R.layout.act_withdrawal);
    }

    public abstract void setViewModel(@Nullable WithdrawalModel viewModel);

}
