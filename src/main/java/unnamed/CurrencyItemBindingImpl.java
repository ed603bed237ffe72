/*
 * Binds one recharge-goods row. It watches the view model's rechargeGoods observable, writes the
 * goods' star-amount text and price text into two TextViews, and puts the view model's click
 * command on the row's root RelativeLayout. setViewModel, setVariable and a rechargeGoods change
 * reported to onFieldChange each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * then reads and clears the bits under the lock and updates only the views that their masks
 * select.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class CurrencyItemBindingImpl extends CurrencyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // pending rebind bits: 0x1 viewModel.rechargeGoods, 0x2 the view model, 0x4 everything
    private long mDirtyFlags = -1L;

    public CurrencyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout, then the star-amount TextView, then the price
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CurrencyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable, viewModel.rechargeGoods, registered with id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x4, which both masks 0x7 and 0x6 include, makes the next pass rewrite both texts
     * and the click command.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 2 is accepted; other ids return false, and a non-null value of another type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.RechargeGoodsItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x2 is raised so the rebind sees it; a null view model
     * leaves both texts null and the click command null.
     */
    @Override
    public void setViewModel(@Nullable com.telteria.live.model.RechargeGoodsItemModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot 0 is the one executeBindings registers for rechargeGoods, so the cast to its
     * ObservableField type matches what was registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.RechargeGoodsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other fieldId returns false and triggers no rebind.
     */
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.RechargeGoodsBean> ViewModelEntity, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; changes made during the pass set new bits for a later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGoodsStarAmountText = null;
        java.lang.String viewModelEntityGoodsPriceText = null;
        com.telteria.live.model.RechargeGoodsItemModel viewModel = this.viewModel;
        com.telteria.live.bean.RechargeGoodsBean viewModelEntityGet = null;
        android.databinding.ObservableField<com.telteria.live.bean.RechargeGoodsBean> viewModelEntity = null;
        BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // The click command is read inside the outer 0x7 block but only for 0x2 or
                    // 0x4, since a rechargeGoods change alone (0x1) cannot change it.
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                    }

                    if (viewModel != null) {
                        // read viewModel.rechargeGoods
                        viewModelEntity = viewModel.rechargeGoods;
                    }
                    // Re-registers slot 0 on each pass so that the rechargeGoods of a replaced
                    // view model is the one being listened to.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.rechargeGoods.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // With no goods value, both strings stay null and are passed on as null to
                    // setText.
                    if (viewModelEntityGet != null) {
                        // read viewModel.rechargeGoods.get().getGoodsStarAmountText()
                        viewModelEntityGoodsStarAmountText = viewModelEntityGet.getGoodsStarAmountText();
                        // read viewModel.rechargeGoods.get().getGoodsPriceText()
                        viewModelEntityGoodsPriceText = viewModelEntityGet.getGoodsPriceText();
                    }
            }
        // Here the click command is applied before the texts; the two updates touch different
        // views and do not depend on each other.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGoodsStarAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGoodsPriceText);
        }
    }
}
