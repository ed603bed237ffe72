/*
 * Binds a help screen, made of a root LinearLayout, an included toolbar, a version TextView and a
 * RecyclerView, to a HelpModel. setViewModel and changes to the model's observed helpList set bits
 * in mDirtyFlags, and requestRebind schedules executeBindings. executeBindings takes and clears
 * those bits under the lock and updates only the parts whose bits are set, then runs the toolbar's
 * own pass. The toolbar is a contained binding. Invalidation, pending checks, the lifecycle owner
 * and execution are all forwarded to it, so the two stay in step.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.R;

public class HelpBindingImpl extends ActHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the four binding slots. The include at index 0 places the toolbar's
        // binding in slot 2, which the constructor reads as LayoutToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // help_version is stored in slot 3, which the constructor casts to the TextView it passes
        // to the parent.
        sViewsWithIds.put(R.id.help_version, 3);
    }
    @Nullable
    private final LayoutToolbarBinding toolbar;

    // runtime flags
    private long mDirtyFlags = -1L;

    public HelpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 4-element array from sIncludes
        // and sViewsWithIds. The private constructor then picks views out of it by index: 0 is the
        // root, 1 the RecyclerView, 2 the toolbar and 3 the version text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HelpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the viewModel.helpList list, so list changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view, so the view no longer carries
        // it.
        this.linearRoot.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[2];
        // Registering the toolbar as contained ties its rebinding to this binding.
        setContainedBinding(this.toolbar);
        this.helpRecyclerView.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, because it touches toolbar and schedules
        // the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced. Nothing
                // is lost, because 0x4 passes every mask test in executeBindings (0x7, 0x6 and
                // 0x4).
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding has dirty bits or the toolbar has its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.HelpModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.HelpModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit makes the next pass reread adapter, itemBinding and helpList, and hand
            // the new model to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the helpList that executeBindings registers. Changes from any other
                // slot are ignored.
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.telteria.live.model.HelpQqItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.telteria.live.model.HelpQqItemModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty (0x1). Any other id returns false and leaves the
        // flags as they were.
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
            // The bits are copied and cleared together under the lock. A change that arrives while
            // the pass runs then sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telteria.live.model.HelpModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // If viewModel is null, all three locals stay null, so the RecyclerView is given a
                // null list and adapter.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.helpList
                    viewModelObservableList = viewModel.helpList;
                }
                // This moves slot 0 onto the current list, or off any list when it is null. After
                // a model swap, the old list's changes no longer reach onFieldChange.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.toolbar.setToolbarViewModel(viewModel);
        }
        // The layout manager, a one-column grid, is set only on a full refresh (0x4) and not on
        // model or list changes.
        if ((dirtyFlags & 0x4L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.helpRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        // Example: a list change alone sets 0x1. That passes this 0x7 test, so the adapter is
        // reset, but it fails 0x6 and 0x4, so the toolbar and layout manager are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.helpRecyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The toolbar runs its pending pass here, after it has received the model above.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.helpList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
