/*
 * Binds the Alipay form: two EditTexts kept in two-way sync with the view model's aliAccount and
 * realName ObservableFields, a submit TextView wired to the model's saveCommand, and an included
 * toolbar fed the same model. Each observable is registered under a local field id, 0 for realName
 * and 1 for aliAccount; a change arriving through onFieldChange sets one dirty bit and a rebind is
 * scheduled. executeBindings turns the bits into the smallest set of view updates, while the two
 * inverse listeners carry user edits back into the fields.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telteria.live.R;
import com.telteria.live.model.BindAlipayMode;

public class ActBindAlipayBindingImpl extends ActBindAlipayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 RelativeLayout root, 1 LinearLayout holding the include, 2 realName edit, 3
        // alipay edit, 4 submit view, 5 toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // No id map: each bound view carries a binding tag, so mapBindings finds them by tag
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mRelativeRoot;
    @NonNull
    private final LinearLayout mLinearRoot;
    @Nullable
    private final LayoutToolbarBinding mLayoutToolbar;
    // Inverse Binding Event Handlers
    private InverseBindingListener mAlipayNoListener = new AlipayNoInverseListener(this);
    /**
     * Both listeners are created once per binding and attached only on a full invalidate (0x8), so
     * rebinds do not stack extra watchers.
     */
    private InverseBindingListener mRealNameListener = new RealNameInverseListener(this);

    // 0x1: viewModel.realName, 0x2: viewModel.aliAccount, 0x4: viewModel, 0x8: everything invalidated
    private long mDirtyFlags = -1L;

    public ActBindAlipayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActBindAlipayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two updateRegistration slots used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.alipayNoEdit.setTag(null);
        this.mRelativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRelativeRoot.setTag(null);
        this.mLinearRoot = (android.widget.LinearLayout) bindings[1];
        this.mLinearRoot.setTag(null);
        this.mLayoutToolbar = (LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.mLayoutToolbar);
        this.realNameEdit.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // Runs last so every view field and the toolbar are assigned before the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit alone matches every mask in executeBindings, so the first
                // pass reads both fields and the command and attaches the watchers.
                mDirtyFlags = 0x8L;
        }
        mLayoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLayoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((BindAlipayMode) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindAlipayMode ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only 0x4 is set, yet 0x4 lies in masks 0xe, 0xc and 0xd, so a new model rereads and
            // reregisters both fields and the command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLayoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAlipayNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRealName(android.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        // ObservableField.set reports with field id 0, so only a whole-value change marks realName
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlipayNo(android.databinding.ObservableField<java.lang.String> ViewModelAliAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAliAccountGet = null;
        java.lang.String viewModelRealNameGet = null;
        BindingCommand viewModelSaveCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelRealName = null;
        BindAlipayMode viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAliAccount = null;

        // 0xf covers all four bits; with none set nothing is read and the later masks skip too.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aliAccount
                        viewModelAliAccount = viewModel.aliAccount;
                    }
                    // Moves the observer for local field 1 to the current aliAccount field; with a
                    // null model, null is passed and the old registration is dropped.
                    updateRegistration(1, viewModelAliAccount);


                    if (viewModelAliAccount != null) {
                        // read viewModel.aliAccount.get()
                        viewModelAliAccountGet = viewModelAliAccount.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveCommand
                        viewModelSaveCommand = viewModel.saveCommand;
                    }
            }
            // Example: realName.set on its own gives flags 0x1; only this mask and the realName
            // setText below match, so the alipay edit, toolbar and command stay untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                    }
                    updateRegistration(0, viewModelRealName);


                    if (viewModelRealName != null) {
                        // read viewModel.realName.get()
                        viewModelRealNameGet = viewModelRealName.get();
                    }
            }
        }
        // TextViewBindingAdapter.setText skips text equal to what is shown, so a value that came
        // from the user's edit through an inverse listener is not written back again.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.alipayNoEdit, viewModelAliAccountGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher calls each listener's onChange on every text change, which pushes the
            // text into the model field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alipayNoEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAlipayNoListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.realNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mRealNameListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The toolbar gets the whole model, so it is refreshed only on a model change or full
            // invalidate, not on field edits.
            this.mLayoutToolbar.setToolbarViewModel(viewModel);
            // Rebinds submitBtn's click to the current saveCommand, which is null when no model is
            // set.
            BindingAdapters.onClickCommand(this.submitBtn, viewModelSaveCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.realNameEdit, viewModelRealNameGet);
        }
        // Runs the toolbar's pending bindings in this same pass so it reflects the model just
        // passed in.
        executeBindingsOn(mLayoutToolbar);
    }
}
