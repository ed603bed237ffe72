/*
 * Keeps three ObservableField<String> values of a ModifyTheModel (oldPassword, confirmPassword and
 * newPassword) in step with three EditTexts, gives forgetPswCommand to a click adapter on
 * mboundView3, and passes the model to an included toolbar binding. Changes on the model side
 * arrive through onFieldChange or setViewModel, which only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and updates only the views they name. Edits in
 * the other direction go through the three inverse listeners, which are attached as text watchers
 * during a full rebind. The viewModel reference is inherited, not declared here.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telteria.live.R;
import com.telteria.live.model.ModifyTheModel;

public class ModifyTheModelBinding extends ModifyTheBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    final EditText phoneEdit;
    @NonNull
    final EditText confirmPswEdit;
    @Nullable
    private final LayoutToolbarBinding mboundView5;
    @NonNull
    final EditText pswEdit;
    /**
     * Each listener copies one EditText's text into a model field; the listeners are attached only
     * during a full rebind.
     */
    private InverseBindingListener phoneEditandroidTextAttrChanged = new PhoneInverseListener2(this);
    private InverseBindingListener confirmPswEditandroidTextAttrChanged = new ConfirmPswInverseListener2(this);
    private InverseBindingListener pswEditandroidTextAttrChanged = new PswInverseListener2(this);
    /**
     * Bits: 0x1 oldPassword changed, 0x2 confirmPassword changed, 0x4 newPassword changed, 0x8 new
     * view model, 0x10 full rebind. The -1 start value is replaced with 0x10 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
    }

    public ModifyTheModelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModifyTheModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2, for the observables that executeBindings registers.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.phoneEdit = (EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.confirmPswEdit = (EditText) bindings[2];
        this.confirmPswEdit.setTag(null);
        this.pswEdit = (EditText) bindings[3];
        this.pswEdit.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass fills every view and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is inside every mask that executeBindings tests,
                // so this one bit forces a complete pass.
                mDirtyFlags = 0x10L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, meaning the variable was not
        // set.
        if (2 == variableId) {
            setViewModel((ModifyTheModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModifyTheModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every model mask, so the next pass re-reads all fields and the command
            // and registers the fields again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPsw((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPsw((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the bit; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPsw(ObservableField<String> ViewModelConfirmPsw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPsw(ObservableField<String> ViewModelPsw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means that changes made during
            // binding set bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelPswGet = null;
        java.lang.String viewModelConfirmPswGet = null;
        ModifyTheModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        ConditionalAction modelForgetPswCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelPsw = null;
        android.databinding.ObservableField<java.lang.String> viewModelConfirmPsw = null;

        // Example: a change to oldPassword alone gives dirtyFlags 0x1. Mask 0x19 matches, so
        // oldPassword is re-read and phoneEdit is updated, while the 0x18, 0x1a, 0x1c and 0x10
        // tests fail and the other views are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            viewModelPhone = viewModel.oldPassword;
                        }
                        // Registering under local id 0 links the current model's oldPassword to
                        // onFieldChange, so later sets on it mark bit 0x1.
                        updateRegistration(0, viewModelPhone);

                        if (viewModelPhone != null) {
                            viewModelPhoneGet = viewModelPhone.get();
                        }
                }
                // The command depends only on the model reference, so only bits 0x8 and 0x10
                // refresh it.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            modelForgetPswCommand = viewModel.forgetPswCommand;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            viewModelPsw = viewModel.confirmPassword;
                        }
                        // confirmPassword is registered under local id 1, which matches bit 0x2
                        // and the pswEdit update below.
                        updateRegistration(1, viewModelPsw);

                        if (viewModelPsw != null) {
                            viewModelPswGet = viewModelPsw.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            viewModelConfirmPsw = viewModel.newPassword;
                        }
                        // newPassword is registered under local id 2, which matches bit 0x4 and
                        // the confirmPswEdit update below.
                        updateRegistration(2, viewModelConfirmPsw);

                        if (viewModelConfirmPsw != null) {
                            viewModelConfirmPswGet = viewModelConfirmPsw.get();
                        }
                }
        }
        // A new model or a full rebind passes the model to the toolbar and rebinds the click
        // command; the command stays null when there is no model.
        if ((dirtyFlags & 0x18L) != 0) {

                this.mboundView5.setToolbarViewModel(viewModel);
                BindingAdapters.onClickCommand(this.mboundView3, modelForgetPswCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        // Watchers are attached only during a full rebind, not when the model is swapped, because
        // the listeners read binding.viewModel each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmPswEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPswEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pswEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pswEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.confirmPswEdit, viewModelConfirmPswGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.pswEdit, viewModelPswGet);
        }
        executeBindingsOn(mboundView5);
    }
}
