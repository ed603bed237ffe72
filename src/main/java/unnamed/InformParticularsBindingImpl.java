/*
 * Binds the act_inform_particulars layout. Of its views, only the included toolbar gets data: it
 * receives the InformParticularsModel. The other views are only located and handed to the parent
 * class. mDirtyFlags tracks a model change (0x1) and a full refresh (0x2). executeBindings clears
 * those bits and passes the model to the toolbar, and the toolbar's invalidation, pending state,
 * lifecycle owner and execution are forwarded from this binding.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.telteria.live.R;
import com.telteria.live.model.InformParticularsModel;

public class InformParticularsBindingImpl extends InformParticularsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 to 16 the
        // ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor casts. For example, inform_abuse is slot 2, the
        // first RelativeLayout argument.
        sViewsWithIds.put(R.id.inform_abuse, 2);
        sViewsWithIds.put(R.id.inform_abuse_im, 3);
        sViewsWithIds.put(R.id.inform_harassment, 4);
        sViewsWithIds.put(R.id.inform_harassment_im, 5);
        sViewsWithIds.put(R.id.inform_advertising, 6);
        sViewsWithIds.put(R.id.inform_advertising_im, 7);
        sViewsWithIds.put(R.id.inform_fraud, 8);
        sViewsWithIds.put(R.id.inform_fraud_im, 9);
        sViewsWithIds.put(R.id.inform_illegal, 10);
        sViewsWithIds.put(R.id.inform_illegal_im, 11);
        sViewsWithIds.put(R.id.inform_violations, 12);
        sViewsWithIds.put(R.id.inform_violations_im, 13);
        sViewsWithIds.put(R.id.inform_rl, 14);
        sViewsWithIds.put(R.id.particulars_img_data, 15);
        sViewsWithIds.put(R.id.informContext, 16);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final LayoutToolbarBinding toolbar;

    // runtime flags
    private long mDirtyFlags = -1L;

    public InformParticularsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InformParticularsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false. The slot order differs from the argument order: harassment comes from slots 4 and
        // 5 but is the eighth and ninth argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // The toolbar and root are taken from slots 1 and 0, which are not in sViewsWithIds.
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after toolbar is assigned, because invalidateAll calls
        // toolbar.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1. The 0x3 mask in executeBindings still
                // accepts 0x2, so the toolbar is rebound either way.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id returns false.
        if (2 == variableId) {
            setViewModel((InformParticularsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InformParticularsModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The 0x1 bit alone is enough for the next pass to hand the new model to the toolbar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never an observable change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock so that setters running at the same
            // time set bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InformParticularsModel viewModel = this.viewModel;
        // This runs when either bit is set, for example 0x1 after setViewModel or 0x2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                this.toolbar.setToolbarViewModel(viewModel);
        }
        // The toolbar's own pass runs even when no bit was set, so any work the toolbar has
        // pending still gets done.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
