/*
 * Binds a WithdrawalModel to the withdrawal layout: two amount texts, click commands on four
 * views, and whether bankText and accountLayout are shown, driven by alipayStatus, plus the
 * included toolbar. The model's checkCashInfo observable is registered as local field 0, so a
 * change to its value reaches onFieldChange and marks the binding dirty without a new setViewModel
 * call. Three dirty bits drive executeBindings: 1 for a changed checkCashInfo value, 2 for a new
 * model and 4 for a full invalidation. Commands and the toolbar model are rebound only on bit 2 or
 * 4, while texts and visibility are rebound on any bit.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.checkCashEntity;
import com.telteria.live.model.WithdrawalModel;

public class WithdrawalDetailBinding extends WithdrawalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar is included inside slot 1 and its binding is placed in slot 8; no view is
        // looked up by id alone, so sViewsWithIds stays null.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{8}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView starAmountText;
    @NonNull
    private final TextView tipText;
    @NonNull
    private final TextView alipayText;
    @NonNull
    private final TextView bankText;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout infoLayout;
    @Nullable
    private final LayoutToolbarBinding mboundView1;
    @NonNull
    private final TextView taxMoneyText;
    @NonNull
    private final LinearLayout accountLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to bit 4.
     */
    private long mDirtyFlags = -1L;


    public WithdrawalDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WithdrawalDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the checkCashInfo observable that executeBindings registers.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.infoLayout = (LinearLayout) bindings[1];
        this.infoLayout.setTag(null);

        // Slot 1 is both infoLayout and the parent of the toolbar include, whose binding sits in
        // slot 8.
        this.mboundView1 = (LayoutToolbarBinding) bindings[8];
        setContainedBinding(this.mboundView1);

        this.taxMoneyText = (TextView) bindings[2];
        this.taxMoneyText.setTag(null);
        this.starAmountText = (TextView) bindings[3];
        this.starAmountText.setTag(null);
        this.tipText = (TextView) bindings[4];
        this.tipText.setTag(null);
        this.alipayText = (TextView) bindings[5];
        this.alipayText.setTag(null);
        this.bankText = (TextView) bindings[6];
        this.bankText.setTag(null);

        this.accountLayout = (LinearLayout) bindings[7];
        this.accountLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone marks a full invalidation; because masks 6 and 7 both include it,
            // executeBindings rebinds everything.
            this.mDirtyFlags = 4;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false and leave the model unchanged.
        if (2 == variableId) {
            setViewModel((WithdrawalModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WithdrawalModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new model, which also rebinds the commands and the toolbar.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        this.mboundView1.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCheckCashEntity((ObservableField<checkCashEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCheckCashEntity(ObservableField<checkCashEntity> ViewModel_checkCashEntity, int fieldId) {
        // ObservableField reports a change of its value with field id 0; any other id is ignored
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            // Returning true tells the base binding to schedule a rebind.
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WithdrawalModel viewModel = this.mViewModel;
        checkCashEntity viewModelCheckCashEntity = null;
        String currentAfterTaxMoneyText = null;
        BindingCommand exchangeCommand = null;
        int bankBtnVisibility = 0;
        int accountLayoutVisibility = 0;
        String totalStarAmountText = null;
        BindingCommand bindAlipayCommand = null;
        int alipayStatus = 0;
        BindingCommand alipayCommand = null;

        // Mask 7 covers all three bits, so any dirty bit enters this block.
        long dirtyFlagsOrDirtyFlags = 7L & dirtyFlags;


        if (dirtyFlagsOrDirtyFlags != 0L) {

            // The commands are plain fields with no observer, so they are read only when the model
            // was replaced or everything was invalidated; with a null model they stay null and are
            // passed on as null.
            if ((dirtyFlags & 6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bindAlipayCommand
                    bindAlipayCommand = viewModel.bindAlipayCommand;

                    // read viewModel.exchangeCommand
                    exchangeCommand = viewModel.exchangeCommand;

                    // read viewModel.alipayCommand
                    alipayCommand = viewModel.alipayCommand;
                }
            }

            // read viewModel.checkCashInfo
            ObservableField<checkCashEntity> viewModelCheckCashInfo = null;
            if (viewModel != null) {
                viewModelCheckCashInfo = viewModel.checkCashInfo;
            }
            // Registration is renewed on every pass, so after a new model is set the listener
            // moves from the old checkCashInfo to the new one.
            updateRegistration(0, viewModelCheckCashInfo);


            // read viewModel.checkCashInfo.get()
            if (viewModelCheckCashInfo != null) {
                viewModelCheckCashEntity = viewModelCheckCashInfo.get();
            }


            // With no model or no entity, both texts stay null and alipayStatus stays 0, which
            // shows accountLayout and hides bankText.
            if (viewModelCheckCashEntity != null) {
                // read viewModel.checkCashInfo.get().getCurrentAfterTaxMoneyText()
                currentAfterTaxMoneyText = viewModelCheckCashEntity.getCurrentAfterTaxMoneyText();
                // read viewModel.checkCashInfo.get().getAlipayStatus()
                alipayStatus = viewModelCheckCashEntity.getAlipayStatus();
                // read viewModel.checkCashInfo.get().getCurrentAfterStarAmountText()
                totalStarAmountText = viewModelCheckCashEntity.getCurrentAfterStarAmountText();
            }

            // Status 1 shows bankText and status 0 shows accountLayout; any other value, such as
            // 2, hides both.
            boolean isAlipayStatusOne = (alipayStatus) == (1);

            boolean isAlipayStatusZero = (alipayStatus) == (0);

            if ((dirtyFlagsOrDirtyFlags) != 0) {
                if (isAlipayStatusOne) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 7L) != 0) {
                if (isAlipayStatusZero) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            bankBtnVisibility = isAlipayStatusOne ? android.view.View.VISIBLE : android.view.View.GONE;
            accountLayoutVisibility = isAlipayStatusZero ? View.VISIBLE : View.GONE;

        }

        // Mask 6 is bits 2 and 4. bankText and accountLayout share bindAlipayCommand, tipText gets
        // exchangeCommand and alipayText gets alipayCommand.
        if ((dirtyFlags & 6) != 0) {
            this.mboundView1.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommand(this.tipText, exchangeCommand, false);
            BindingAdapters.onClickCommand(this.alipayText, alipayCommand, false);
            BindingAdapters.onClickCommand(this.bankText, bindAlipayCommand, false);
            BindingAdapters.onClickCommand(this.accountLayout, bindAlipayCommand, false);
        }
        // A checkCashInfo change sets only bit 1, so it refreshes the texts and visibility here
        // and leaves the commands alone.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.taxMoneyText, currentAfterTaxMoneyText);
            TextViewBindingAdapter.setText(this.starAmountText, totalStarAmountText);
            this.bankText.setVisibility(bankBtnVisibility);
            this.accountLayout.setVisibility(accountLayoutVisibility);
        }

        // Runs the toolbar's pending bindings after its model has been set in this same pass.
        executeBindingsOn(this.mboundView1);
    }
}
