/*
 * Concrete binding for act_focus_on that drives a RecyclerView, the refresh layout and an included
 * toolbar from a FocusOnKtvModel. It watches one observable, the model's ktvList, under local
 * field id 0. Replacing the model sets bit 0x2, a change reported on that registration sets 0x1,
 * and invalidateAll sets 0x4. executeBindings reads the model's fields according to those bits and
 * hands the list, item binding and adapter to the RecyclerView adapter helper. It also passes the
 * refresh and load-more commands to the refresh layout, and finally runs the toolbar binding.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.FocusOnKtvItemModel;
import com.telteria.live.model.FocusOnKtvModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FocusOnBindingImpl extends FocusOnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four indexed views: root 0, refresh layout 1, RecyclerView 2, and the included
        // layout_toolbar as 3. No views are matched by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;

    public FocusOnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FocusOnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, filled by updateRegistration(0, ...) with ktvList.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[1]
            );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 passes all three masks in executeBindings, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((FocusOnKtvModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FocusOnKtvModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both the 0x6 and the 0x7 masks, so a new model rebinds commands, toolbar
            // and adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the ktvList registration made in executeBindings; the unchecked cast
                // relies on that.
                return onChangeViewModelTopPbservableList((ObservableList<FocusOnKtvItemModel>) object, fieldChangeFlags);
        }
        return false;
    }
    private boolean onChangeViewModelTopPbservableList(ObservableList<FocusOnKtvItemModel> ViewModelKtvList, int fieldChangeFlags) {
        // Only a notification with flag 0 sets bit 0x1. Returning true tells the base class to
        // schedule a rebind; any other flag returns false.
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.ktvList
        ObservableList<FocusOnKtvItemModel> viewModelKtvList = null;
        // viewModel.adapter
        BindingRecyclerViewAdapter<FocusOnKtvItemModel> viewModelAdapter = null;
        // viewModel.itemBinding
        ItemBinding<FocusOnKtvItemModel> viewModelItemBinding = null;
        // viewModel
        FocusOnKtvModel viewModel = this.viewModel;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelRefreshCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // With a null model, all three stay null, so the adapter call below receives nulls.
            if (viewModel != null) {
                // read viewModel.ktvList
                viewModelKtvList = viewModel.ktvList;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
            }

            // Moves the id-0 observer onto the current list, or removes it when the list is null,
            // so later list changes arrive in onFieldChange.
            updateRegistration(0, viewModelKtvList);


            // The commands have no observable of their own, so they are read only when the model
            // itself changed or on invalidateAll, never for a list-only change.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
            }
        }
        // Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the toolbar
        // and refresh commands are bound. A list-only change (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
                this.toolbarBinding.setToolbarViewModel(viewModel);
                RefreshBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The two-column grid layout manager is set only when bit 0x4 is present, and only
                // invalidateAll sets that bit.
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Runs for any of the three bits, so a list change passes the list again. No
                // item-id source or view-holder factory is supplied.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelKtvList, viewModelAdapter,(BindingRecyclerViewAdapter.ItemIds<? super FocusOnKtvItemModel>) null,(BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the included toolbar binding's pending updates in this same pass, after its model
        // was set above.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ktvList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
