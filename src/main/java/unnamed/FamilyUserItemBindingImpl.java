/*
 * Connects a FamilyMemberItemModel to the family-member row. It finds nine views once; on each
 * rebind it copies the head image, level, mount image, name and member tip out of the model's info
 * field and wires two click commands. Changes are recorded as bits in mDirtyFlags under this
 * object's lock. Setting the model, invalidating everything, or a change inside info each sets a
 * bit and asks for a rebind. executeBindings later takes the bits, clears them, and updates only
 * the views those bits cover.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.R;

public class FamilyUserItemBindingImpl extends FamilyUserItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag, and the value is their
        // slot in the bindings array. left_v lands in slot 7 (badgeLayout) and user_status in slot
        // 8 (statusText).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_v, 7);
        sViewsWithIds.put(R.id.user_status, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FamilyUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree into a nine-slot array. Slot 0 holds the root LinearLayout,
        // slots 1 to 6 the views carrying binding tags, and slots 7 and 8 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FamilyUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, slot 0, which is used for viewModel.info.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Views located through binding tags have those tags cleared once mapped. badgeLayout and
        // statusText were found by id, so their tags are left as they are.
        this.headImage.setTag(null);
        this.profileLayout.setTag(null);
        this.levelText.setTag(null);
        this.mountsImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText.setTag(null);
        this.memberTipText.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh and falls under both the 0x7 and 0x6 masks, so the
                // data views and the click handlers are all rebound. Assigning the value, rather
                // than OR-ing it in, also replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due. The lock matches the one every writer
            // of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable, and it is also the property id that setViewModel sends
        // to notifyPropertyChanged. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.FamilyMemberItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.FamilyMemberItemModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, which rebinds both the info-driven views and the click
            // commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot executeBindings registers for viewModel.info, so the cast
                // matches what was registered there.
                return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.entity.FamilyUserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.entity.FamilyUserEntity> ViewModelEntity, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports on set. Only that id
        // sets bit 0x1, and returning true tells the base class to schedule a rebind.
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telteria.live.model.FamilyMemberItemModel viewModel = this.viewModel;
        int viewModelEntityMemberType = 0;
        java.lang.String viewModelEntityMemberTip = null;
        ClickCommand viewModelClickCommand = null;
        java.lang.String viewModelEntityHeadUrl = null;
        ClickCommand viewModelHeadClickCommand = null;
        java.lang.String viewModelEntityMounts = null;
        android.databinding.ObservableField<com.telteria.live.bean.entity.FamilyUserEntity> viewModelEntity = null;
        com.telteria.live.bean.entity.FamilyUserEntity viewModelEntityGet = null;
        boolean viewModelEntityMemberTypeEqualsOLDer = false;
        java.lang.String viewModelEntityUserName = null;
        java.lang.String viewModelEntityUserLevel = null;
        int viewModelEntityMemberTypeEqualsOLDerGoneViewVISIBLE = 0;

        // The 0x7 mask covers any of: info changed (0x1), model set (0x2) or full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


            // Click commands depend only on the model object, so a pass caused by an info change
            // alone (0x1) skips re-reading them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.headClickCommand
                    viewModelHeadClickCommand = viewModel.headClickCommand;
                }
            }


                if (viewModel != null) {
                    // read viewModel.info
                    viewModelEntity = viewModel.info;
                }
                // Starts listening to the current info field and drops the listener on any earlier
                // one. When the model or info is null, no field is observed.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.info.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no entity, every string stays null and memberType stays 0.
                if (viewModelEntityGet != null) {
                    // read viewModel.info.get().memberTip
                    viewModelEntityMemberTip = viewModelEntityGet.getMemberTip();
                    // read viewModel.info.get().memberType
                    viewModelEntityMemberType = viewModelEntityGet.getMemberType();
                    // read viewModel.info.get().userName
                    viewModelEntityUserName = viewModelEntityGet.getUserName();
                    // read viewModel.info.get().headUrl
                    viewModelEntityHeadUrl = viewModelEntityGet.getHeadUrl();
                    // read viewModel.info.get().userLevel
                    viewModelEntityUserLevel = viewModelEntityGet.getUserLevel();
                    // read viewModel.info.get().mounts
                    viewModelEntityMounts = viewModelEntityGet.getMounts();
                }


                // read viewModel.info.get().memberType == 0
                viewModelEntityMemberTypeEqualsOLDer = (viewModelEntityMemberType) == (0);
            // The tip's visibility below becomes GONE when memberType is 0 and VISIBLE otherwise.
            // For example, memberType 2 shows the tip, while a missing entity leaves memberType at
            // 0 and hides it.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityMemberTypeEqualsOLDer) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.info.get().memberType == 0 ? View.GONE : View.VISIBLE
                viewModelEntityMemberTypeEqualsOLDerGoneViewVISIBLE = ((viewModelEntityMemberTypeEqualsOLDer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every pass under 0x7 rewrites the texts and images, so when there is no model or no
        // entity, null strings are handed to the adapters.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.setImageUri(this.headImage, viewModelEntityHeadUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, viewModelEntityUserLevel);
            ImageBindingAdapter.setImageUri(this.mountsImage, viewModelEntityMounts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelEntityUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberTipText, viewModelEntityMemberTip);
            this.memberTipText.setVisibility(viewModelEntityMemberTypeEqualsOLDerGoneViewVISIBLE);
        }
        // Click commands are re-applied only when the model itself changed or on a full refresh.
        // The head image and the profile area each get their own command.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommand(this.headImage, viewModelHeadClickCommand, false);
            BindingAdapters.onClickCommand(this.profileLayout, viewModelClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
