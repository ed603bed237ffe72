/*
 * Holds the RecyclerView and SmartRefreshLayout of the frag_home_ktv layout, plus the HomeKtvModel
 * slot, and provides static factories. The inflate overloads create the layout through
 * DataBindingUtil, and the bind overloads wrap a view already inflated from it. A concrete
 * subclass implements setViewModel and stores the model in mViewModel, which getViewModel reads
 * back.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.HomeKtvModel;

public abstract class HomeKtvFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected HomeKtvModel mViewModel;

    /**
     * The subclass passes in both views from its mapped view array; they are final, so they stay
     * fixed for the life of the binding.
     */
    protected HomeKtvFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable HomeKtvModel ViewModel);
    @Nullable
    public HomeKtvModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeKtvFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeKtvFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeKtvFragmentBinding>inflate(inflater, R.layout.frag_home_ktv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeKtvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeKtvFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a container itself.
        return DataBindingUtil.<HomeKtvFragmentBinding>inflate(inflater, R.layout.frag_home_ktv, null, false, bindingComponent);
    }
    public static HomeKtvFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeKtvFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from frag_home_ktv, whose layout id is
        // passed along.
        return (HomeKtvFragmentBinding)bind(bindingComponent, view, R.layout.frag_home_ktv);
    }
}
