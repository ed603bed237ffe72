/*
 * Declares the binding type for act_my_bill_detail, exposing its RecyclerView and a
 * ToolbarViewModel variable whose setter a subclass implements. The static inflate and bind
 * overloads differ only in whether a parent, an attach flag or a DataBindingComponent is given.
 * The overloads without a component fall back to DataBindingUtil's default, and every overload
 * casts the result to this type.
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
import com.telteria.live.model.ToolbarViewModel;

@SuppressWarnings("unchecked")
public abstract class MyBillDetailBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass supplies.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ToolbarViewModel viewModel;

    /**
     * Stores the RecyclerView after passing the root and the observable-slot count to the base
     * class.
     */
    protected MyBillDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract, so storing the model, flagging it dirty and scheduling the rebind are all left to
     * the subclass.
     */
    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MyBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component supplies the binding adapters for this inflation instead of the default
     * component.
     */
    @NonNull
    public static MyBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MyBillDetailBinding)DataBindingUtil.<MyBillDetailBinding>inflate(inflater, R.layout.act_my_bill_detail, root, attachToRoot, component);
    }

    @NonNull
    public static MyBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the returned root has no container layout params and is not attached.
     */
    @NonNull
    public static MyBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (MyBillDetailBinding)DataBindingUtil.<MyBillDetailBinding>inflate(inflater, R.layout.act_my_bill_detail, null, false, component);
    }

    public static MyBillDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing root view of act_my_bill_detail through ViewDataBinding's static bind and
     * casts the result.
     */
    public static MyBillDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MyBillDetailBinding)bind(component, view, R.layout.act_my_bill_detail);
    }
}
