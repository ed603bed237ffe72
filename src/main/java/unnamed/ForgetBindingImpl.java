/*
 * Concrete two-way binding for act_forget. Four EditTexts show strings from a ForgetModel and
 * write edits back through four inverse listeners, while the action button and the included
 * toolbar take values from the model itself. Each observable string is registered under its own
 * local field id, 0 to 3, and a change on a registration sets one dirty bit; a new model sets 0x10
 * and invalidateAll sets 0x20. executeBindings rereads and redisplays only the fields whose bit,
 * or the model or invalidate bit, is set, and installs the text watchers only on invalidateAll.
 * The pairing, for display and write-back alike, is phoneCodeEdit with phoneNumber, phoneEdit with
 * verifyCode, pswEdit with confirmPassword, and confirmPswEdit with password.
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
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.ForgetModel;

public class ForgetBindingImpl extends ForgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven indexed views: root 0, the four EditTexts at 1, 2, 4 and 5, the action button at
        // 3, and the included layout_toolbar at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These fields are package-private so the inverse listener classes can read the views' text.
     */
    @NonNull
    final EditText phoneCodeEdit;
    @NonNull
    final EditText phoneEdit;
    @NonNull
    final EditText confirmPswEdit;
    @NonNull
    final EditText pswEdit;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneCodeListener = new PhoneCodeInverseListener(this);
    /**
     * Each listener holds this binding and, on a text change, copies its EditText's text into one
     * model field. They are created during field initialization, before the constructor body runs.
     */
    private InverseBindingListener phoneListener = new PhoneInverseListener(this);
    private InverseBindingListener confirmPswListener = new ConfirmPswInverseListener(this);
    private InverseBindingListener pswListener = new PswInverseListener(this);

    public ForgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one for each observable string registered in executeBindings.
        super(bindingComponent, root, 4
            , (TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[6];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneCodeEdit = (EditText) bindings[1];
        this.phoneCodeEdit.setTag(null);
        this.phoneEdit = (EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.confirmPswEdit = (EditText) bindings[4];
        this.confirmPswEdit.setTag(null);
        this.pswEdit = (EditText) bindings[5];
        this.pswEdit.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit after every view field is assigned, so the first pass installs
        // the watchers and shows every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 on its own passes every mask in executeBindings, because each mask includes
            // that bit.
            mDirtyFlags = 0x20L;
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
        if (2 == variableId) {
            setViewModel((ForgetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgetModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also part of every field mask, so a new model rereads all four strings and
            // the command.
            mDirtyFlags |= 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        // Ids follow the updateRegistration calls in executeBindings: 0 is verifyCode, 1 is
        // phoneNumber, 2 is confirmPassword and 3 is password. Each case sets bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneCode((ObservableField<String>) object, fieldChangeFlags);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldChangeFlags);
            case 2 :
                return onChangeViewModelConfirmPsw((ObservableField<String>) object, fieldChangeFlags);
            case 3 :
                return onChangeViewModelPsw((ObservableField<String>) object, fieldChangeFlags);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCode(ObservableField<String> ViewModelPhoneCode, int fieldChangeFlags) {
        // Flag 0 means the observable's value as a whole changed. Any other flag is ignored, and
        // false means no rebind is requested.
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPsw(ObservableField<String> ViewModelConfirmPsw, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPsw(ObservableField<String> ViewModelPsw, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared in one locked step, so bits set while views are being updated wait
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.phoneNumber.get()
        String viewModelPhoneNumberGet = null;
        // viewModel
        ForgetModel viewModel = this.viewModel;
        // viewModel.confirmPassword
        ObservableField<String> viewModelConfirmPassword = null;
        // viewModel.verifyCodeCommand
        BindingCommand viewModelVerifyCodeCommand = null;
        // viewModel.confirmPassword.get()
        String viewModelConfirmPasswordGet = null;
        // viewModel.verifyCode.get()
        String viewModelVerifyCodeGet = null;
        // viewModel.password
        ObservableField<String> viewModelPassword = null;
        // viewModel.verifyCode
        ObservableField<String> viewModelVerifyCode = null;
        // viewModel.password.get()
        String viewModelPasswordGet = null;
        // viewModel.phoneNumber
        ObservableField<String> viewModelPhoneNumber = null;

        // 0x3f covers all six bits; with none set, this block and every view update below are
        // skipped, and only the toolbar binding runs.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 means verifyCode, model or invalidate. Example: typing into phoneEdit sets
            // verifyCode, whose observer sets 0x1, so this block rereads the value while the
            // phoneNumber, confirmPassword and password blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.verifyCode;
                    }
                    // Moves observer slot 0 to the model's current verifyCode, or drops it when
                    // that is null, so a replaced model stops reporting through its old field.
                    updateRegistration(0, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    updateRegistration(1, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            // The command has no observable of its own, so it is read only for a new model or on
            // invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCodeCommand
                        viewModelVerifyCodeCommand = viewModel.verifyCodeCommand;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateRegistration(2, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both the click command and the toolbar model depend only on the model, hence the
            // 0x30 mask.
            BindingAdapters.onClickCommand(this.actionButton, viewModelVerifyCodeCommand, false);
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // phoneCodeEdit displays phoneNumber. The binding adapter's setText leaves the view
            // alone when the text is equal, and ObservableField.set notifies only on a different
            // value, so a write-back from the listener does not loop.
            TextViewBindingAdapter.setText(this.phoneCodeEdit, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are installed only on invalidateAll. Each one calls its inverse listener
            // after a text change, and the listener writes the text into the model.
            TextViewBindingAdapter.setTextWatcher(this.phoneCodeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPswEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPswListener);
            TextViewBindingAdapter.setTextWatcher(this.pswEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pswListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // phoneEdit displays verifyCode, the field that PhoneInverseListener writes.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // confirmPswEdit displays password; pswEdit, below, displays confirmPassword.
            TextViewBindingAdapter.setText(this.confirmPswEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.pswEdit, viewModelConfirmPasswordGet);
        }
        // The toolbar binding runs last, after its model was possibly replaced above.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyCode
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.confirmPassword
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
