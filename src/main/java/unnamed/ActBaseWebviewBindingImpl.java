/*
 * Binds a layout whose LinearLayout root holds an included toolbar, a ProgressBar and a WebView,
 * passing only a toolbar view model into the included toolbar binding. The model setter and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock, hands the model to the toolbar when either bit is set, and then runs the
 * toolbar's pending bindings in the same pass. The progress bar and web view are only exposed,
 * never written here.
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

public class ActBaseWebviewBindingImpl extends ActBaseWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root LinearLayout, 1 included toolbar, 2 progress bar, 3 web view; only
        // the toolbar comes from an include, attached under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @Nullable
    private final LayoutToolbarBinding mLayoutToolbar;
    @NonNull
    private final LinearLayout mRoot;

    // 0x1: viewModel changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActBaseWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 4 must match the array size used in the static block, or the casts below
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActBaseWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mLayoutToolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mLayoutToolbar);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag afterwards stores this
        // binding on the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // The field starts at -1 so the binding reports pending work before this call;
        // invalidateAll then narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mLayoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts; the toolbar is checked as well because its own bindings
            // may be pending after this binding's pass.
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
        if (2 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        }
        else {
            // Any id other than 2 is refused with false and leaves the model unchanged.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: after construction flags are 0x2; setting a model gives 0x3, and
            // executeBindings passes the model to the toolbar once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The property notice goes out before the rebind is scheduled, so observers of this
        // binding learn of the change immediately.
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
            // Clearing here means a setViewModel racing with the bind leaves a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.mLayoutToolbar.setToolbarViewModel(viewModel);
        }
        executeBindingsOn(mLayoutToolbar);
    }
}
