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

/**
 * Holds the views of act_collection: the tab view and the pager of the works and liked pages.
 */
public abstract class ActCollectionBinding extends ViewDataBinding {
    @NonNull
    public final MyTabView tabView;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected ToolbarViewModel viewModel;

    protected ActCollectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
    public static ActCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActCollectionBinding>inflate(inflater, R.layout.act_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ActCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActCollectionBinding>inflate(inflater, R.layout.act_collection, null, false, component);
    }

    public static ActCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated act_collection layout.
        return (ActCollectionBinding) bind(component, view, R.layout.act_collection);
    }
}
