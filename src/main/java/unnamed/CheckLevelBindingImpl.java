/*
 * Fills the level screen's binding. It maps the eight view slots, including the toolbar include.
 * On each rebind it passes the CheckTheLevelModel to the toolbar and passes levelRuleCommand to
 * the level row's click adapter. It observes no model fields, so only setViewModel or
 * invalidateAll cause a rebind.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.CheckTheLevelModel;
import com.telteria.live.view.BarPercentView;

public class CheckLevelBindingImpl extends CheckLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. The root in slot 0 includes layout_toolbar, whose binding goes in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // These views have ids only and fill slots 3 to 7. levelLayout in slot 1 is the one view
        // that gets a value in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mountIv, 3);
        sViewsWithIds.put(R.id.mountNameTv, 4);
        sViewsWithIds.put(R.id.bar_percent_progress, 5);
        sViewsWithIds.put(R.id.currentTv, 6);
        sViewsWithIds.put(R.id.nextTv, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * 0x1 marks a new model and 0x2 marks full invalidation. The -1 start value is replaced by 0x2
     * in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;

    public CheckLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CheckLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (BarPercentView) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.levelLayout.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the model, is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((CheckTheLevelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckTheLevelModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps any change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckTheLevelModel viewModel = mViewModel;
        BindingCommand viewModelClickCommand = null;

        // 0x3 matches either a new model or a full invalidation. With a null model the command
        // stays null, and that null goes to the click adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.levelRuleCommand
                    viewModelClickCommand = viewModel.levelRuleCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.onClickCommand(this.levelLayout, viewModelClickCommand, false);
            // The toolbar gets the same model, null included.
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        // Runs pending toolbar bindings after the level row is set.
        executeBindingsOn(toolbarBinding);
    }
}
