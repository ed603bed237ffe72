/*
 * Abstract binding for the act_music_sort layout. It exposes its RecyclerView and
 * SmartRefreshLayout as final fields and keeps a bindable ToolbarViewModel that subclasses must
 * store in setViewModel. The static inflate and bind methods go through DataBindingUtil or
 * ViewDataBinding.bind with R.layout.act_music_sort and cast the result to this type. Overloads
 * without a component use the default DataBindingComponent.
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

public abstract class MusicSortActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refresh;
    /**
     * Bindable model; MusicSortActivityBindingImpl stores it in setViewModel and forwards it to
     * the included toolbar.
     */
    @Bindable
    protected ToolbarViewModel viewModel;

    protected MusicSortActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refresh) {
        // No toolbar binding is kept here; the subclass holds the include itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }


    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations must store the model so that getViewModel can return it.
     */
    public abstract void setViewModel(@Nullable ToolbarViewModel ViewModel);
    @NonNull
    public static MusicSortActivityBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MusicSortActivityBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding generated for
        // R.layout.act_music_sort.
        return (MusicSortActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_music_sort, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MusicSortActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MusicSortActivityBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller places the returned root view.
        return (MusicSortActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_music_sort, null, false, bindingComponent);
    }
    public static MusicSortActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MusicSortActivityBinding bind(@NonNull View view,
         @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from act_music_sort, using ViewDataBinding's protected
        // bind.
        return (MusicSortActivityBinding)bind(bindingComponent, view, R.layout.act_music_sort);
    }
}
