/*
 * Binds one room row from a view model holding four observables. Three ints are applied as
 * visibilities of three image views, and a room entity's picture URL, title and count text fill an
 * oval image and two texts; the row root gets the click command. Each observable has its own local
 * slot and dirty bit. Each view group has a mask combining its bit with the model bit 0x10 and the
 * invalidate bit 0x20. executeBindings takes and clears the bits under the lock and updates only
 * groups whose mask matches, so a change in one observable touches only its own views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.bean.entity.queryRecommendSongRoomEntity;

public class RecommendRoomItemBinding extends RecommendRoomBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.telteria.live.customView.OvalImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty bits: 0x1 ispsw, 0x2 psw, 0x4 money, 0x8 entity, 0x10 viewModel, 0x20 invalidate all
    private long mDirtyFlags = -1L;

    public RecommendRoomItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: index 0 is the root, 1 the oval image, 2 to 4 the three image
        // views driven by visibility, and 5 and 6 the texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    private RecommendRoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four slots: 0 containerVisibility, 1 lockVisibility, 2 priceVisibility and 3 roomInfo,
        // each matched by a case in onFieldChange.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x20 belongs to every mask used below (0x30, 0x31, 0x32, 0x34, 0x38), so a
                    // full invalidation rereads and reapplies all four observables and the click
                    // command.
                    mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.KtvRoomItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.KtvRoomItemViewModel ViewModel) {
        // Raising 0x10 also selects every group, since each mask contains it. A null model
        // therefore sets all three visibilities to 0 and passes null to the image adapter and both
        // texts on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler and so the dirty bit: slot 0 gives 0x1, 1 gives 0x2, 2
        // gives 0x4 and 3 gives 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIspsw((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPsw((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMoney((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.entity.queryRecommendSongRoomEntity.SongRoomInfoListBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts to field id 0 only; any other id returns false and sets no
     * bit.
     */
    private boolean onChangeViewModelIspsw(android.databinding.ObservableInt ViewModelIspsw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPsw(android.databinding.ObservableInt ViewModelPsw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(android.databinding.ObservableInt ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.entity.queryRecommendSongRoomEntity.SongRoomInfoListBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshot and reset happen together under the lock, so a bit raised by a change
            // during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityRoomIdCountText = null;
        // The ints start at 0, which is View.VISIBLE, so a missing model or observable makes the
        // matching image view visible when its group is applied.
        int viewModelMoney = 0;
        java.lang.String viewModelEntityTitle = null;
        queryRecommendSongRoomEntity.SongRoomInfoListBean viewModelEntity = null;
        int viewModelPsw = 0;
        int viewModelIspsw = 0;
        BindingCommand viewModelClickCommand = null;
        com.telteria.live.model.KtvRoomItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityPicUrl = null;
        android.databinding.ObservableField<com.telteria.live.bean.entity.queryRecommendSongRoomEntity.SongRoomInfoListBean> viewModelEntityJavaLangObjectNullViewModelEntity = null;
        android.databinding.ObservableInt viewModelPswJavaLangObjectNullViewModelPsw = null;
        android.databinding.ObservableInt viewModelMoneyJavaLangObjectNullViewModelMoney = null;
        android.databinding.ObservableInt viewModelIspswJavaLangObjectNullViewModelIspsw = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the container bit plus the model and invalidate bits. With flags 0x2 from a
            // lockVisibility change, this block is skipped and viewModelIspsw stays 0. The 0x31
            // test at the end is skipped too, so mboundView2 keeps its visibility.
            if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    viewModelIspswJavaLangObjectNullViewModelIspsw = viewModel.containerVisibility;
                }
                // Registering here keeps slot 0 on the current model's containerVisibility; a null
                // observable drops the listener from the previous one.
                updateRegistration(0, viewModelIspswJavaLangObjectNullViewModelIspsw);


                if (viewModelIspswJavaLangObjectNullViewModelIspsw != null) {
                    viewModelIspsw = viewModelIspswJavaLangObjectNullViewModelIspsw.get();
                }
            }
                // The click command is reread only when the model itself changed or all was
                // invalidated, as no observable carries it.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        viewModelPswJavaLangObjectNullViewModelPsw = viewModel.lockVisibility;
                    }
                    updateRegistration(1, viewModelPswJavaLangObjectNullViewModelPsw);


                    if (viewModelPswJavaLangObjectNullViewModelPsw != null) {
                        viewModelPsw = viewModelPswJavaLangObjectNullViewModelPsw.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        viewModelMoneyJavaLangObjectNullViewModelMoney = viewModel.priceVisibility;
                    }
                    updateRegistration(2, viewModelMoneyJavaLangObjectNullViewModelMoney);


                    if (viewModelMoneyJavaLangObjectNullViewModelMoney != null) {
                        viewModelMoney = viewModelMoneyJavaLangObjectNullViewModelMoney.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        viewModelEntityJavaLangObjectNullViewModelEntity = viewModel.roomInfo;
                    }
                    // Slot 3 follows the current roomInfo field; the entity's strings are read
                    // only when its value is non-null and otherwise stay null.
                    updateRegistration(3, viewModelEntityJavaLangObjectNullViewModelEntity);


                    if (viewModelEntityJavaLangObjectNullViewModelEntity != null) {
                        viewModelEntity = viewModelEntityJavaLangObjectNullViewModelEntity.get();
                    }


                    if (viewModelEntity != null) {
                        viewModelEntityPicUrl = viewModelEntity.getPicUrl();
                        viewModelEntityRoomIdCountText = viewModelEntity.getRoomIdCountText();
                        viewModelEntityTitle = viewModelEntity.getTitle();
                    }
            }
        }
        // Example: priceVisibility changes, so flags are 0x4; only 0x4 & 0x34 is nonzero, so of
        // all the updates below only mboundView4's visibility is set.
        if ((dirtyFlags & 0x30L) != 0) {

                BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // The image adapter and both texts receive null when no entity value exists.
                ImageBindingAdapter.setImageUri(this.mboundView1, viewModelEntityPicUrl);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityTitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityRoomIdCountText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                this.mboundView2.setVisibility(viewModelIspsw);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                this.mboundView3.setVisibility(viewModelPsw);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                this.mboundView4.setVisibility(viewModelMoney);
        }
    }
}
