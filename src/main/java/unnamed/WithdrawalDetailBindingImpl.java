/*
 * Concrete binding for act_withdrawal_detail that keeps the screen's text views in step with the
 * WithdrawalBean held in the model's withdrawalInfo field. mapBindings fills ten slots: 0 is the
 * root, 1 to 4 the bound views, 5 the toolbar include, and 6 to 9 the id table views. Three dirty
 * bits drive executeBindings: 0x1 when the observed field changes, 0x2 for a new model, and 0x4 on
 * invalidateAll. Bean text flows out to the views, and amount edits flow back through
 * InputMoneyListener.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.WithdrawalBean;
import com.telteria.live.model.WithdrawalDetailModel;

public class WithdrawalDetailBindingImpl extends WithdrawalDetailBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten is the size of the bindings array; the include sits under the root at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alipay_n, 6);
        sViewsWithIds.put(R.id.tip_tv, 7);
        sViewsWithIds.put(R.id.money_t, 8);
        // These views are only handed to the base constructor; executeBindings never writes to
        // them.
        sViewsWithIds.put(R.id.tipWeb, 9);
    }
    // views
    @Nullable
    private final LayoutToolbarBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private InverseBindingListener inputMoneyListener = new InputMoneyListener(this);


    public WithdrawalDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WithdrawalDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: one observable, the withdrawalInfo field, is tracked in
        // registration slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView01 = (LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.inputMoney.setTag(null);
        this.totalAvailable.setTag(null);
        this.withdrawButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that reinstalls the text watcher. The watcher is therefore
                // attached on the first pass, and later model or field changes do not attach it
                // again.
                mDirtyFlags = 0x4L;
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
        // A pass is still needed when only the toolbar has unapplied changes.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.WithdrawalDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WithdrawalDetailModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 refreshes the texts, the command and the toolbar model but not the watcher,
            // since 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the withdrawalInfo ObservableField registered in executeBindings,
                // which is why this cast holds.
                return onChangeViewModelEntity((ObservableField<WithdrawalBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<WithdrawalBean> ViewModelEntity, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField reports from set(). Other ids
        // return false, so they schedule no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWithdrawalInfoTotalAvailableText = null;
        java.lang.String viewModelWithdrawalInfoInputMoney = null;
        BindingCommand viewModelWithdrawalCommand = null;
        java.lang.String viewModelWithdrawalInfoAlipayAccount = null;
        com.telteria.live.bean.WithdrawalBean viewModelWithdrawalInfo = null;
        ObservableField<WithdrawalBean> viewModelWithdrawalInfo_ = null;
        java.lang.String viewModelWithdrawalInfoAvailableTodayText = null;
        com.telteria.live.model.WithdrawalDetailModel viewModel = this.viewModel;

        // 0x7 matches any bit. For example, flags 0x1 after withdrawalInfo.set(bean) still re-read
        // the bean and its four strings.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.withdrawalInfo
                    viewModelWithdrawalInfo_ = viewModel.withdrawalInfo;
                }
                // Runs even when the model is null, so the observed slot 0 always follows whatever
                // field the current model supplies, or none.
                updateRegistration(0, viewModelWithdrawalInfo_);


                if (viewModelWithdrawalInfo_ != null) {
                    // read viewModel.withdrawalInfo.get()
                    viewModelWithdrawalInfo = viewModelWithdrawalInfo_.get();
                }


                // With no bean, all four strings stay null and the views below receive null text.
                if (viewModelWithdrawalInfo != null) {
                    // read viewModel.withdrawalInfo.TotalAvailableText
                    viewModelWithdrawalInfoTotalAvailableText = viewModelWithdrawalInfo.getTotalAvailableText();
                    // read viewModel.withdrawalInfo.InputMoney
                    viewModelWithdrawalInfoInputMoney = viewModelWithdrawalInfo.getInputMoney();
                    // read viewModel.withdrawalInfo.AlipayAccount
                    viewModelWithdrawalInfoAlipayAccount = viewModelWithdrawalInfo.getAlipayAccount();
                    // read viewModel.withdrawalInfo.AvailableTodayText
                    viewModelWithdrawalInfoAvailableTodayText = viewModelWithdrawalInfo.getAvailableTodayText();
                }
        }

        // The command is re-read only on a model change or full refresh; a field-only change (0x1)
        // leaves it untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.withdrawalCommand
                    viewModelWithdrawalCommand = viewModel.withdrawalCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWithdrawalInfoAlipayAccount);
            this.inputMoney.setHint(viewModelWithdrawalInfoAvailableTodayText);
            // The library setter skips the write when the text is unchanged, so the field is not
            // reset while the user types, and the inverse listener does not loop back.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputMoney, viewModelWithdrawalInfoInputMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalAvailable, viewModelWithdrawalInfoTotalAvailableText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is installed; the other three text callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.inputMoney, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputMoneyListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The toolbar receives the whole WithdrawalDetailModel, and the button receives the
            // command; a field-only change skips both.
            this.mboundView01.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommand(this.withdrawButton, viewModelWithdrawalCommand, false);
        }
        // Runs the toolbar's pending bindings after it has received the model in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
