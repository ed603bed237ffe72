/*
 * Connects the frag_home_video layout's views to the base binding class without binding any
 * expression. All three public views are found by view id through sViewsWithIds, and no observable
 * slots are registered, so onFieldChange never requests work. The dirty bits only let
 * hasPendingBindings report a pending pass until executeBindings clears them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.HomeVideoModel;

public class FragHomeVideoBindingImpl extends FragHomeVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.twinklingRefreshLayout, 1);
        sViewsWithIds.put(R.id.home_video_rl, 2);
        sViewsWithIds.put(R.id.svga, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragHomeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragHomeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing in this layout watches model fields.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SVGAImageView) bindings[3]
                , (SmartRefreshLayout) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only marks a pass as pending; executeBindings clears the bits without
            // reading them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((HomeVideoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeVideoModel ViewModel) {
        // Only stores the reference for getViewModel. No dirty bit is set and no rebind is
        // requested, since no view reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is this pass's only effect, after which hasPendingBindings returns
        // false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
