/*
 * Holds the act_call_history layout's refresh container, list and search field, plus one bindable
 * ToolbarViewModel. The static inflate overloads build a new view tree from that layout, and the
 * bind overloads attach to a view that already exists. Every overload called without a
 * DataBindingComponent falls back to DataBindingUtil's default component. A concrete subclass
 * supplies setViewModel, which stores the model that getViewModel later returns.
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
import android.widget.EditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class ActCallHistoryBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchEdit;
    /**
     * Only a subclass's setViewModel writes this field, so it stays null until a model is set, and
     * getViewModel returns null until then.
     */
    @Bindable
    protected ToolbarViewModel mViewModel;

    protected ActCallHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout, RecyclerView recyclerView, EditText searchEdit
    ) {
        // The local field count passed up tells the framework how many observable fields this
        // binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
    }
    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
    @Nullable
    public ToolbarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload and fills in DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters for the new root view.
        return DataBindingUtil.<ActCallHistoryBinding>inflate(inflater, R.layout.act_call_history, root, attachToRoot, component);
    }
    @NonNull
    public static ActCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned root view is detached and the caller must add it to
        // a hierarchy itself.
        return DataBindingUtil.<ActCallHistoryBinding>inflate(inflater, R.layout.act_call_history, null, false, component);
    }
    public static ActCallHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActCallHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the binding framework which binding to build for the view, so the
        // cast holds only for a view inflated from act_call_history.
        return (ActCallHistoryBinding)bind(component, view, R.layout.act_call_history);
    }
}
