/*
 * Declares the RecyclerView handle and the bindable ToolbarViewModel for the act_purchase_records
 * layout, with static factories that inflate or bind that layout. The factories go through
 * DataBindingUtil or ViewDataBinding.bind and fall back to DataBindingUtil's default component
 * when none is given. The object they return is the subclass that implements setViewModel.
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

public abstract class PurchaseRecordsActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView myBillRv;
    /**
     * Set only through the subclass's setViewModel, which fires the matching property
     * notification.
     */
    @Bindable
    protected ToolbarViewModel viewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers; the subclass
     * passes 0.
     */
    protected PurchaseRecordsActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView myBillRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myBillRv = myBillRv;
    }

    /**
     * Implementations store the model, which may be null, mark the binding dirty and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static PurchaseRecordsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PurchaseRecordsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only provides layout parameters.
        return (PurchaseRecordsActivityBinding) DataBindingUtil.inflate(inflater, R.layout.act_purchase_records, root, attachToRoot, component);
    }

    @NonNull
    public static PurchaseRecordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PurchaseRecordsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the caller must attach the returned root.
        return (PurchaseRecordsActivityBinding) DataBindingUtil.inflate(inflater, R.layout.act_purchase_records, null, false, component);
    }

    public static PurchaseRecordsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PurchaseRecordsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view already inflated from act_purchase_records; the layout id picks the binding
        // class.
        return (PurchaseRecordsActivityBinding) bind(component, view, R.layout.act_purchase_records);
    }
}
