/*
 * Binds act_call_history to a ToolbarViewModel. The constructor maps the inflated views into a
 * five-slot array, passes the refresh layout, list and search field to the base class, and wraps
 * the included toolbar layout as a child binding. setViewModel sets a dirty bit and requests a
 * rebind. executeBindings then clears the bits under the object lock, forwards the model to the
 * toolbar child and runs that child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the toolbar child.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.R;

public class ActCallHistoryBindingImpl extends ActCallHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 holds the root LinearLayout, 1 the included toolbar, and 2 to 4 the views
        // listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include sits inside slot 0, and its LayoutToolbarBinding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RefreshLayout, 2);
        sViewsWithIds.put(R.id.search, 3);
        // datailsRl fills slot 4, which the constructor casts to the RecyclerView, while search in
        // slot 3 becomes the EditText.
        sViewsWithIds.put(R.id.datailsRl, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final LayoutToolbarBinding mboundView01;

    public ActCallHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActCallHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means this binding observes no fields of its own, which is why onFieldChange
        // returns false for every change.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView01 = (LayoutToolbarBinding) bindings[1];
        // Registers the toolbar child under this binding, so the later calls on mboundView01 act
        // on a linked binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first binding pass sends the current model, even a null
        // one, to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 1 rather than OR-ing it in. The 0x3 mask in executeBindings
                // still accepts bit 1, so a full refresh forwards the model anyway.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar child counts too, even when this binding's own flags are
        // clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // A non-null object of another type passed under id 2 makes this cast throw
            // ClassCastException.
            setViewModel((com.telteria.live.model.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 2 are notified before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags under the lock means a setViewModel that races with
            // this pass sets a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telteria.live.model.ToolbarViewModel viewModel = mViewModel;
        // Example: after setViewModel alone the flags are 0x1, and after invalidateAll they are
        // 0x2; either value intersects 0x3, so the model is passed on. With flags 0, the toolbar
        // keeps its previous model.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView01.setToolbarViewModel(viewModel);
        }
        // Runs on every pass, so changes pending only in the toolbar are applied at the same time.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
