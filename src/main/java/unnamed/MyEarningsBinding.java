/*
 * Declares the abstract binding for the act_my_earnings layout. It exposes the tab view and view
 * pager as public final fields and holds the bindable MyEarningsModel for the concrete subclass to
 * push into the views. The inflate and bind overloads go through DataBindingUtil with this layout
 * id, and use the default component when none is passed.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.live.customView.MyTabView;
import com.telteria.live.model.MyEarningsModel;

public abstract class MyEarningsBinding extends ViewDataBinding {

    @Bindable
    protected MyEarningsModel mViewModel;

    @NonNull
    public final MyTabView tabs;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The tab view and pager are passed in by the subclass from its mapped array; localFieldCount
     * sets how many observable slots the base class reserves.
     */
    protected MyEarningsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , MyTabView tabs
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Nullable
    public MyEarningsModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model, flag it dirty and request a rebind instead of updating
     * views at once.
     */
    public abstract void setViewModel(@Nullable MyEarningsModel ViewModel);


    @NonNull
    public static MyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return android.databinding.DataBindingUtil.<MyEarningsBinding>inflate(inflater, com.telteria.live.R.layout.act_my_earnings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned view is detached.
        return android.databinding.DataBindingUtil.<MyEarningsBinding>inflate(inflater, com.telteria.live.R.layout.act_my_earnings, null, false, bindingComponent);
    }

    public static MyEarningsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyEarningsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The layout id selects which binding the library creates for an already inflated view.
        return (MyEarningsBinding)bind(component, view, com.telteria.live.R.layout.act_my_earnings);
    }
}
