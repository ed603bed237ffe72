/*
 * Implements a second wallet binding over a 21-slot view tree, with the toolbar included at the
 * root. It pushes text from the model's observable wallet bean into its views and attaches the
 * model's click commands to its rows, titles, labels and containers. The dirty-bit scheme matches
 * the other wallet binding: 0x1 for a wallet field change, 0x2 for setViewModel and 0x4 for
 * invalidateAll. Commands are reread only under 0x2 or 0x4. Unlike that binding, it reads no
 * familyOwnerFlag and changes no visibility.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.MyWalletBean;
import com.telteria.live.model.MoneyModel;

public class WalletSummaryBinding extends ActMyMoneyBinding  {

    /**
     * The single include sits in slot 0, the root, and its toolbar binding goes to slot 20.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {20},
                new int[] {R.layout.layout_toolbar});
        // No views are looked up by id alone, so all 21 slots come from bound views and the
        // include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    /**
     * This binding's own TextView from slot 11, which receives the family amount text.
     */
    @NonNull
    private final android.widget.TextView familyAmountView;
    // A flag for tracking which property set the mDirtyFlags
    private long mDirtyFlags = -1L;


    /**
     * mapBindings unpacks the inflated tree into a 21-element array that the private constructor
     * consumes by index.
     */
    public WalletSummaryBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private WalletSummaryBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eighteen views are passed positionally to the parent's constructor, so the slot
        // order here must match that constructor's parameter order; the 1 reserves one observable
        // slot for the wallet field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.beansTitleView.setTag(null);
        this.giftTitleView.setTag(null);
        this.inviteTitleView.setTag(null);
        this.consumeBeansTitleView.setTag(null);
        this.familyRow.setTag(null);
        this.consumeRow.setTag(null);
        this.liveRow.setTag(null);
        // Links the toolbar child binding to this one, so rebinds it requests are driven through
        // this binding.
        this.toolbarBinding = (LayoutToolbarBinding) bindings[20];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.familyAmountView = (android.widget.TextView) bindings[11];
        this.familyAmountView.setTag(null);
        this.familyTitleView.setTag(null);
        this.consumeStarTitleView.setTag(null);
        this.beansLabelView.setTag(null);
        this.giftLabelView.setTag(null);
        this.consumeBeansLabelView.setTag(null);
        this.familyContainer.setTag(null);
        this.liveContainer.setTag(null);
        this.inviteContainer.setTag(null);
        this.consumeContainer.setTag(null);
        this.beansValueView.setTag(null);
        this.giftValueView.setTag(null);
        // Ties the root to this binding and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the -1 start mask with 0x4, which passes both the 0x7 and 0x6 tests, and
     * invalidates the toolbar as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while any local bit remains or the toolbar has pending work; the -1 start value counts
     * as pending.
     */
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

    /**
     * Accepts only variable id 2, and a value for id 2 that is not a MoneyModel fails at the cast;
     * any other id is reported as not set by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((MoneyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the model into the inherited viewModel field that executeBindings reads, then sets
     * 0x2 under the lock, notifies property 2 and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable MoneyModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The toolbar binding gets the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0, the wallet field registered in executeBindings, is handled; other slots return
     * false and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<MyWalletBean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true so a rebind is requested; text is refreshed but
     * commands are not reattached.
     */
    private boolean onChangeViewModelEntity(ObservableField<MyWalletBean> ViewModelEntity, int fieldId) {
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
        // Snapshotting and clearing the mask inside the lock lets a concurrent change set a new
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelEntityGetGiftAmountText = null;
        java.lang.String viewModelEntityGetInviteAmountText = null;
        com.telteria.live.bean.entity.MyWalletBean viewModelEntityGet = null;
        BindingCommand viewModelCurrencyCommand = null;
        BindingCommand viewModelBillCommand = null;
        java.lang.String viewModelEntityGetFamilyAmountText = null;
        BindingCommand viewModelSwitchTypeCommand = null;
        BindingCommand viewModelWithdrawalCommand = null;
        java.lang.String viewModelEntityGetConsumeStarAmountText = null;
        java.lang.String viewModelEntityGetLiveAmountText = null;
        java.lang.String viewModelEntityGetBeansAmountText = null;
        java.lang.String viewModelEntityGetConsumeBeansAmountText = null;
        BindingCommand viewModelEarningsCommand = null;
        com.telteria.live.model.MoneyModel viewModel = this.viewModel;
        BindingCommand viewModelConversionTypeCommand = null;
        ObservableField<MyWalletBean> viewModelEntity = null;

        // Example: invalidateAll leaves 0x4, so the wallet and all six commands are read; a lone
        // wallet change (0x1) reads only the wallet texts.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves every command and text null, so the views bind to null.
                if (viewModel != null) {
                    // read viewModel.wallet
                    viewModelEntity = viewModel.wallet;
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.withdrawalCommand
                        viewModelWithdrawalCommand = viewModel.withdrawalCommand;
                        // read viewModel.currencyCommand
                        viewModelCurrencyCommand = viewModel.currencyCommand;
                        // read viewModel.billCommand
                        viewModelBillCommand = viewModel.billCommand;
                        // read viewModel.earningsCommand
                        viewModelEarningsCommand = viewModel.earningsCommand;
                        // read viewModel.conversionTypeCommand
                        viewModelConversionTypeCommand = viewModel.conversionTypeCommand;
                        // read viewModel.switchTypeCommand
                        viewModelSwitchTypeCommand = viewModel.switchTypeCommand;
                    }
                }


                // Keeps slot 0 pointed at the current wallet field; a null field removes the
                // earlier listener, so a replaced wallet no longer triggers rebinds.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.wallet.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // A null bean keeps all seven texts null.
                if (viewModelEntityGet != null) {
                    // read viewModel.wallet.get().giftAmountText
                    viewModelEntityGetGiftAmountText = viewModelEntityGet.getGiftAmountText();
                    // read viewModel.wallet.get().inviteAmountText
                    viewModelEntityGetInviteAmountText = viewModelEntityGet.getInviteAmountText();
                    // read viewModel.wallet.get().familyAmountText
                    viewModelEntityGetFamilyAmountText = viewModelEntityGet.getFamilyAmountText();
                    // read viewModel.wallet.get().consumeStarAmountText
                    viewModelEntityGetConsumeStarAmountText = viewModelEntityGet.getConsumeStarAmountText();
                    // read viewModel.wallet.get().liveAmountText
                    viewModelEntityGetLiveAmountText = viewModelEntityGet.getLiveAmountText();
                    // read viewModel.wallet.get().beansAmountText
                    viewModelEntityGetBeansAmountText = viewModelEntityGet.getBeansAmountText();
                    // read viewModel.wallet.get().consumeBeansAmountText
                    viewModelEntityGetConsumeBeansAmountText = viewModelEntityGet.getConsumeBeansAmountText();
                }
        }
        // Runs under 0x2 or 0x4 only; each adapter call receives a null command when no model is
        // set.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommandView(this.beansTitleView, viewModelConversionTypeCommand, false);
            BindingAdapters.onClickCommandView(this.giftTitleView, viewModelWithdrawalCommand, false);
            BindingAdapters.onClickCommandView(this.inviteTitleView, viewModelConversionTypeCommand, false);
            BindingAdapters.onClickCommandView(this.consumeBeansTitleView, viewModelWithdrawalCommand, false);
            BindingAdapters.onClickCommand(this.familyRow, viewModelBillCommand, false);
            BindingAdapters.onClickCommand(this.consumeRow, viewModelBillCommand, false);
            BindingAdapters.onClickCommand(this.liveRow, viewModelEarningsCommand, false);
            this.toolbarBinding.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommandView(this.familyTitleView, viewModelSwitchTypeCommand, false);
            BindingAdapters.onClickCommandView(this.consumeStarTitleView, viewModelSwitchTypeCommand, false);
            BindingAdapters.onClickCommandView(this.beansLabelView, viewModelSwitchTypeCommand, false);
            BindingAdapters.onClickCommand(this.giftLabelView, viewModelBillCommand, false);
            BindingAdapters.onClickCommand(this.consumeBeansLabelView, viewModelBillCommand, false);
            BindingAdapters.onClickCommand(this.consumeContainer, viewModelCurrencyCommand, false);
            BindingAdapters.onClickCommandView(this.beansValueView, viewModelConversionTypeCommand, false);
            BindingAdapters.onClickCommandView(this.giftValueView, viewModelWithdrawalCommand, false);
        }
        // Applies the seven texts on any dirty bit, including a wallet-only change.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.consumeRow, viewModelEntityGetBeansAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.familyAmountView, viewModelEntityGetFamilyAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftLabelView, viewModelEntityGetConsumeStarAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consumeBeansLabelView, viewModelEntityGetConsumeBeansAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.familyContainer, viewModelEntityGetGiftAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.liveContainer, viewModelEntityGetLiveAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inviteContainer, viewModelEntityGetInviteAmountText);
        }
        // Executes the toolbar's bindings last, so the model passed to it in the command block is
        // applied in this same pass.
        executeBindingsOn(toolbarBinding);
    }
}
