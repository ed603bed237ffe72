/*
 * Fills the bill row's three text views from the entity held in the view model's observable
 * billBean field. Setting the view model, or a change of that field, sets a dirty bit and requests
 * a rebind. executeBindings then snapshots the bits under the instance lock, moves the field
 * listener to the current model's field, and writes the entity's time, money and star strings. The
 * setter, the field listener and the binding pass share mDirtyFlags, and every access to it is
 * guarded by synchronized(this).
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.bean.entity.BillBean;
import com.telteria.live.model.BillItemViewModel;

public class ItemMyBillBindingImpl extends ItemMyBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views mapped by id alone, so mapBindings finds
        // every bound view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // dirty bits: 0x1 entity field, 0x2 view model, 0x4 invalidate all
    private long mDirtyFlags = -1;

    public ItemMyBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array mapBindings returns. Slot 0 is the root layout, slot 1 the
        // money text, slot 2 the star text and slot 3 the time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; executeBindings fills it through updateRegistration(0,
        // ...) with the observed entity field.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        // Clears the tag mapBindings used to find each view, once the view has been stored in its
        // field.
        this.tvRechargeTime.setTag(null);
        this.tvRechargeMoney.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRechargeStar.setTag(null);
        // Stores this binding on the root view, so a later bind() on the same view returns this
        // instance instead of building another.
        setRootTag(root);
        // Forces the first pass to write every view even if no view model is ever set. In that
        // case all three texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, but 0x4 alone already passes the 0x7 mask
                // in executeBindings, so a full pass still runs.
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
        // Only variable id 2 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the value was not applied.
        if (2 == variableId) {
            setViewModel((BillItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BillItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that the model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the entity ObservableField registered in executeBindings. No
                // other slot exists, so every other id returns false.
                return onChangeViewModelEntity((ObservableField<BillBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<BillBean> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // ObservableField reports a new value with field id 0. Returning true makes the base
            // class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityRechargeTime = null;
        java.lang.String viewModelEntityRechargeMoney = null;
        android.databinding.ObservableField<BillBean> viewModelEntity = null;
        com.telteria.live.model.BillItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelEntityRechargeStar = null;
        BillBean viewModelEntityGet = null;

        // Every dirty bit is inside 0x7, so any change rereads all three strings. For example,
        // setting a new BillBean on the field sets 0x1, and time, money and star are all
        // refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelEntity = viewModel.billBean;
                }
                // Registering here, even with null, moves the listener off any previous model's
                // field onto the current one, or removes it when there is no field.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }

                // A null view model, a null field or an empty field leaves all three strings null,
                // which clears the texts.
                if (viewModelEntityGet != null) {
                    viewModelEntityRechargeTime = viewModelEntityGet.getRechargeTime();
                    viewModelEntityRechargeMoney = viewModelEntityGet.getRechargeMoney();
                    viewModelEntityRechargeStar = viewModelEntityGet.getRechargeStar();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeTime, viewModelEntityRechargeTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeMoney, viewModelEntityRechargeMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeStar, viewModelEntityRechargeStar);
        }
    }
}
