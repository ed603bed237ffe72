/*
 * Declares the typed binding for the item_my_bill row layout. It exposes three text views and the
 * bound bill item view model, and offers static factories that inflate that layout or attach to a
 * view already inflated from it. The getter only reads the protected field. Storing a new model
 * and scheduling a refresh is left to the subclass's setViewModel.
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
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.BillItemViewModel;

public abstract class ItemMyBillBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRechargeTime;
    @NonNull
    public final TextView tvRechargeMoney;
    @NonNull
    public final TextView tvRechargeStar;
    /**
     * Kept protected so the implementing subclass can assign it in setViewModel. It holds null
     * until a model is set, which is what getViewModel then returns.
     */
    @Bindable
    protected BillItemViewModel viewModel;
    /**
     * Receives the views the subclass has already located. The local field count tells the base
     * class how many observable objects it may register listeners on.
     */
    protected ItemMyBillBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvRechargeTime, TextView tvRechargeMoney, TextView tvRechargeStar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRechargeTime = tvRechargeTime;
        this.tvRechargeMoney = tvRechargeMoney;
        this.tvRechargeStar = tvRechargeStar;
    }
    public abstract void setViewModel(@Nullable BillItemViewModel viewModel);

    @Nullable
    public BillItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemMyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the global default component, so binding adapters installed through
        // DataBindingUtil.setDefaultComponent apply to this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the row is added to root. If root is non-null it also supplies
        // the layout params, whether or not the row is attached.
        return DataBindingUtil.<ItemMyBillBinding>inflate(inflater, R.layout.item_my_bill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated row is not attached and gets no layout
        // params from a container; the caller has to add it somewhere itself.
        return DataBindingUtil.<ItemMyBillBinding>inflate(inflater, R.layout.item_my_bill, null, false, bindingComponent);
    }
    public static ItemMyBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding already stored on this view or creates one. The cast holds because
        // item_my_bill maps to this binding class.
        return (ItemMyBillBinding)bind(bindingComponent, view, R.layout.item_my_bill);
    }
}
