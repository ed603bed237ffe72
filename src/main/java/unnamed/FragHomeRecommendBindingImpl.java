/*
 * Binds frag_home_recommend to a HomeRecommedModel. It drives a two-column RecyclerView from the
 * model's recommendItems, item binding and adapter, and wires a refresh layout to the model's
 * refresh and load-more commands. Three dirty bits track changes: 0x1 when the observed item list
 * reports a change, 0x2 when setViewModel swaps the model, and 0x4 for full invalidation.
 * executeBindings snapshots and clears them under the lock, reads the model fields the set bits
 * need and applies them through binding adapters; the banner and roll views are exposed but not
 * bound.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.customView.adapter.AutoTextView;
import com.telteria.live.model.HomeRecommedModel;
import com.telteria.live.model.RecommendRoomItemViewModel;
import com.youth.banner.Banner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragHomeRecommendBindingImpl extends FragHomeRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Banner and roll are located by view id into slots 3 and 4 rather than by binding tag, which
     * is why the constructor clears no tag on them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_banner, 3);
        sViewsWithIds.put(R.id.home_roll, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragHomeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root layout, 1 refresh layout, 2 RecyclerView, 3 banner, 4 roll.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragHomeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only for the recommendItems list.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (Banner) bindings[3]
                , (AutoTextView) bindings[4]
                , (SmartRefreshLayout) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of every mask tested in executeBindings, so it alone rebinds everything.
            // It is also the only bit that sets the grid layout manager.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 2 returns false and leaves the binding untouched.
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((HomeRecommedModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeRecommedModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 re-reads the commands and the list fields. notifyPropertyChanged(2) alerts
            // viewModel listeners, and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<RecommendRoomItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<RecommendRoomItemViewModel> ViewModelObservableList, int fieldId) {
        // Only the whole-object change id 0 sets bit 0x1; other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving mid-pass schedule a new pass
        // rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList mViewModelObservableList = null;
        HomeRecommedModel mViewModel = this.mViewModel;
        BindingRecyclerViewAdapter mViewModelRecommendAdapter = null;
        ItemBinding mViewModelRecommendItemBinding = null;
        BindingCommand mViewModelLoadMoreCommand = null;
        BindingCommand mViewModelRefreshCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Commands are re-read only on a model swap or full invalidation. On a bare list
            // change (0x1) they stay null here, and the 0x6 test below then skips re-applying
            // them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (mViewModel != null) {
                    // read mViewModel.loadMoreCommand
                    mViewModelLoadMoreCommand = mViewModel.loadMoreCommand;
                    // read mViewModel.refreshCommand
                    mViewModelRefreshCommand = mViewModel.refreshCommand;
                }
            }

                // read mViewModel.recommendItemBinding
                // read mViewModel.recommendAdapter
                // read mViewModel.recommendItems
                if (mViewModel != null) {
                    // Runs for any of the three bits, so a list change re-reads the same adapter,
                    // item binding and list and re-registers slot 0 on it.
                    mViewModelRecommendItemBinding = mViewModel.recommendItemBinding;
                    mViewModelRecommendAdapter = mViewModel.recommendAdapter;
                    mViewModelObservableList = mViewModel.recommendItems;
                }

                // Keeps the slot-0 listener on the model's current list, dropping it when the
                // model or list is null.
                updateRegistration(0, mViewModelObservableList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on full invalidation, so a model swap keeps the existing two-column grid.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with flags 0x1 alone, this call runs with fresh values while the refresh
            // layout's commands are left as they were.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, mViewModelRecommendItemBinding, mViewModelObservableList, mViewModelRecommendAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes both commands together, so either one being null is applied in the same call.
            RefreshBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, mViewModelRefreshCommand, mViewModelLoadMoreCommand);
        }
    }
}
