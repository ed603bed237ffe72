/*
 * Implements the wallet screen binding. It maps the inflated view tree into indexed slots and
 * keeps a bitmask of what changed. On each rebind it copies text from the model's observable
 * wallet bean into amount views and attaches the model's click commands to rows, labels and
 * titles. Dirty bits come from three sources: 0x1 when the observed wallet field reports a change,
 * 0x2 when setViewModel runs, and 0x4 from invalidateAll. executeBindings reads and clears the
 * mask under the object lock, then rebinds text on any bit but reattaches commands only for 0x2 or
 * 0x4. The included toolbar binding receives the same model, lifecycle owner, invalidation and
 * execution.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.MyWalletBean;
import com.telteria.live.model.MoneyModel;

public class MyMoneyBinding extends MyMoneyBaseBinding  {

    /**
     * Describes one include: the view in slot 1 holds layout_toolbar, and its child binding lands
     * in slot 21 of the 30-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expression, placed in slots 22 to 29 so the constructor can
     * hand them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1,
                new String[] {"layout_toolbar"},
                new int[] {21},
                new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_1, 22);
        sViewsWithIds.put(R.id.right_1, 23);
        sViewsWithIds.put(R.id.name_2, 24);
        sViewsWithIds.put(R.id.right_2, 25);
        sViewsWithIds.put(R.id.name_3, 26);
        sViewsWithIds.put(R.id.right_3, 27);
        sViewsWithIds.put(R.id.name_4, 28);
        sViewsWithIds.put(R.id.right_4, 29);
    }
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * Child binding for the included toolbar; invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all forward to it.
     */
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.TextView liveAmountView;
    @NonNull
    private final android.widget.RelativeLayout familyOwnerRow;
    @NonNull
    private final android.widget.TextView inviteAmountView;
    @NonNull
    private final android.widget.LinearLayout rewardRow;
    @NonNull
    private final android.widget.TextView familyAmountView;
    @NonNull
    private final android.widget.TextView consumeStarAmountView;
    @NonNull
    private final android.widget.TextView beansAmountView;
    @NonNull
    private final android.widget.TextView consumeBeansAmountView;
    @NonNull
    private final android.widget.TextView giftAmountView;
    // A flag for tracking which property set the mDirtyFlags
    private long mDirtyFlags = -1L;


    /**
     * Public entry for an inflated root: mapBindings walks the tree once into a 30-element array
     * that the private constructor then unpacks by index.
     */
    public MyMoneyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MyMoneyBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices decide which view reaches which base-class field, so a layout change must
        // keep these indices in step or the casts pick the wrong view. The 1 reserves one
        // observable slot, used for the wallet field at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.beansTitleView.setTag(null);
        this.giftTitleView.setTag(null);
        this.inviteTitleView.setTag(null);
        this.consumeBeansTitleView.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[21];
        // Marks this binding as the toolbar binding's container, so rebinds requested by the child
        // are routed through this binding.
        setContainedBinding(this.toolbarBinding);
        this.liveAmountView = (android.widget.TextView) bindings[12];
        this.liveAmountView.setTag(null);
        this.familyOwnerRow = (android.widget.RelativeLayout) bindings[15];
        this.familyOwnerRow.setTag(null);
        this.inviteAmountView = (android.widget.TextView) bindings[16];
        this.inviteAmountView.setTag(null);
        this.rewardRow = (android.widget.LinearLayout) bindings[2];
        this.rewardRow.setTag(null);
        this.familyAmountView = (android.widget.TextView) bindings[20];
        this.familyAmountView.setTag(null);
        this.consumeStarAmountView = (android.widget.TextView) bindings[3];
        this.consumeStarAmountView.setTag(null);
        this.beansAmountView = (android.widget.TextView) bindings[5];
        this.beansAmountView.setTag(null);
        this.consumeBeansAmountView = (android.widget.TextView) bindings[6];
        this.consumeBeansAmountView.setTag(null);
        this.giftAmountView = (android.widget.TextView) bindings[8];
        this.giftAmountView.setTag(null);
        this.familyRow.setTag(null);
        this.consumeRow.setTag(null);
        this.liveRow.setTag(null);
        this.consumeBeansLabelView.setTag(null);
        this.beansValueView.setTag(null);
        this.giftValueView.setTag(null);
        // Ties the root view to this binding so later lookups find it; invalidateAll below then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it, which replaces the -1 start mask. 0x4 passes both the 0x7
     * and 0x6 tests, so the next pass rebinds text, visibility and commands. The toolbar is
     * invalidated too, so both bind together.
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
     * Reports true while any local bit is set, including the -1 start value before the
     * constructor's invalidateAll, or while the toolbar has its own pending work.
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
     * Only variable id 2 is accepted and routed to setViewModel; a value there that is not a
     * MoneyModel throws ClassCastException. Any other id returns false so the caller knows nothing
     * was set.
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
     * Stores the model before setting bit 0x2, so a rebind that runs right after sees the new
     * reference. The notice with id 2 informs listeners of the bindable property, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable MoneyModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the toolbar binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes; slot 0 is the wallet field registered in
     * executeBindings, and any other slot returns false with no rebind.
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
     * Only fieldId 0 sets bit 0x1, which later refreshes texts and visibility but not commands;
     * returning true tells the framework to request a rebind.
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
        // Copying and zeroing the mask inside the lock means a change flagged during this pass
        // sets a fresh bit and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int viewModelEntityFamilyOwnerFlag = 0;
        java.lang.String viewModelEntityGetInviteAmountText = null;
        com.telteria.live.bean.entity.MyWalletBean viewModelEntityGet = null;
        java.lang.String viewModelEntityGetConsumeBeansAmountText = null;
        BindingCommand viewModelBillCommand = null;
        java.lang.String viewModelEntityGetBeansAmountText = null;
        int familyOwnerRowVisibility = 0;
        BindingCommand viewModelEarningsCommand = null;
        java.lang.String viewModelEntityGetLiveAmountText = null;
        boolean viewModelEntityFamilyOwnerFlagInt1 = false;
        com.telteria.live.model.MoneyModel viewModel = this.mViewModel;
        BindingCommand viewModelConversionTypeCommand = null;
        BindingCommand viewModelSwitchTypeCommand = null;
        ObservableField<MyWalletBean> viewModelEntity = null;
        BindingCommand viewModelWithdrawalCommand = null;
        java.lang.String viewModelEntityGetFamilyAmountText = null;
        java.lang.String viewModelEntityGetConsumeStarAmountText = null;
        BindingCommand viewModelCurrencyCommand = null;
        java.lang.String viewModelEntityGetGiftAmountText = null;

        // Example: after setViewModel alone the mask is 0x2; 0x2&0x7 is nonzero, so the wallet is
        // read, and 0x2&0x6 is nonzero, so commands are read too. After a wallet change alone
        // (0x1), 0x1&0x6 is zero, so commands are neither read nor applied.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model nothing is read, so every text binds to null, the flag stays 0
                // and the family row is hidden.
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


                // Points slot 0 at the current wallet field so its changes reach onFieldChange;
                // passing null when the model or its wallet is null drops the earlier
                // registration.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.wallet.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // A null wallet bean leaves every text null and familyOwnerFlag at 0.
                if (viewModelEntityGet != null) {
                    // read viewModel.wallet.get().familyOwnerFlag
                    viewModelEntityFamilyOwnerFlag = viewModelEntityGet.getFamilyOwnerFlag();
                    // read viewModel.wallet.get().inviteAmountText
                    viewModelEntityGetInviteAmountText = viewModelEntityGet.getInviteAmountText();
                    // read viewModel.wallet.get().consumeBeansAmountText
                    viewModelEntityGetConsumeBeansAmountText = viewModelEntityGet.getConsumeBeansAmountText();
                    // read viewModel.wallet.get().beansAmountText
                    viewModelEntityGetBeansAmountText = viewModelEntityGet.getBeansAmountText();
                    // read viewModel.wallet.get().liveAmountText
                    viewModelEntityGetLiveAmountText = viewModelEntityGet.getLiveAmountText();
                    // read viewModel.wallet.get().familyAmountText
                    viewModelEntityGetFamilyAmountText = viewModelEntityGet.getFamilyAmountText();
                    // read viewModel.wallet.get().consumeStarAmountText
                    viewModelEntityGetConsumeStarAmountText = viewModelEntityGet.getConsumeStarAmountText();
                    // read viewModel.wallet.get().giftAmountText
                    viewModelEntityGetGiftAmountText = viewModelEntityGet.getGiftAmountText();
                }


                    // read (viewModel.wallet.get().familyOwnerFlag) == (1)
                    viewModelEntityFamilyOwnerFlagInt1 = (viewModelEntityFamilyOwnerFlag) == (1);
                // Records, in the local copy only, which branch of the flag test was taken: 0x10
                // when familyOwnerFlag equals 1, else 0x8.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntityFamilyOwnerFlagInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read (viewModel.wallet.get().familyOwnerFlag) == (1) ? View.VISIBLE : View.GONE
                    familyOwnerRowVisibility = ((viewModelEntityFamilyOwnerFlagInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Commands are reattached only when the model itself changed or everything was
        // invalidated, and the toolbar gets the model here. A null model passes null commands to
        // each adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommandView(this.beansTitleView, viewModelConversionTypeCommand, false);
            BindingAdapters.onClickCommandView(this.giftTitleView, viewModelWithdrawalCommand, false);
            BindingAdapters.onClickCommandView(this.inviteTitleView, viewModelConversionTypeCommand, false);
            BindingAdapters.onClickCommandView(this.consumeBeansTitleView, viewModelWithdrawalCommand, false);
            this.toolbarBinding.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommand(this.familyOwnerRow, viewModelEarningsCommand, false);
            BindingAdapters.onClickCommand(this.rewardRow, viewModelBillCommand, false);
            BindingAdapters.onClickCommandView(this.familyRow, viewModelSwitchTypeCommand, false);
            BindingAdapters.onClickCommandView(this.consumeRow, viewModelSwitchTypeCommand, false);
            BindingAdapters.onClickCommandView(this.liveRow, viewModelSwitchTypeCommand, false);
            BindingAdapters.onClickCommand(this.consumeBeansLabelView, viewModelCurrencyCommand, false);
            BindingAdapters.onClickCommandView(this.beansValueView, viewModelConversionTypeCommand, false);
            BindingAdapters.onClickCommandView(this.giftValueView, viewModelWithdrawalCommand, false);
        }
        // Example: familyOwnerFlag 1 yields View.VISIBLE and 2 yields View.GONE for familyRow;
        // texts are applied here for every dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.liveAmountView, viewModelEntityGetLiveAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inviteAmountView, viewModelEntityGetInviteAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.familyAmountView, viewModelEntityGetFamilyAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consumeStarAmountView, viewModelEntityGetConsumeStarAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.beansAmountView, viewModelEntityGetBeansAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consumeBeansAmountView, viewModelEntityGetConsumeBeansAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftAmountView, viewModelEntityGetGiftAmountText);
            this.familyRow.setVisibility(familyOwnerRowVisibility);
        }
        // Runs the toolbar's pending bindings after this binding's own, so the model handed to it
        // above is applied in the same pass.
        executeBindingsOn(toolbarBinding);
    }
}
