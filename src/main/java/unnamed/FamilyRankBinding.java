/*
 * Abstract data binding for the act_family_rank layout. It holds the tab view and view pager found
 * in that layout, plus a ToolbarViewModel variable; a subclass decides how that variable reaches
 * the views. Callers get an instance through the static inflate or bind methods, which all go
 * through DataBindingUtil with the same layout resource and cast the result. The cast holds only
 * because the data binding registry maps that layout to a subclass of this type.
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

public abstract class FamilyRankBinding extends ViewDataBinding {
    @NonNull
    public final MyTabView tabView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Read by the subclass when bindings run. It is assigned only through setViewModel, so that
     * the change is also flagged dirty and a rebind is scheduled.
     */
    @Bindable
    protected ToolbarViewModel viewModel;

    protected FamilyRankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
    public static FamilyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the root only supplies layout parameters and the returned
        // binding's view is not added to it.
        return (FamilyRankBinding) DataBindingUtil.inflate(inflater, R.layout.act_family_rank, root, attachToRoot, component);
    }

    @NonNull
    public static FamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent, so the inflated root gets no parent layout parameters until it is
        // added to a container.
        return (FamilyRankBinding) DataBindingUtil.inflate(inflater, R.layout.act_family_rank, null, false, component);
    }

    public static FamilyRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FamilyRankBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to a view that is already inflated, using the static ViewDataBinding.bind with
        // this layout id.
        return (FamilyRankBinding)bind(component, view, R.layout.act_family_rank);
    }
}
