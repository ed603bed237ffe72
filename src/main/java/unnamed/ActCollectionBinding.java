package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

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
}
