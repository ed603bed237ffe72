/*
 * Binds a FamilyMemberModel to the member list screen. The model's items, item binding and adapter
 * feed the RecyclerView, its refresh and load-more commands feed the refresh layout, and the model
 * itself is passed to an included toolbar. Dirty bits record why a rebind is needed: 0x1 when the
 * observed users list changes, 0x2 when a new model is set, 0x4 for full invalidation.
 * executeBindings re-registers the users list as local field 0, updates only the views those bits
 * affect, and finishes with the toolbar's own bindings.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.FamilyMemberItemModel;
import com.telteria.live.model.FamilyMemberModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FamilyMemberBindingImpl extends FamilyMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, refresh layout 1, RecyclerView 2, the toolbar include's binding 3,
        // and the search field found by id at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{3},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 4);
    }

    @Nullable
    private final LayoutToolbarBinding toolbar;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts all-ones; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    private FamilyMemberBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // localFieldCount 1, because the users list is the one observable this binding tracks.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[2],
                (EditText) bindings[4],
                (SmartRefreshLayout) bindings[1]);
        this.toolbar = (LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FamilyMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x4, so assigning it covers all updates,
            // including the one-time layout manager.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false.
        if (2 == variableId) {
            setViewModel((FamilyMemberModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamilyMemberModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 rebinds the toolbar, the refresh commands and the adapter, but not the
            // layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the users list registered in executeBindings.
            case 0:
                return onChangeViewModelUsers((ObservableList<FamilyMemberItemModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUsers(ObservableList<FamilyMemberItemModel> ViewModelUsers, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. With that bit alone, executeBindings rebinds the
            // adapter and skips the commands and toolbar.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so changes made during binding trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<FamilyMemberItemModel> viewModelItemBinding = null;
        BindingRecyclerViewAdapter<FamilyMemberItemModel> viewModelAdapter = null;
        ConditionalAction viewModelLoadMoreCommand = null;
        FamilyMemberModel viewModel = this.viewModel;
        ObservableList<FamilyMemberItemModel> viewModelUsers = null;
        ConditionalAction viewModelRefreshCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Commands are re-read only when the model may be new; otherwise they stay null, and
            // they are then not applied, because their use below sits under the same mask.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
            // Item binding, adapter and list are read under any dirty bit, because the adapter
            // call below also runs for 0x1 and needs all three.
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read viewModel.users
                viewModelUsers = viewModel.users;
            }

            // Registers the current users list as local field 0, so later list changes reach
            // onFieldChange; a null list leaves nothing observed.
            updateRegistration(0, viewModelUsers);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setToolbarViewModel(viewModel);
            RefreshBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Single-column grid layout manager, set only on full invalidation since it depends on
            // no model value.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after an item is added to users, only 0x1 is set, so this call alone runs,
            // with item binding and adapter read again from the same model. No item ids or view
            // holder factory are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelUsers, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Toolbar bindings run last, after it received the model above.
        executeBindingsOn(toolbar);
    }
}
