/*
 * Binds an author-works view model to a pull-to-refresh layout and a grid RecyclerView. Setting
 * the view model, or a change to its registered works list, sets bits in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the object's lock and pushes
 * only the affected values into the views. The works list sits in observer slot 0, so list changes
 * come back through onFieldChange and reset the adapter. The grid layout manager is applied only
 * when the whole binding is invalidated.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AuthorWorksBindingImpl extends AuthorWorksFragmentBinding {

    /**
     * Both stay null: there are no included layouts and no views that mapBindings must find by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AuthorWorksBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one slot per bound view: index 0 is the root LinearLayout, 1 the
        // refresh layout and 2 the RecyclerView, as the casts below expect; a layout with a
        // different view order would fail those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthorWorksBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that updateRegistration(0,
        // ...) uses for the works list.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        // Once mapBindings has located a view, its tag is cleared so the tag is free for other
        // uses.
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer ran after super returned and set every bit; invalidateAll narrows
        // that to 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the masks 0x7, 0x6 and 0x4, so a full invalidation runs
                // every step of executeBindings, including the layout manager setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 belongs to this layout; any other id returns false without touching
        // the binding.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.AuthorWorksModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.AuthorWorksModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches masks 0x7 and 0x6, so the next bind rereads the commands, the list,
            // the item binding and the adapter, but leaves the layout manager alone.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its bindable view model changed, before the views
        // themselves are refreshed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the works list registered in executeBindings; any other slot returns
                // false, so no rebind follows.
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.telteria.live.model.AuthorWorkItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.telteria.live.model.AuthorWorkItemModel> ViewModelObservableList, int fieldId) {
        // Only a fieldId of 0 marks the list dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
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
            // Copying and clearing the bits in one locked step means a change that lands during
            // the bind sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telteria.live.model.AuthorWorksModel viewModel = mViewModel;
        android.databinding.ObservableList<com.telteria.live.model.AuthorWorkItemModel> ViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.telteria.live.model.AuthorWorkItemModel> ViewModelItemBindingAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.telteria.live.model.AuthorWorkItemModel> ViewModelItemItemBinding = null;
        BindingCommand ViewModelLoadMoreCommand = null;
        BindingCommand ViewModelRefreshCommand = null;
        // Example: a list change sets only 0x1. Since 0x1 & 0x6 is zero, the commands stay null
        // and the refresh hookup is skipped, while the list, item binding and adapter are reread
        // and the adapter is set again.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    ViewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.refreshCommand
                    ViewModelRefreshCommand = viewModel.refreshCommand;
                }
            }
            // With a null view model, all three values stay null, and registering null in slot 0
            // drops any old list observer.
            if (viewModel != null) {
                // read viewModel.worksList
                ViewModelObservableList = viewModel.worksList;
                // read viewModel.itemBinding
                ViewModelItemItemBinding = viewModel.itemBinding;
                // read viewModel.adapter
                ViewModelItemBindingAdapter = viewModel.adapter;
            }

            // Re-pointing slot 0 at the current list means a replaced list is observed from now
            // on, and changes to the old one are no longer reported.
            updateRegistration(0, ViewModelObservableList);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            RefreshBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, ViewModelRefreshCommand, ViewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // LayoutManagers.grid(3) gives a grid of three spans; it is set only when bit 0x4 is
            // present, that is, on invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemItemBinding, ViewModelObservableList, ViewModelItemBindingAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    /**
     * Bits follow the mapping below; the all-ones start value is replaced by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.worksList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
