/*
 * Implements MyBackpackBinding for a layout whose root LinearLayout holds two includes, a toolbar
 * and a base_null layout, and no other bound views. mapBindings creates both included bindings,
 * and the constructor registers them as contained. Both receive the same MyBackpackModel whenever
 * a model change or full invalidation is pending. No observable fields are tracked, so only
 * setViewModel and invalidateAll cause a rebind here. Invalidation, pending checks and lifecycle
 * owners are forwarded to both includes.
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

public class MyBackpackBindingImpl extends MyBackpackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root LinearLayout, which contains layout_toolbar in slot 1
        // and base_null in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "base_null"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar, R.layout.base_null});
        // No view is bound by id, so the constructor reads only the root and the two includes.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final LayoutToolbarBinding toolbar;
    @Nullable
    private final BaseBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyBackpackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyBackpackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observable slot count of 0 leaves onFieldChange nothing to track, and it always
        // returns false.
        super(bindingComponent, root, 0);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (BaseBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 bit; both lie inside the 0x3 mask, so the
                // model is still pushed on the next pass.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.MyBackpackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.MyBackpackModel ViewModel) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telteria.live.model.MyBackpackModel viewModel = this.viewModel;
        // Either bit pushes the model: 0x1 when the model is set, 0x2 on full invalidation.
        // MyBackpackModel is passed to setToolbarViewModel of both includes, so it must fit the
        // parameter type each of them declares.
        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbar.setToolbarViewModel(viewModel);
            this.mboundView2.setToolbarViewModel(viewModel);
        }
        // Flushes each include's own pending work on every pass, even when the model is unchanged.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
