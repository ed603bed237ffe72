/*
 * Binds a layout whose LinearLayout root holds an included toolbar layout plus the EditText,
 * TagFlowLayout and TextView passed to the superclass, and forwards a toolbar view model into the
 * included toolbar binding. Setting the model or invalidating sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the lock, pushes the
 * model to the toolbar, then runs the toolbar's own pending bindings. Pending work is reported if
 * either this binding or the toolbar still has dirty state.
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

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public class ActAddTagBindingImpl extends AddFamilyTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included toolbar, 2 to 4 the id-mapped views below; the
        // include is attached under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tagEt, 2);
        sViewsWithIds.put(R.id.flowTags, 3);
        sViewsWithIds.put(R.id.addTagBtn, 4);
    }
    // views
    @Nullable
    private final LayoutToolbarBinding mLayoutToolbar;
    @NonNull
    private final LinearLayout mRoot;

    // 0x1: viewModel changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActAddTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array by these slot numbers,
        // which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActAddTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.telteria.live.view.flow.TagFlowLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mLayoutToolbar = (LayoutToolbarBinding) bindings[1];
        // Registering the toolbar as contained ties it to this binding, so its rebinds run through
        // executeBindingsOn below.
        setContainedBinding(this.mLayoutToolbar);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, leaving the tag free;
        // setRootTag then records this binding on the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pushes the view model to the toolbar even while
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with only the invalidate bit, which the 0x3 mask in
                // executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        mLayoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLayoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id accepted; any other id returns false and changes nothing,
        // and an object of the wrong type fails the cast.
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
            // OR rather than assign, so a pending invalidate bit survives; e.g. 0x2 | 0x1 = 0x3,
            // and one bind handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLayoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a change arriving during the bind sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.mLayoutToolbar.setToolbarViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings now so it shows the new model in the same pass.
        executeBindingsOn(mLayoutToolbar);
    }
}
