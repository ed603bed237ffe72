/*
 * Declares the typed binding for the act_commodity_management layout. Public final fields expose
 * the pager and tab view that the layout marks with IDs, and a protected bindable field holds the
 * toolbar view model. Static inflate and bind helpers create the binding or attach it to an
 * existing view. Every inflate overload ends in DataBindingUtil.inflate with this layout, using
 * the default component when none is passed. The setter is abstract, so the concrete subclass
 * decides how a new model gets drawn.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.live.R;
import com.telteria.live.customView.MyTabView;
import com.telteria.live.model.ToolbarViewModel;

public abstract class ActCommodityManagementBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager pager;
    @NonNull
    public final MyTabView tabView;
    /**
     * Returned by getViewModel and assigned by the subclass's setViewModel, which also schedules
     * the redraw.
     */
    @Bindable
    protected ToolbarViewModel viewModel;

    /**
     * localFieldCount tells the base class how many observable slots the subclass registers; the
     * two views come from the slots the subclass maps by ID.
     */
    protected ActCommodityManagementBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewPager pager, MyTabView tabView) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tabView = tabView;
    }

    @Nullable
    public com.telteria.live.model.ToolbarViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable com.telteria.live.model.ToolbarViewModel ViewModel);

    @NonNull
    public static ActCommodityManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default component, so callers
        // without a custom component share one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCommodityManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActCommodityManagementBinding>inflate(inflater, R.layout.act_commodity_management, root, attachToRoot, component);
    }

    @NonNull
    public static ActCommodityManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCommodityManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false inflate the view detached, so the caller must add the returned
        // root to a hierarchy itself.
        return DataBindingUtil.<ActCommodityManagementBinding>inflate(inflater, R.layout.act_commodity_management, null, false, component);
    }

    public static ActCommodityManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActCommodityManagementBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Works on a view already inflated from this layout; the result of the base bind is cast
        // to this type.
        return (ActCommodityManagementBinding) bind(component, view, R.layout.act_commodity_management);
    }
}
