/*
 * Binds the apply form layout. An included toolbar inside the content layout receives the toolbar
 * view model, and the views mapped by ID (four text views and a web view) go to the superclass
 * constructor. setViewModel sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under the object's lock, pushes the model into the
 * toolbar binding when either bit is set, then runs the toolbar's pending bindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public class ApplyFormBindingImpl extends ActCommodityHareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 1 (the content layout), and its binding lands
        // at slot 2; slots 3 through 7 are the views mapped by ID.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fansTv, 3);
        sViewsWithIds.put(R.id.videoTv, 4);
        sViewsWithIds.put(R.id.realNameTv, 5);
        sViewsWithIds.put(R.id.contentTv, 6);
        sViewsWithIds.put(R.id.applyTv, 7);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ApplyFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ApplyFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked; the five ID'd views are passed in the order
        // the superclass constructor declares them.
        super(bindingComponent, root, 0, (TextView) bindings[7], (WebView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[2];
        // Registers the toolbar as a child so the base class can tie it to this binding's
        // lifecycle and rebinding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Puts the binding in the full-rebind state so the first pass applies the model, even if
        // it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, since its bindings run from this
        // binding's executeBindings.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, matching the id passed to notifyPropertyChanged in
        // setViewModel; anything else returns false.
        if (2 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own bindable property before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding uses the same lifecycle as this one.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observables are registered, so no field change ever triggers a rebind here.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock, so a setViewModel call during this pass leaves
            // its bit for the next pass.
            this.dirtyFlags = 0;
        }
        com.telteria.live.model.ToolbarViewModel viewModel = this.viewModel;
        // Either the model bit 0x1 or the full bit 0x2 passes mask 0x3 and re-sends the model,
        // possibly null, to the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        executeBindingsOn(this.toolbarBinding);
    }
}
