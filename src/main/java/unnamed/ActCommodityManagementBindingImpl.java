/*
 * Implements the commodity management binding by feeding the toolbar view model into an included
 * toolbar binding. setViewModel sets bit 0x1 and asks for a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later copies and clears the bits under the object's lock and pushes the
 * model into the toolbar binding. It then runs that child binding's own pending work in the same
 * pass.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.telteria.live.R;
import com.telteria.live.customView.MyTabView;
import com.telteria.live.model.ToolbarViewModel;

public class ActCommodityManagementBindingImpl extends ActCommodityManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar include sits inside the view at slot 0, and its binding is stored at slot 1
        // of the array that mapBindings builds.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commodity_tab, 2);
        sViewsWithIds.put(R.id.commodity_pager, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x2.
     */
    private long dirtyFlags = -1L;

    public ActCommodityManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActCommodityManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold the tab view and pager registered in sViewsWithIds; 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (ViewPager) bindings[3], (MyTabView) bindings[2]);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout processor put on the root layout before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies the current view model,
        // even if it is still null.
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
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
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telteria.live.model.ToolbarViewModel viewModel = this.viewModel;
        // Mask 0x3 covers both the view model bit and the full-rebind bit, so either one pushes
        // the model, possibly null, to the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        executeBindingsOn(this.toolbarBinding);
    }
}
