package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.telteria.live.model.ToolbarViewModel;

/**
 * Holds the views of frag_attention: the followed live rooms row, its divider, and the refresh
 * layout with the followed videos list.
 */
public abstract class AttentionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView roomRecyclerView;
    @NonNull
    public final View viewDivider;
    @Bindable
    protected ToolbarViewModel viewModel;

    protected AttentionFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , RecyclerView roomRecyclerView
        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.roomRecyclerView = roomRecyclerView;
        this.viewDivider = viewDivider;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
}
