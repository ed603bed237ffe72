/*
 * Declares the bound views and the HomeRecommedModel variable for the frag_home_recommend layout.
 * It also provides static factories that inflate that layout or attach to an already-inflated view
 * through DataBindingUtil. The concrete subclass supplies setViewModel and does the binding;
 * callers see only the four public view fields and the model accessor.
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
import com.telteria.live.customView.adapter.AutoTextView;
import com.telteria.live.model.HomeRecommedModel;
import com.youth.banner.Banner;

public abstract class FragHomeRecommendBinding extends ViewDataBinding {
    @Bindable
    protected HomeRecommedModel mViewModel;

    /**
     * The banner and roll views arrive as homeBanner and homeRoll and are stored under the names
     * banner and autoTextView.
     */
    protected FragHomeRecommendBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, Banner homeBanner,
        AutoTextView homeRoll,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.banner = homeBanner;
        this.autoTextView = homeRoll;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable HomeRecommedModel viewModel);

    @Nullable
    public HomeRecommedModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which stays null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil creating the binding class registered for
        // frag_home_recommend.
        return (FragHomeRecommendBinding) DataBindingUtil.inflate(inflater, R.layout.frag_home_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static FragHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the layout is inflated detached and the caller must add the root
        // view itself.
        return (FragHomeRecommendBinding) DataBindingUtil.inflate(inflater, R.layout.frag_home_recommend, null, false, component);
    }

    public static FragHomeRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragHomeRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an existing view that must be the root of frag_home_recommend; no new views are
        // inflated.
        return (FragHomeRecommendBinding) bind(component, view, R.layout.frag_home_recommend);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Banner banner;
    @NonNull
    public final AutoTextView autoTextView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
}
