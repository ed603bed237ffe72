/*
 * Keeps the bind-phone screen's two edit texts, its clickable phoneView and the included toolbar
 * in step with a BindPhoneModel, and writes user edits back into the model. Setters and observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, then refreshes just the views whose bits are set. The two inverse listeners
 * copy typed text back into the model's phoneNumber and verifyCode fields. The included toolbar
 * binding is invalidated, executed and given the lifecycle owner together with this one.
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
import com.telteria.live.model.BindPhoneModel;

public class BindPhoneBinding extends ActBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots in all. The toolbar layout included under the root (slot 0) is placed in
        // slot 4, which the constructor reads back as the LayoutToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // No extra views are mapped by id. All five slots come from the layout's bound views and
        // the include.
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneListener = new PhoneBindingListener(this);
    private InverseBindingListener phoneCodeListener = new PhoneCodeBindingListener(this);

    /**
     * Bit 0x1 means verifyCode changed, 0x2 means phoneNumber changed, 0x4 means a new view model
     * was set, and 0x8 means everything was invalidated. Starting at -1 sets every bit, though the
     * constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    final EditText phoneCodeEditText;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    final EditText phoneEditText;

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // The index is the registration slot given to updateRegistration: slot 0 holds verifyCode
        // and slot 1 holds phoneNumber. Returning true tells the base class a rebind is needed.
        // Any other slot returns false.
        switch (index) {
            case 0: {
                return onChangeViewModelPhoneCode((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelPhoneCode(ObservableField<String> ViewModelPhoneCode, int fieldId) {
        // Only fieldId 0, which ObservableField sends when its value is set, marks the field
        // dirty. Other property ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for slot 1, the phoneNumber field, setting bit 0x2.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit. The next rebind then picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindPhoneModel viewModel = this.viewModel;
        // viewModel.verifyCode.get()
        String viewModelVerifyCodeGet = null;
        // viewModel.phoneNumber.get()
        String viewModelPhoneNumberGet = null;
        // viewModel.codeCommand
        ConditionalAction viewModelOnClick = null;

        // 0xf matches any of the four bits. Each inner mask adds 0x4 and 0x8 to a field's own bit,
        // so swapping the model or a full invalidate re-reads every field. Example: a verifyCode
        // change alone gives 0x1. That passes 0xd but not 0xe or 0xc, so only phoneCodeEditText is
        // updated below.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelVerifyCode = null;
                if (viewModel != null) {
                    viewModelVerifyCode = viewModel.verifyCode;
                }
                // Moves observation in slot 0 to the current verifyCode field. With a null model
                // this passes null, leaving the slot unobserved.
                updateRegistration(0, viewModelVerifyCode);
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCodeGet = viewModelVerifyCode.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                updateRegistration(1, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            // The command is re-read only when the model itself changes (0x4) or everything is
            // invalidated (0x8). With a null model it stays null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelOnClick = viewModel.codeCommand;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The toolbar binding receives the whole BindPhoneModel as its view model.
            this.toolbarBinding.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommand(this.phoneView, viewModelOnClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText does nothing when the shown text already equals the
            // value. This stops an edit that phoneListener has just written back from being set on
            // the view again.
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneNumberGet);
        }
        // Only the inverse listener is passed. The three null callbacks mean no extra before,
        // during or after hooks run.
        if ((dirtyFlags & 0x8L) != 0) {
            // text watchers are attached only on a full rebind
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneCodeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , phoneCodeListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.phoneCodeEditText, viewModelVerifyCodeGet);
        }
        // Lets the included toolbar apply its own pending bindings after this layout's views are
        // set.
        executeBindingsOn(toolbarBinding);
    }

    public BindPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings turns the inflated root into a five-slot view array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BindPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable registration slots (verifyCode and phoneNumber). The
        // TextView in slot 3 is handed to the superclass.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[4];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.phoneEditText = (EditText) bindings[1];
        this.phoneEditText.setTag(null);
        this.phoneCodeEditText = (EditText) bindings[2];
        this.phoneCodeEditText.setTag(null);
        this.phoneView.setTag(null);
        setRootTag(root);
        // Marks everything dirty with 0x8 and schedules the first executeBindings, which also
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone already passes every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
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
        // Pending toolbar work counts too, since executeBindings runs it through
        // executeBindingsOn.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false and leaves the binding untouched.
        if (2 == variableId) {
            setViewModel((BindPhoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindPhoneModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read every field of the new model and
            // re-register observers on them, but the text watchers are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifecycleOwner to the Bindings
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
