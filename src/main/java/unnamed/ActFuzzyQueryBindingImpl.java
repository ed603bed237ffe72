/*
 * Fills the act_fuzzy_query binding: the constructor maps the inflated tree into five slots, keeps
 * the included toolbar binding as a child and then marks everything dirty. Changes are tracked in
 * the dirtyFlags bitmask, guarded by synchronizing on this: bit 0x1 marks a new view model and bit
 * 0x2 marks a full invalidation. executeBindings snapshots and clears the mask. When either bit is
 * set it passes the model on to the toolbar binding, then runs the toolbar's own pending bindings.
 * The toolbar binding is invalidated, checked for pending work and given the lifecycle owner
 * together with this binding.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public class ActFuzzyQueryBindingImpl extends ActFuzzyQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot layout for mapBindings: slot 0 is the root, slot 1 the included layout_toolbar,
        // slots 2 to 4 the views found by their ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_fuzzy_context, 2);
        sViewsWithIds.put(R.id.searchTv, 3);
        sViewsWithIds.put(R.id.actFuzzyRv, 4);
    }


    // views
    @Nullable
    private final LayoutToolbarBinding layoutToolbar;
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public ActFuzzyQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the five-slot array; the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private ActFuzzyQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
        );
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks everything stale; executeBindings tests the mask 0x3, so this bit forwards
            // the model just as a model change does.
            dirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the same property id that setViewModel reports through notifyPropertyChanged; any
        // other id returns false so the caller knows the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets the model bit under the same lock that executeBindings uses to snapshot and
            // clear the mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered here, in line with the local field count
        // of 0 passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear under the lock, so a change made during the pass sets a fresh
            // bit and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telteria.live.model.ToolbarViewModel viewModel = this.viewModel;
        // Example: after setViewModel the mask is 0x1, and 0x1 & 0x3 is nonzero, so the toolbar
        // receives the new model, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            layoutToolbar.setToolbarViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings in this same pass, even when no bit was set here.
        executeBindingsOn(layoutToolbar);
    }
}
