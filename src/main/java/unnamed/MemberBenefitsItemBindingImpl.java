/*
 * Binds a PrivilegeItemViewModel to the member-benefits row, showing the privilege's image from a
 * URL and its name. The privilege is an observable field. Setting the model, a full invalidate, or
 * a change in that field each sets a bit in mDirtyFlags under this object's lock and requests a
 * rebind. executeBindings takes and clears the bits, re-registers the listener on the current
 * field, and rewrites the image and name.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class MemberBenefitsItemBindingImpl extends MemberBenefitsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id. All three are located by binding tags, so all three tags are
        // cleared after mapping.
        sViewsWithIds = null;
    }

    public MemberBenefitsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is priImage and 2 is priNameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MemberBenefitsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, slot 0, for viewModel.privilege.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.priImage.setTag(null);
        this.priNameText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh and forces both views to be rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.PrivilegeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.PrivilegeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model; notifyPropertyChanged(2) then tells observers of this
            // binding about it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot executeBindings registers for the privilege field.
                return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.entity.PrivilegeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.entity.PrivilegeEntity> ViewModelPrivilege, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports on set. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrivilegeGetPriImgUrl = null;
        com.telteria.live.model.PrivilegeItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelPrivilegeGetPriName = null;
        android.databinding.ObservableField<com.telteria.live.bean.entity.PrivilegeEntity> viewModelPrivilege = null;
        com.telteria.live.bean.entity.PrivilegeEntity viewModelPrivilegeGet = null;

        // All three bits lead to the same work here, because both views come from the privilege
        // field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.privilege
                    viewModelPrivilege = viewModel.privilege;
                }
                // Observes the current privilege field and drops the listener on any earlier one;
                // a null model or null field leaves nothing observed.
                updateRegistration(0, viewModelPrivilege);


                if (viewModelPrivilege != null) {
                    // read viewModel.privilege.get()
                    viewModelPrivilegeGet = viewModelPrivilege.get();
                }


                // With no entity, both the URL and the name stay null and are bound as null.
                if (viewModelPrivilegeGet != null) {
                    // read viewModel.privilege.get().priImgUrl
                    viewModelPrivilegeGetPriImgUrl = viewModelPrivilegeGet.getPriImgUrl();
                    // read viewModel.privilege.get().priName
                    viewModelPrivilegeGetPriName = viewModelPrivilegeGet.getPriName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.setImageUri(this.priImage, viewModelPrivilegeGetPriImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priNameText, viewModelPrivilegeGetPriName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
