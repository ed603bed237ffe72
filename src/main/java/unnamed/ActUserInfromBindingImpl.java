/*
 * Concrete binding for act_user_infrom that only forwards its ToolbarViewModel to the included
 * layout_toolbar binding. The constructor maps the tree into seven slots: root, toolbar include,
 * and five id-only RelativeLayouts. It then hands the five layouts to the parent constructor and
 * invalidates everything. setViewModel and invalidateAll record bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings consumes those bits, passes the model to the
 * toolbar and runs the toolbar's own pending bindings.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public class ActUserInfromBindingImpl extends ActUserInfromBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. Slot 0 is the root, and it includes layout_toolbar, whose binding
        // occupies slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Slots 2 to 6 hold the inform_* views, which have ids but no expressions. The private
        // constructor's casts depend on these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inform_video, 2);
        sViewsWithIds.put(R.id.inform_im, 3);
        sViewsWithIds.put(R.id.inform_live, 4);
        sViewsWithIds.put(R.id.inform_song_room, 5);
        sViewsWithIds.put(R.id.inform_chart_room, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;

    public ActUserInfromBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActUserInfromBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 6 (inform_chart_room) becomes
        // chartRoomLayout, 3 imLayout, 4 liveLayout, 5 songRoomLayout and 2 videoLayout.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[1];
        // Registers this binding as the toolbar's container, so the child's rebind requests go
        // through the parent.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2. That bit alone matches the 0x3 mask in
                // executeBindings, forcing a full pass.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included toolbar keeps this binding pending, even when its own flags
        // are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        }
        else {
            // An unknown variable id is reported as not set rather than throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 and then schedules a rebind. Views change only in
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down so the toolbar binding observes under the same
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is nothing to observe, so every call returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step, so updates made during
        // the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ToolbarViewModel viewModel = this.viewModel;
        // True for a new model (0x1) or a full invalidation (0x2). After construction the flags
        // are 0x2, so the toolbar gets the current model, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        // Runs the child's pending bindings immediately, so the model reaches the toolbar views
        // within this pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flags: 0x1L viewModel, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
