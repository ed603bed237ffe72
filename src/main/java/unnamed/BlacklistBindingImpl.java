/*
 * Binds the blacklist layout to a ToolbarViewModel. The constructor maps the views into four
 * slots, passes the refresh layout and list to the base class, and wraps the included toolbar
 * layout as a child binding. setViewModel stores the model in the base class's viewModel field,
 * sets a dirty bit and requests a rebind. executeBindings then clears the bits under the lock,
 * hands the model to the toolbar child and runs that child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the toolbar child.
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

public class BlacklistBindingImpl extends BlacklistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 holds the root LinearLayout, 1 the included toolbar, 2 the refresh layout
        // and 3 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RefreshLayout, 2);
        // blacklist_rl fills slot 3, which the constructor casts to the RecyclerView.
        sViewsWithIds.put(R.id.blacklist_rl, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final LayoutToolbarBinding mboundView01;

    public BlacklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlacklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are watched, so onFieldChange
        // returns false for every change.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView01 = (LayoutToolbarBinding) bindings[1];
        // Links the toolbar binding to this one, so the calls made below on mboundView01 act on a
        // registered child.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after the root's tag is cleared.
        setRootTag(root);
        // Sets the invalidate bit, so the first binding pass sends the current model, even a null
        // one, to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 1 rather than OR-ing it; the 0x3 mask in executeBindings still
                // catches it.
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
        // The toolbar's own pending work also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 returns false and leaves the model untouched.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // Passing a non-null object of another type under id 2 throws ClassCastException at
            // this cast.
            setViewModel((com.telteria.live.model.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.ToolbarViewModel ViewModel) {
        // This writes the base class's viewModel field, the same field executeBindings reads back.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and cleared under the lock, so a setViewModel during this pass
            // sets a bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telteria.live.model.ToolbarViewModel viewModel = this.viewModel;
        // Example: flags of 0x1 from setViewModel or 0x2 from invalidateAll both intersect 0x3, so
        // the model is forwarded; with flags 0 the toolbar keeps its previous model.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView01.setToolbarViewModel(viewModel);
        }
        // Runs on every pass, so changes pending only in the toolbar are applied with this one.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
