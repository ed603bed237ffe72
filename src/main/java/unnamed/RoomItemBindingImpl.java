/*
 * Binds one recommended-room card to a RecommendRoomItemViewModel. It watches four observables:
 * three ObservableInt values that set the visibility of three image views, and the roomInfo field
 * whose entity supplies the cover image, title, location, online-member text and anchor type. Each
 * observable has its own dirty bit and mask, so a change to one rewrites only its own views, while
 * a new view model (0x10) or invalidateAll (0x20) rewrites them all. Changes OR bits into
 * mDirtyFlags and request a rebind, and executeBindings takes and clears the bits under the lock
 * before applying them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RoomItemBindingImpl extends HomeRecommedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root of the card; it receives the click command.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final com.telteria.live.customView.OvalImageView mboundView1;
    /**
     * mboundView2 to mboundView4 take only visibility, from containerVisibility, lockVisibility
     * and priceVisibility in that order.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shown or hidden by the anchor type; no text is set on it here.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    // pending rebind bits: 0x1-0x8 observed view-model fields, 0x10 the view model, 0x20 everything
    private long mDirtyFlags = -1L;

    public RoomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots fill bindings[0] to bindings[8], in the order of the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RoomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, ids 0 to 3, which match the updateRegistration calls and the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telteria.live.customView.OvalImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is in every mask tested in executeBindings (0x30, 0x31, 0x32, 0x34, 0x38 and 0x3f), so
     * this one bit rewrites the whole card.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings clears the flags, including the starting -1
        // before the constructor's invalidateAll replaces it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.RecommendRoomItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is included in each per-observable mask, so a new view model rereads and
     * re-registers all four observables. A null view model leaves every text null and each of the
     * three visibilities at 0, which is View.VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.telteria.live.model.RecommendRoomItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The unchecked casts rely on the registration order in executeBindings: slot 0
     * containerVisibility, slot 1 lockVisibility and slot 2 priceVisibility, all ObservableInt,
     * and slot 3 roomInfo.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIspsw((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPsw((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMoney((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.entity.HomeConstantEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its own bit (0x1, 0x2, 0x4 and 0x8 for slots 0 to 3) only for
     * fieldId 0, and otherwise returns false without a rebind.
     */
    private boolean onChangeViewModelIspsw(android.databinding.ObservableInt ViewModelIspsw, int fieldId) {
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
    private boolean onChangeViewModelPsw(android.databinding.ObservableInt ViewModelPsw, int fieldId) {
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
    private boolean onChangeViewModelMoney(android.databinding.ObservableInt ViewModelMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.entity.HomeConstantEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a change during the pass schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityTitle = null;
        int viewModelEntityAnchorType = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIspswGet = 0;
        boolean viewModelEntityAnchorTypeInt0 = false;
        com.telteria.live.model.RecommendRoomItemViewModel viewModel = this.viewModel;
        com.telteria.live.bean.entity.HomeConstantEntity viewModelEntityGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPswGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMoneyGet = 0;
        android.databinding.ObservableField<com.telteria.live.bean.entity.HomeConstantEntity> viewModelEntity = null;
        int viewModelEntityAnchorTypeInt1 = 0;
        android.databinding.ObservableInt viewModelIspsw = null;
        java.lang.String viewModelEntityCoverImage = null;
        android.databinding.ObservableInt viewModelPsw = null;
        java.lang.String viewModelEntityOnlineMembers = null;
        java.lang.String viewModelEntityLocation = null;
        android.databinding.ObservableInt viewModelMoney = null;
        BindingCommand viewModelClickCommand = null;

        // 0x3f covers bits 0x1 to 0x20; each inner block tests its own observable's bit together
        // with 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerVisibility
                        viewModelIspsw = viewModel.containerVisibility;
                    }
                    // Registering on each pass moves the listener to the observable held by the
                    // current view model.
                    updateRegistration(0, viewModelIspsw);


                    // If the view model or the observable is null, the value stays 0, which
                    // setVisibility treats as View.VISIBLE.
                    if (viewModelIspsw != null) {
                        // read viewModel.containerVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIspswGet = viewModelIspsw.get();
                    }
            }
            // The click command depends only on the view model, so its mask 0x30 omits the four
            // observable bits.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lockVisibility
                        viewModelPsw = viewModel.lockVisibility;
                    }
                    updateRegistration(1, viewModelPsw);


                    if (viewModelPsw != null) {
                        // read viewModel.lockVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPswGet = viewModelPsw.get();
                    }
            }
            // Example: priceVisibility.set(8) sets only 0x4, so of these blocks only the 0x34 one
            // runs and only mboundView4 is hidden; the other views keep what they had.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceVisibility
                        viewModelMoney = viewModel.priceVisibility;
                    }
                    updateRegistration(2, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.priceVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMoneyGet = viewModelMoney.get();
                    }
            }
            // roomInfo is reread when its ObservableField reports a new value (0x8); only the
            // field is registered, not anything inside the entity.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomInfo
                        viewModelEntity = viewModel.roomInfo;
                    }
                    updateRegistration(3, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.roomInfo.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // With no room entity, the strings stay null and anchorType stays 0.
                    if (viewModelEntityGet != null) {
                        // read viewModel.roomInfo.get().getAnchorType()
                        viewModelEntityAnchorType = viewModelEntityGet.getAnchorType();
                        // read viewModel.roomInfo.get().getCoverImage()
                        viewModelEntityCoverImage = viewModelEntityGet.getCoverImage();
                        // read viewModel.roomInfo.get().getOnlineMembers()
                        viewModelEntityOnlineMembers = viewModelEntityGet.getOnlineMembers();
                        // read viewModel.roomInfo.get().getTitle()
                        viewModelEntityTitle = viewModelEntityGet.getTitle();
                        // read viewModel.roomInfo.get().getLocation()
                        viewModelEntityLocation = viewModelEntityGet.getLocation();
                    }

                    // Example: anchorType 0, which is also the value when roomInfo is empty, gives
                    // 8 (View.GONE) for mboundView5; anchorType 2 gives 0 (View.VISIBLE).
                    viewModelEntityAnchorTypeInt0 = ((viewModelEntityAnchorType) == (0));

                if (((dirtyFlags & 0x38L) != 0)) {
                    if (viewModelEntityAnchorTypeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // anchor type 0 hides the label, any other type shows it
                    viewModelEntityAnchorTypeInt1 = ((viewModelEntityAnchorTypeInt0) ? (8) : (0));
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        // The cover image, label visibility and three texts all come from roomInfo, so they share
        // mask 0x38.
        if ((dirtyFlags & 0x38L) != 0) {

            ImageBindingAdapter.setImageUri(this.mboundView1, viewModelEntityCoverImage);
            this.mboundView5.setVisibility(viewModelEntityAnchorTypeInt1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEntityOnlineMembers);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The ObservableInt value is passed straight to setVisibility, so containerVisibility,
            // lockVisibility and priceVisibility must hold View.VISIBLE, View.INVISIBLE or
            // View.GONE.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIspswGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPswGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMoneyGet);
        }
    }
}
