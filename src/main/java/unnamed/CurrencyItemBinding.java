/*
 * Declares the binding for the item_currency layout. It holds the RechargeGoodsItemModel that
 * drives the layout and leaves setViewModel to CurrencyItemBindingImpl. The static inflate and
 * bind overloads go through DataBindingUtil with item_currency, and they use the default
 * DataBindingComponent when the caller passes none. It exposes no view fields.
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

public abstract class CurrencyItemBinding extends ViewDataBinding {
    /**
     * Set only by CurrencyItemBindingImpl.setViewModel, so getViewModel returns null until a view
     * model is set.
     */
    @Bindable
    protected com.telteria.live.model.RechargeGoodsItemModel viewModel;

    protected CurrencyItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.telteria.live.model.RechargeGoodsItemModel viewModel);
    @Nullable
    public com.telteria.live.model.RechargeGoodsItemModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Cast to this type, which holds only while item_currency's binding is a
        // CurrencyItemBinding.
        return (CurrencyItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telteria.live.R.layout.item_currency, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CurrencyItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telteria.live.R.layout.item_currency, null, false, bindingComponent);
    }
    public static CurrencyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_currency layout for the cast to hold.
     */
    public static CurrencyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CurrencyItemBinding)bind(bindingComponent, view, com.telteria.live.R.layout.item_currency);
    }
}
