/*
 * Declares the typed binding for the frag_earnings layout: it holds an EarningsFragModel for the
 * concrete subclass and exposes the layout's bar chart view as a public field. The inflate
 * overloads all reach DataBindingUtil.inflate with that layout, filling in the default component
 * when none is given. The bind overloads cast the base class lookup for an existing view.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telteria.live.R;
import com.telteria.live.model.EarningsFragModel;

public abstract class EarningsFragBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and read back through getViewModel; null until a model is
     * set.
     */
    @Bindable
    protected EarningsFragModel mViewModel;

    protected EarningsFragBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.telteria.live.view.BarChartView barChart) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once from the view the subclass maps, so callers can drive the chart directly
        // from the binding.
        this.barChart = barChart;
    }
    public abstract void setViewModel(@Nullable EarningsFragModel ViewModel);
    @Nullable
    public EarningsFragModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final com.telteria.live.view.BarChartView barChart;

    @NonNull
    public static EarningsFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller passes none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningsFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EarningsFragBinding>inflate(inflater, R.layout.frag_earnings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EarningsFragBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningsFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attachment, the layout's root layout parameters take effect
        // only once the caller adds the view.
        return android.databinding.DataBindingUtil.<EarningsFragBinding>inflate(inflater, R.layout.frag_earnings, null, false, bindingComponent);
    }
    public static EarningsFragBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EarningsFragBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a frag_earnings layout for the cast to this type to
        // succeed.
        return (EarningsFragBinding) bind(bindingComponent, view, R.layout.frag_earnings);
    }
}
