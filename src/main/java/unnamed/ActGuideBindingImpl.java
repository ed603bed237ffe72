/*
 * Fills the act_guide binding. mapBindings places the root ConstraintLayout in slot 0 and the view
 * with id content_frame_layout in slot 1, which becomes the pageFrame field. The layout has no
 * includes and no expressions, so executeBindings only clears dirtyFlags. The view model is stored
 * without starting any view work.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.customView.PageFrameLayout;
import com.telteria.live.model.GuideModel;

public class ActGuideBindingImpl extends ActGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only one view is found by id; the two-slot array in the constructor is slot 0 for the
        // root plus this one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame_layout, 1);
    }


    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    // runtime
    private long dirtyFlags = -1L;

    public ActGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    private ActGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PageFrameLayout) bindings[1]
        );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single invalidation bit; hasPendingBindings reports true until the next
            // pass clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((GuideModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideModel viewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, and
        // executeBindings binds nothing from it.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, in line with the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; the pass does nothing else.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
