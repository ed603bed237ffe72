/*
 * Binds a layout made of a root LinearLayout, an included toolbar, a SmartRefreshLayout and a
 * RecyclerView to a ToolbarViewModel, whose only use here is to be forwarded to the toolbar
 * binding. The constructor maps the views by index, registers the toolbar as a contained binding
 * and calls invalidateAll. setViewModel and invalidateAll set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later reads and clears those bits and pushes
 * the model to the toolbar, which also shares this binding's lifecycle owner, invalidation and
 * pending state.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LiveDetailsActivityBindingImpl extends ActPraiseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots: 0 is the root LinearLayout, 1 holds the layout_toolbar include placed
        // inside view 0, and 2 and 3 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.telteria.live.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views found by id fill slots 2 and 3, which the private constructor casts to
        // SmartRefreshLayout and RecyclerView.
        sViewsWithIds.put(com.telteria.live.R.id.RefreshLayout, 2);
        sViewsWithIds.put(com.telteria.live.R.id.datailsRl, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final LayoutToolbarBinding mboundView1;
    // dirty flags: bit 0 = view model changed
    private long mDirtyFlags = -1L;

    public LiveDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four-slot array described by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes no fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView1 = (LayoutToolbarBinding) bindings[1];
        // Once the toolbar is registered as contained, its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings pushes the current view model, which
        // may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh. Assigning instead of OR-ing drops a pending
                // bit 0, because the full refresh covers it.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, so a full refresh reaches its views.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is also reported when only the toolbar is dirty.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false so the caller knows
        // the variable was not set.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.ToolbarViewModel ViewModel) {
        this.mToolbarViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 and then schedules executeBindings; the rebind itself
        // happens later, not inside this call.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telteria.live.model.ToolbarViewModel viewModel = this.mToolbarViewModel;
        // Mask 0x3 covers a new view model (bit 0) or a full refresh (bit 1). For example, right
        // after construction the flags are 0x2, so the toolbar receives the model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setToolbarViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings in this same pass instead of on its own schedule.
        executeBindingsOn(mboundView1);
    }
}
