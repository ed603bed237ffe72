/*
 * Binds the lottery layout, a root LinearLayout holding an included toolbar and a RecyclerView,
 * and passes its ToolbarViewModel on to the toolbar binding. setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2. Either bit leads executeBindings to hand the current model to the
 * toolbar, after which the toolbar's own pending bindings run. No observable field is registered,
 * so field changes never trigger a rebind here.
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

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public class ToolbarLotteryBinding extends ActLotteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included layout_toolbar binding at 1 and the view with
        // id lotteryRL at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lotteryRL, 2);
    }
    // views
    @NonNull
    private final LinearLayout root;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;

    public ToolbarLotteryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarLotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Zero local fields are declared; the RecyclerView from slot 2 goes to the
            // ActLotteryBinding constructor.
            super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[1];
        // Makes the toolbar a child binding, so its lifecycle and pending state follow this one.
        setContainedBinding(this.toolbarBinding);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the toolbar is bound once, with a null model if
        // setViewModel has not run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping any pending 0x1; both bits lead to the same work in
                // executeBindings.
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
        // Pending toolbar work also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 maps to the view model; any other id returns false.
        if (2 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of bindable property 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was ever registered, so no slot can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock; bits set during the bind wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModel = this.viewModel;
        // For example, after setViewModel the flags are 0x1, 0x1 & 0x3 is non-zero, and the
        // toolbar gets the new model; with flags of 0 it keeps the old model.
        if ((dirtyFlags & 0x3L) != 0) {

            toolbarBinding.setToolbarViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings on every pass, even when this binding had no bits
        // set.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
