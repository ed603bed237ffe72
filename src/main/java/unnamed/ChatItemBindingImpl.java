/*
 * Binds one chat-room list item: a ChatRoomItemModel supplies the click command, three integer
 * visibility flags and an observable room record whose title, member count and head image URL fill
 * the row. Each observable owns one of four observer slots, and its own dirty bit, 0x1 to 0x8. Bit
 * 0x10 marks a new view model and 0x20 a full invalidation. executeBindings takes and clears the
 * bits under the lock, then rereads and applies only the groups whose mask overlaps them. A change
 * to one flag therefore updates only its icon, while a new view model refreshes everything.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ChatItemBindingImpl extends ChatItemBinding {

    /**
     * Both stay null: no included layouts and no views that are found only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final com.telteria.live.customView.OvalImageView roomHeadImage;
    @NonNull
    private final android.widget.ImageView ispswIcon;
    @NonNull
    private final android.widget.ImageView pswIcon;
    @NonNull
    private final android.widget.ImageView moneyIcon;
    @NonNull
    private final android.widget.TextView roomTitleText;
    @NonNull
    private final android.widget.TextView roomMemberCountText;

    public ChatItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots hold the root, the clickable item layout, the head image, three icons
        // and two texts, in the index order cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields give the observer slots 0 to 3 that executeBindings registers for
        // lockVisible, passwordVisible, chargeVisible and roomState.
        super(bindingComponent, root, 4
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each tag is cleared once mapBindings has located its view, leaving the tag free for
        // other use.
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.roomHeadImage = (com.telteria.live.customView.OvalImageView) bindings[2];
        this.roomHeadImage.setTag(null);
        this.ispswIcon = (android.widget.ImageView) bindings[3];
        this.ispswIcon.setTag(null);
        this.pswIcon = (android.widget.ImageView) bindings[4];
        this.pswIcon.setTag(null);
        this.moneyIcon = (android.widget.ImageView) bindings[5];
        this.moneyIcon.setTag(null);
        this.roomTitleText = (android.widget.TextView) bindings[6];
        this.roomTitleText.setTag(null);
        this.roomMemberCountText = (android.widget.TextView) bindings[7];
        this.roomMemberCountText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 falls inside every mask in executeBindings, so a full invalidation
                // rereads and reapplies all values.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.ChatRoomItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.ChatRoomItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every group mask (0x31, 0x32, 0x34, 0x38, 0x30), so a new model
            // refreshes every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIspsw((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPsw((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMoney((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.entity.selectChatroomListEntity.SysChatRoomListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIspsw(android.databinding.ObservableInt ViewModelIspsw, int fieldId) {
        // Only fieldId 0 marks this flag dirty; returning true lets the base class request a
        // rebind, and the same pattern holds for the three handlers below.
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
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.entity.selectChatroomListEntity.SysChatRoomListBean> ViewModelEntity, int fieldId) {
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
            // Taking and zeroing the bits in one locked step keeps changes that arrive during the
            // bind for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityRoomMemberCount = null;
        android.databinding.ObservableInt viewModelPsw = null;
        int viewModelMoneyGet = 0;
        int viewModelPswGet = 0;
        java.lang.String viewModelEntityRoomTitle = null;
        android.databinding.ObservableField<com.telteria.live.bean.entity.selectChatroomListEntity.SysChatRoomListBean> viewModelEntity = null;
        com.telteria.live.bean.entity.selectChatroomListEntity.SysChatRoomListBean viewModelEntityGet = null;
        android.databinding.ObservableInt viewModelMoney = null;
        // Every value starts as null or 0, so a missing model or observable leaves its defaults to
        // be applied below.
        com.telteria.live.model.ChatRoomItemModel viewModel = mViewModel;
        java.lang.String viewModelEntityRoomHeadUrl = null;
        BindingCommand viewModelItemClick = null;
        int viewModelIspswGet = 0;
        android.databinding.ObservableInt viewModelIspsw = null;
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is the lockVisible bit plus the model and full-invalidation bits.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lockVisible
                    viewModelIspsw = viewModel.lockVisible;
                }
                // Registering null when the model is absent drops the previous observer in slot 0.
                updateRegistration(0, viewModelIspsw);

                if (viewModelIspsw != null) {
                    // read viewModel.lockVisible.get()
                    viewModelIspswGet = viewModelIspsw.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enterCommand
                    viewModelItemClick = viewModel.enterCommand;
                }
            }
            // Example: a passwordVisible change sets only 0x2. 0x2 & 0x31, 0x34 and 0x38 are zero,
            // so those groups are skipped, and only this group rereads and resets pswIcon.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPsw = viewModel.passwordVisible;
                }
                updateRegistration(1, viewModelPsw);

                if (viewModelPsw != null) {
                    // read viewModel.passwordVisible.get()
                    viewModelPswGet = viewModelPsw.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.chargeVisible
                    viewModelMoney = viewModel.chargeVisible;
                }
                updateRegistration(2, viewModelMoney);

                if (viewModelMoney != null) {
                    // read viewModel.chargeVisible.get()
                    viewModelMoneyGet = viewModelMoney.get();
                }
            }
            // A change inside the room record object is not observed here; only replacing the
            // ObservableField's value, or a new model, sets 0x8.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.roomState
                    viewModelEntity = viewModel.roomState;
                }
                updateRegistration(3, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.roomState.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                // If the record is null, the three strings stay null and are still passed to the
                // image and text adapters below.
                if (viewModelEntityGet != null) {
                    // read viewModel.roomState.roomMemberCount
                    viewModelEntityRoomMemberCount = viewModelEntityGet.getRoomMemberCount();
                    // read viewModel.roomState.roomTitle
                    viewModelEntityRoomTitle = viewModelEntityGet.getRoomTitle();
                    // read viewModel.roomState.roomHeadUrl
                    viewModelEntityRoomHeadUrl = viewModelEntityGet.getRoomHeadUrl();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The click command is rebound only for a new model or a full invalidation, since it
            // is a plain field with no observer.
            BindingAdapters.onClickCommand(this.itemLayout, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageBindingAdapter.setImageUri(this.roomHeadImage, viewModelEntityRoomHeadUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomTitleText, viewModelEntityRoomTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomMemberCountText, viewModelEntityRoomMemberCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The integer is passed straight to setVisibility, so the model must hold View
            // visibility constants; with no model or observable it stays 0, which is View.VISIBLE.
            this.ispswIcon.setVisibility(viewModelIspswGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.pswIcon.setVisibility(viewModelPswGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.moneyIcon.setVisibility(viewModelMoneyGet);
        }
    }
    /**
     * Bits follow the mapping below; the all-ones start is replaced by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lockVisible
        flag 1 (0x2L): viewModel.passwordVisible
        flag 2 (0x4L): viewModel.chargeVisible
        flag 3 (0x8L): viewModel.roomState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
