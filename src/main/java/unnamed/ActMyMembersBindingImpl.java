/*
 * Keeps the members screen in step with a MyMembersModel by watching the selected goods, the VIP
 * info and the benefit list. Each change sets one bit in mDirtyFlags, and executeBindings then
 * copies the names, price, level, expiry date, avatar and list adapter into the views. Click
 * commands and the toolbar's model follow only a new model or a full pass. The included toolbar
 * binding shares invalidation, pending-work checks, lifecycle owner and the final rebind with this
 * one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.R;

public class ActMyMembersBindingImpl extends ActMyMembersBinding {

    /**
     * The toolbar include fills slot 8 of the 11-slot bindings array, under the root in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] { R.layout.layout_toolbar});
        // members_time and members_view have no binding tags, so mapBindings finds them by id and
        // puts them in slots 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.members_time, 9);
        sViewsWithIds.put(R.id.members_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView membersTitle;
    @NonNull
    private final android.widget.TextView membersTitleName;
    @NonNull
    private final android.widget.TextView memebersTimeName;
    @NonNull
    private final android.widget.TextView membersViewName;
    @NonNull
    private final android.widget.TextView membersViewTv;
    /**
     * Bits: 0x1 selectedGoods changed, 0x2 vipInfo changed, 0x4 benefitItems changed, 0x8 model
     * replaced, 0x10 full pass. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActMyMembersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and fills the 11 slots that the private constructor
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActMyMembersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the registration slots 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (RecyclerView) bindings[7]
            );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[8];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.membersTitle = (android.widget.TextView) bindings[2];
        this.membersTitle.setTag(null);
        this.membersTitleName = (android.widget.TextView) bindings[3];
        this.membersTitleName.setTag(null);
        this.memebersTimeName = (android.widget.TextView) bindings[4];
        this.memebersTimeName.setTag(null);
        this.membersViewName = (android.widget.TextView) bindings[5];
        this.membersViewName.setTag(null);
        this.membersViewTv = (android.widget.TextView) bindings[6];
        this.membersViewTv.setTag(null);
        // Tags are cleared on the tag-located views; the two id-located views in slots 9 and 10
        // are left as they are.
        this.membersViewSig.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone falls under every mask in executeBindings, so one full pass refreshes
                // all views and installs the grid layout manager.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated with it, since executeBindingsOn at the end of each pass
        // decides its work from its own flags.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work counts as pending here because this binding runs it at the end of each
        // pass.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the one this layout takes; other ids return false without touching
        // state.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.MyMembersModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.MyMembersModel ViewModel) {
        // Setting the model marks 0x8, which reaches the 0x18, 0x1c, 0x19 and 0x1a masks, so
        // everything except the layout manager is reread.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers are told first, then requestRebind schedules a pass rather than binding at
        // once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 for selectedGoods, 1 for vipInfo, 2 for
        // benefitItems. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.RechargeGoodsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelVip((android.databinding.ObservableField<com.telteria.live.model.VipInfoBean>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.telteria.live.model.PrivilegeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.RechargeGoodsBean> ViewModelEntity, int fieldId) {
        // A new selectedGoods value sets 0x1, refreshing just the price and buy-name texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVip(android.databinding.ObservableField<com.telteria.live.model.VipInfoBean> ViewModelVip, int fieldId) {
        // A new vipInfo value sets 0x2, refreshing the name, level, expiry date and avatar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.telteria.live.model.PrivilegeItemViewModel> ViewModelObservableList, int fieldId) {
        // List changes arrive with fieldId 0, so adding or removing benefit items sets 0x4 and
        // rebinds the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so changes during the pass set new bits and
        // schedule another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    com.telteria.live.model.MyMembersModel viewModel = mViewModel;
    java.lang.String viewModelVipLoseDate = null;
    android.databinding.ObservableField<com.telteria.live.bean.RechargeGoodsBean> viewModelEntity = null;
    com.telteria.live.model.VipInfoBean viewModelVipGet = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.telteria.live.model.PrivilegeItemViewModel> viewModelItemBinding = null;
    java.lang.String viewModelVipHeadUrl = null;
    android.databinding.ObservableList<com.telteria.live.model.PrivilegeItemViewModel> viewModelObservableList = null;
    java.lang.String viewModelEntityBuyName = null;
    android.databinding.ObservableField<com.telteria.live.model.VipInfoBean> viewModelVip = null;
    java.lang.String viewModelEntityGoodsPriceText = null;
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.telteria.live.model.PrivilegeItemViewModel> viewModelAdapter = null;
    BindingCommand viewModelActAdapter = null;
    com.telteria.live.bean.RechargeGoodsBean viewModelEntityGet = null;
    java.lang.String viewModelVipUserLevel = null;
    BindingCommand viewModelActChooseLeftIntoCommand = null;
    java.lang.String viewModelVipUserName = null;

        if ((dirtyFlags & 0x1fL) != 0) {
        // Commands are read only for a new model or a full pass; with no model they stay null and
        // clear the click handlers.
        if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
            viewModelActAdapter = viewModel.refreshCommand;
            viewModelActChooseLeftIntoCommand = viewModel.videoAuthorCommand;
        }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.benefitItems, itemBinding and adapter
                        viewModelObservableList = viewModel.benefitItems;
                        viewModelItemBinding = viewModel.benefitItemBinding;
                        viewModelAdapter = viewModel.benefitAdapter;
                    }
                    // Moves list observation to the current benefitItems, or drops it when there
                    // is no model.
                    updateRegistration(2, viewModelObservableList);
            }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedGoods
                        viewModelEntity = viewModel.selectedGoods;
                    }
                    // Slot 0 now follows the current selectedGoods field, or nothing when there is
                    // no model.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.selectedGoods.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }

                    // If no goods are selected, both texts stay null and the two text views are
                    // cleared.
                    if (viewModelEntityGet != null) {
                        // read viewModel.selectedGoods.get().buyName
                        viewModelEntityBuyName = viewModelEntityGet.getBuyName();
                        // read viewModel.selectedGoods.get().goodsPriceText
                        viewModelEntityGoodsPriceText = viewModelEntityGet.getGoodsPriceText();
                    }
            }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipInfo
                        viewModelVip = viewModel.vipInfo;
                    }
                    updateRegistration(1, viewModelVip);


                    if (viewModelVip != null) {
                        // read viewModel.vipInfo.get()
                        viewModelVipGet = viewModelVip.get();
                    }

                    // Without VIP info all four strings stay null, blanking the texts and passing
                    // a null address to the image adapter.
                    if (viewModelVipGet != null) {
                        // read viewModel.vipInfo.get().LoseDate
                        viewModelVipLoseDate = viewModelVipGet.getLoseDate();
                        // read viewModel.vipInfo.get().UserLevel
                        viewModelVipUserLevel = viewModelVipGet.getUserLevel();
                        // read viewModel.vipInfo.get().HeadUrl
                        viewModelVipHeadUrl = viewModelVipGet.getHeadUrl();
                        // read viewModel.vipInfo.get().UserName
                        viewModelVipUserName = viewModelVipGet.getUserName();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The toolbar gets the same model; its views update in executeBindingsOn at the end of
            // this method.
            this.toolbarBinding.setToolbarViewModel(viewModel);
            // membersViewTv both shows buyName and runs refreshCommand on click; membersViewSig
            // shows the avatar and runs videoAuthorCommand.
            BindingAdapters.onClickCommand(this.membersViewTv, viewModelActAdapter, false);
            BindingAdapters.onClickCommand(this.membersViewSig, viewModelActChooseLeftIntoCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.membersTitle, viewModelVipUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.membersTitleName, viewModelVipUserLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memebersTimeName, viewModelVipLoseDate);
            ImageBindingAdapter.setImageUri(this.membersViewSig, viewModelVipHeadUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.membersViewName, viewModelEntityGoodsPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.membersViewTv, viewModelEntityBuyName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed on full passes only: a four-column grid, left in place by later adapter
            // updates.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid((int) 4));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Binds benefitItems with its item binding and adapter; the null ItemIds and
            // ViewHolderFactory leave the library defaults in place.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.telteria.live.model.PrivilegeItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Flushes the toolbar last, so it sees the model handed over above.
        executeBindingsOn(toolbarBinding);
    }
    /**
     * Assigned once in the constructor from slot 8.
     */
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
}
