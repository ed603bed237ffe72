/*
 * Declares the views and the model slot shared by bindings of the frag_home_constantly layout, and
 * offers static ways to obtain one. The inflate overloads build the layout through
 * DataBindingUtil, and the bind overloads wrap a view already inflated from it. A concrete
 * subclass supplies setViewModel and fills mViewModel, which getViewModel returns.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.HomeConstantModel;

public abstract class HomeConstantlyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView topRecyclerView;
    @NonNull
    public final RecyclerView bottomRecyclerView;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected HomeConstantModel mViewModel;

    /**
     * The subclass passes in the five views from its mapped view array; they are final, so they
     * stay fixed for the life of the binding.
     */
    protected HomeConstantlyFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView topRecyclerView, RecyclerView bottomRecyclerView, LinearLayout listLayout, TextView titleText, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topRecyclerView = topRecyclerView;
        this.bottomRecyclerView = bottomRecyclerView;
        this.listLayout = listLayout;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable HomeConstantModel ViewModel);
    @Nullable
    public HomeConstantModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeConstantlyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeConstantlyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeConstantlyFragmentBinding>inflate(inflater, R.layout.frag_home_constantly, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeConstantlyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeConstantlyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false mean the returned root is not added to any view
        // group; the caller must place it.
        return DataBindingUtil.<HomeConstantlyFragmentBinding>inflate(inflater, R.layout.frag_home_constantly, null, false, bindingComponent);
    }
    public static HomeConstantlyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeConstantlyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from frag_home_constantly, whose layout
        // id is passed along.
        return (HomeConstantlyFragmentBinding)bind(bindingComponent, view, R.layout.frag_home_constantly);
    }
}
