/*
 * Declares the RecyclerView and SmartRefreshLayout handles and the bindable ToolbarViewModel for
 * the act_ranking_live layout, with static factories that inflate or bind that layout. Every
 * factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.act_ranking_live,
 * and uses DataBindingUtil's default component when none is passed. The object returned is a
 * subclass that implements setViewModel.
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
import com.telteria.live.model.ToolbarViewModel;

public abstract class RankingLiveActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @Bindable
    protected ToolbarViewModel viewModel;

    /**
     * _localFieldCount is how many observable fields the subclass will register.
     */
    protected RankingLiveActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Implementations store the model, which may be null, mark the binding dirty and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static RankingLiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingLiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters.
        return (RankingLiveActivityBinding) DataBindingUtil.inflate(inflater, R.layout.act_ranking_live, root, attachToRoot, component);
    }

    @NonNull
    public static RankingLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingLiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent; the caller attaches the returned root.
        return (RankingLiveActivityBinding) DataBindingUtil.inflate(inflater, R.layout.act_ranking_live, null, false, component);
    }

    public static RankingLiveActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RankingLiveActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view already inflated from act_ranking_live; the layout id picks the binding
        // class.
        return (RankingLiveActivityBinding) bind(component, view, R.layout.act_ranking_live);
    }
}
