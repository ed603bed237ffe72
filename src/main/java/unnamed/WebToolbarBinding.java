/*
 * Binds a toolbar view model to the web layout, whose root includes a toolbar and holds a WebView
 * exposed through the WebBinding base. mapBindings fills a three-slot array: slot 0 is the root,
 * slot 1 the toolbar's own binding and slot 2 the WebView. Dirty bits track a new view model (bit
 * 1) and a full invalidation (bit 2). executeBindings takes and clears them under the lock, passes
 * the view model to the toolbar binding when either is set, and then runs the toolbar's pending
 * bindings.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public class WebToolbarBinding extends WebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final LayoutToolbarBinding mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to bit 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar is included directly in the root, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The WebView is found by its id alone and placed in slot 2, which the constructor hands
        // to the base.
        sViewsWithIds.put(R.id.web, 2);
    }


    public WebToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[2]);
        this.mboundView1 = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView1);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The toolbar binding is invalidated as well, so its own views rebind on the next pass.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar binding also counts as pending work.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false and nothing changes.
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
        // Passed on so the included toolbar observes with the same lifecycle owner.
        this.mboundView1.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ToolbarViewModel viewModel = this.mViewModel;
        // Mask 3 covers both bits, so a new model or a full invalidation sends the current model,
        // even null, to the toolbar.
        long dirtyFlagsOrDirtyFlags = 3L & dirtyFlags;

        if (dirtyFlagsOrDirtyFlags != 0L) {
            this.mboundView1.setToolbarViewModel(viewModel);
        }

        // Runs after the model is set, so the toolbar binds it in the same pass.
        executeBindingsOn(this.mboundView1);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
