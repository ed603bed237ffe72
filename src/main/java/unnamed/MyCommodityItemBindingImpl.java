/*
 * Concrete binding for my_commodity_item that pushes a CommodityItemViewModel into six child
 * views: a selection icon, a picture, a badge, a clickable area, and name and price texts. Changes
 * arrive as bits in mDirtyFlags, set by setViewModel, invalidateAll and three observer callbacks
 * routed through onFieldChange. requestRebind later runs executeBindings, which swaps the flags to
 * zero and reads only the model parts whose bits are set. It then re-registers observers on what
 * it read and writes only the matching views. Flag updates are made under the instance lock.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.telteria.live.R;
import com.telteria.live.bean.entity.UserGoodsListBean;

public class MyCommodityItemBindingImpl extends MyCommodityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        includedLayouts = null;
    }

    @Nullable
    private static final android.util.SparseIntArray viewIdsArray;

    static {
        viewIdsArray = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView selectImage;
    @NonNull
    private final com.telteria.live.view.RoundAngleImageView goodsPicture;
    @NonNull
    private final android.widget.TextView topBadge;
    @NonNull
    private final android.widget.RelativeLayout clickLayout;
    @NonNull
    private final android.widget.TextView goodsNameText;
    @NonNull
    private final android.widget.TextView goodsPriceText;
    /**
     * Bit map: 0x1 goodsField's value changed, 0x2 selectedState changed, 0x4 the goods bean
     * itself notified, 0x8 new view model, 0x10 full invalidate; the initial -1 marks everything
     * dirty until the constructor narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public MyCommodityItemBindingImpl(
            @Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // viewIdsArray is null, so mapBindings fills all seven slots from binding tags alone.
        this(
                bindingComponent,
                root,
                android.databinding.ViewDataBinding.mapBindings(
                        bindingComponent, root, 7, includedLayouts, viewIdsArray));
    }

    private MyCommodityItemBindingImpl(
            android.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Three observed slots: 0 goodsField, 1 selectedState, 2 the bean read from goodsField;
        // onFieldChange dispatches on the same numbers.
        super(bindingComponent, root, 3);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker mapBindings matched on.
        this.rootLayout.setTag(null);
        this.selectImage = (android.widget.ImageView) bindings[1];
        this.selectImage.setTag(null);
        this.goodsPicture = (com.telteria.live.view.RoundAngleImageView) bindings[2];
        this.goodsPicture.setTag(null);
        this.topBadge = (android.widget.TextView) bindings[3];
        this.topBadge.setTag(null);
        this.clickLayout = (android.widget.RelativeLayout) bindings[4];
        this.clickLayout.setTag(null);
        this.goodsNameText = (android.widget.TextView) bindings[5];
        this.goodsNameText.setTag(null);
        this.goodsPriceText = (android.widget.TextView) bindings[6];
        this.goodsPriceText.setTag(null);
        setRootTag(root);

        // Sets the flags to 0x10 and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout takes; other ids return false.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.CommodityItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.CommodityItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 falls inside the 0x18, 0x1d and 0x1a masks, so a new model refreshes the
            // commands, the goods views and the selection icon.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that property 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity(
                        (android.databinding.ObservableField<com.telteria.live.bean.entity.UserGoodsListBean>) object, fieldId);
            case 1:
                return onChangeViewModelIsItemSelect(
                        (android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelEntityGet(
                        (com.telteria.live.bean.entity.UserGoodsListBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(
            android.databinding.ObservableField<UserGoodsListBean> ViewModelEntity, int fieldId) {
        // Only notifications with fieldId 0 mark the goods views dirty; any other fieldId returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsItemSelect(
            android.databinding.ObservableInt ViewModelIsItemSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntityGet(
            com.telteria.live.bean.entity.UserGoodsListBean viewModelEntityGet, int fieldId) {
        // A fieldId-0 notification from the bean sets 0x4, which lies in the 0x1d mask, so name,
        // price, picture and badge are recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a change arriving during the
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.telteria.live.bean.entity.UserGoodsListBean> viewModelEntity = null;
        BindingCommand viewModelToggleCommand = null;
        android.databinding.ObservableInt viewModelIsItemSelect = null;
        android.graphics.drawable.Drawable viewModelIsItemSelectGetViewImageViewImageViewCommodityUncheckImageViewImageViewCommoditySelectedImageViewDrawableImageViewCommodityUncheckDrawableImageViewCommoditySelected =
                null;
        java.lang.String viewModelEntityGetGoodsName = null;
        int viewModelEntityGetTopFlag = 0;
        boolean viewModelEntityGetTopFlagGetViewGONE = false;
        int topBadgeandroidVISIBLEandroidGONE = 0;
        int viewModelIsItemSelectGet = 0;
        boolean viewModelIsItemSelectGetIsZero = false;
        com.telteria.live.bean.entity.UserGoodsListBean viewModelEntityGet = null;
        java.lang.String viewModelEntityGetGoodsPrice = null;
        java.lang.String viewModelEntityGetGoodsPicture = null;
        BindingCommand viewModelEditCommand = null;
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        com.telteria.live.model.CommodityItemViewModel viewModel = mViewModel;

        // 0x1f covers all five input bits; nothing is read when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Commands depend only on the model reference, so only 0x8 or 0x10 reload them.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.toggleCommand
                    viewModelToggleCommand = viewModel.toggleCommand;
                    // read ViewModel.editCommand
                    viewModelEditCommand = viewModel.editCommand;
                }
            }
            // Runs for 0x1, 0x4, 0x8 or 0x10 but not 0x2, so toggling selection alone leaves the
            // goods views untouched.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.goodsField
                    viewModelEntity = viewModel.goodsField;
                }
                // Moves the slot-0 listener to the current goodsField; a null field leaves the
                // slot with no listener.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read ViewModel.goodsField.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // Observes the bean itself in slot 2, so edits to it reach
                // onChangeViewModelEntityGet even when goodsField keeps the same reference.
                updateRegistration(2, viewModelEntityGet);


                // With no model, field or bean, the strings stay null and topFlag stays 0, which
                // later hides the badge.
                if (viewModelEntityGet != null) {
                    // read ViewModel.goodsField.get().goodsName
                    viewModelEntityGetGoodsName = viewModelEntityGet.getGoodsName();
                    // read ViewModel.goodsField.get().topFlag
                    viewModelEntityGetTopFlag = viewModelEntityGet.getTopFlag();
                    // read ViewModel.goodsField.get().goodsPrice
                    viewModelEntityGetGoodsPrice = viewModelEntityGet.getGoodsPrice();
                    // read ViewModel.goodsField.get().goodsPicture
                    viewModelEntityGetGoodsPicture = viewModelEntityGet.getGoodsPicture();
                }
                // read ViewModel.goodsField.get().topFlag == 0
                viewModelEntityGetTopFlagGetViewGONE = (((viewModelEntityGetTopFlag) == (0))) ? true : false;


                if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModelEntityGetTopFlagGetViewGONE) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read ViewModel.goodsField.get().topFlag == 0 ? View.GONE : View.VISIBLE
                topBadgeandroidVISIBLEandroidGONE = ((viewModelEntityGetTopFlagGetViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for 0x2, 0x8 or 0x10. Example: selectedState.set(1) sets 0x2; 0x2 & 0x1a is
            // nonzero while 0x2 & 0x18 and 0x2 & 0x1d are zero, so only the icon is rebuilt, here
            // as commodity_selected.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.selectedState
                    viewModelIsItemSelect = viewModel.selectedState;
                }
                updateRegistration(1, viewModelIsItemSelect);


                if (viewModelIsItemSelect != null) {
                    // read ViewModel.selectedState.get()
                    viewModelIsItemSelectGet = viewModelIsItemSelect.get();
                }


                // read ViewModel.selectedState.get() == 0
                viewModelIsItemSelectGetIsZero = viewModelIsItemSelectGet == 0;

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelIsItemSelectGetIsZero) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // A selectedState of 0, including the default when the model or field is null,
                // picks commodity_uncheck; any other value picks commodity_selected.
                viewModelIsItemSelectGetViewImageViewImageViewCommodityUncheckImageViewImageViewCommoditySelectedImageViewDrawableImageViewCommodityUncheckDrawableImageViewCommoditySelected = viewModelIsItemSelectGetIsZero
                        ? getDrawableFromResource(this.selectImage, R.drawable.commodity_uncheck)
                        : getDrawableFromResource(this.selectImage, R.drawable.commodity_selected);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectImage, viewModelIsItemSelectGetViewImageViewImageViewCommodityUncheckImageViewImageViewCommoditySelectedImageViewDrawableImageViewCommodityUncheckDrawableImageViewCommoditySelected);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.onClickCommand(
                    this.selectImage,
                    viewModelToggleCommand,
                    false);
            BindingAdapters.onClickCommand(
                    this.clickLayout,
                    viewModelEditCommand,
                    false);
        }
        // All four goods views are written together because they share one dirty mask; a null bean
        // clears both texts and hides the badge.
        if ((dirtyFlags & 0x1dL) != 0) {

            ImageBindingAdapter.setImageUri(
                    this.goodsPicture, viewModelEntityGetGoodsPicture);
            this.topBadge.setVisibility(topBadgeandroidVISIBLEandroidGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, viewModelEntityGetGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPriceText, viewModelEntityGetGoodsPrice);
        }
    }
}
