/*
 * Concrete binding for act_the_administrator that forwards its ToolbarViewModel into the included
 * layout_toolbar binding. The constructor maps the view tree once into a four-slot array (root,
 * toolbar include, refresh layout, list), stores those pieces and calls invalidateAll so the first
 * pass binds everything. setViewModel and invalidateAll set bits in mDirtyFlags under the instance
 * lock and then request a rebind. executeBindings later takes and clears those bits, hands the
 * model to the toolbar binding and runs the child's pending bindings. The lock guards only the
 * flag word.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public class ActTheAdministratorBindingImpl extends ActTheAdministratorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses four binding slots. Slot 0, the root, includes layout_toolbar, and that include's
        // binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Views that have ids but no expressions still get slots: R.id.RefreshLayout goes to 2 and
        // R.id.fands_rl to 3. These must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RefreshLayout, 2);
        sViewsWithIds.put(R.id.fands_rl, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;

    public ActTheAdministratorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActTheAdministratorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because this layout observes no Observable. The model is only
        // forwarded to the toolbar.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[1];
        // Makes this binding the toolbar binding's container, so the child's rebind requests are
        // handled through this parent.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout's marker tag on the root LinearLayout before setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x2 bit alone satisfies the 0x3 mask in
                // executeBindings, so the next pass rebinds everything.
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
        // The parent still counts as pending while the included toolbar has work, even when its
        // own flags are zero.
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
            // Any id other than 2 returns false, which tells the caller the variable does not
            // belong to this layout.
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
        // Notifies property 2 and then schedules a rebind. The toolbar itself only changes when
        // executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included toolbar binding so both bindings observe under one
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, because no local field is registered here and so no field
        // change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a flag set while binding is in progress
        // triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ToolbarViewModel viewModel = this.viewModel;
        // The 0x3 mask covers a new model (0x1) and invalidateAll (0x2). For example, the 0x2 set
        // at construction passes this test, and the toolbar receives the model even when it is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings now, so the forwarded model reaches its views in
        // this same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flags: 0x1L viewModel, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
