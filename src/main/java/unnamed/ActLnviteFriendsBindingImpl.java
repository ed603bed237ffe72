/*
 * Binds the invite-friends layout to a LnviteFriendsModel whose only use is to be handed to the
 * included toolbar binding. The views found by id are given to the base class so callers can reach
 * them directly, but no binding expression drives them. Dirty bits come only from setViewModel and
 * invalidateAll, and each pass sets the toolbar's model and rebinds it.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.R;

public class ActLnviteFriendsBindingImpl extends ActLnviteFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root, slot 0, includes layout_toolbar in slot 1 of an 8-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // The views with ids but no binding expressions are mapped to slots 2 to 7, so mapBindings
        // can find them without binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v, 2);
        sViewsWithIds.put(R.id.one, 3);
        sViewsWithIds.put(R.id.inviteTv, 4);
        sViewsWithIds.put(R.id.three, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.bottom_v, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout2;
    @Nullable
    private final LayoutToolbarBinding mboundView01;
    /**
     * The bits are 0x1 for a new viewModel and 0x2 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActLnviteFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActLnviteFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (the 0). The base class's rootLayout is the
        // LinearLayout in slot 7, which differs from the RelativeLayout root held in rootLayout2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.webkit.WebView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView01 = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.LnviteFriendsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.LnviteFriendsModel ViewModel) {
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
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telteria.live.model.LnviteFriendsModel viewModel = mViewModel;

        // With a null model, the toolbar is given null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setToolbarViewModel(viewModel
            );
        }
        executeBindingsOn(mboundView01);
    }
}
