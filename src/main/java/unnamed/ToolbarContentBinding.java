/*
 * Binds a toolbar view model to a layout whose root holds a linear container with an included
 * toolbar, plus a content frame exposed through the WalletWebBinding base. mapBindings fills a
 * four-slot array, slots 0 to 3 holding the root, the container, the toolbar's own binding and the
 * content frame, and the constructor casts each slot into its field. Dirty bits record what must
 * be rebound: bit 1 for a new view model and bit 2 for a full invalidation. executeBindings takes
 * and clears the bits under the lock, passes the view model to the toolbar binding when either bit
 * was set, and then runs the toolbar's own pending bindings.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public class ToolbarContentBinding extends WalletWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutToolbarBinding mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with bit 2 alone.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar layout is included inside slot 1, and its binding is placed in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The content frame is found by its id alone and placed in slot 3, the slot the
        // constructor passes to the base.
        sViewsWithIds.put(R.id.content, 3);
    }


    public ToolbarContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView2);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included toolbar is invalidated as well, so its own views also rebind on the next
        // pass.
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, so this returns true while the child is dirty
        // even if this binding is clean.
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout takes; any other id is rejected by returning
        // false.
        if (2 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ToolbarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        this.mboundView2.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ToolbarViewModel viewModel = this.mViewModel;
        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll; either one sends the
        // current model, even when it is null, to the toolbar.
        long dirtyFlagsOrDirtyFlags = 3L & dirtyFlags;

        if (dirtyFlagsOrDirtyFlags != 0L) {
            this.mboundView2.setToolbarViewModel(viewModel);
        }

        executeBindingsOn(this.mboundView2);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
