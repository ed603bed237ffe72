/*
 * Abstract binding for the earnings-details layout. It exposes a MyTabView and a ViewPager as
 * public final fields along with the ToolbarViewModel variable, and offers static factories that
 * inflate act_earnings_details or bind an existing view. The overloads without a component
 * delegate with DataBindingUtil's default component, and DataBindingUtil returns the concrete
 * binding class it maps to the layout. Subclasses implement setViewModel; getViewModel returns the
 * stored field, which is null until a model is set.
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

public abstract class EarningsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final MyTabView tabView;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected ToolbarViewModel viewModel;

    /**
     * Both views come from the subclass's mapped bindings array. _localFieldCount sets how many
     * observable fields the subclass can register.
     */
    protected EarningsDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MyTabView tabView
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabView = tabView;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static EarningsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the new view stays
        // unattached.
        return DataBindingUtil.<EarningsDetailsBinding>inflate(inflater, R.layout.act_earnings_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EarningsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root gets no parent layout params.
        return DataBindingUtil.<EarningsDetailsBinding>inflate(inflater, R.layout.act_earnings_details, null, false, bindingComponent);
    }
    public static EarningsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EarningsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding the existing view is bound as, and the result is
        // cast to this type.
        return (EarningsDetailsBinding)bind(bindingComponent, view, R.layout.act_earnings_details);
    }
}
