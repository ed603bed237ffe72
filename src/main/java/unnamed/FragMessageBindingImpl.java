/*
 * Pushes a MessageModel into the frag_message views and its included toolbar, and keeps them
 * current while the model's two observable fields change. The constructor gets its views from
 * mapBindings, which uses sIncludes and sViewsWithIds to fill a 16-slot array, and it ends with
 * invalidateAll. setViewModel, invalidateAll and the field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. Every access to mDirtyFlags is synchronized on the binding, because
 * observable fields may be changed from other threads.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.PhoneLinkManEntity;

public class FragMessageBindingImpl extends FragMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots in all: the included toolbar binding at slot 7, views reached by
        // id at slots 8 to 15, and views reached by their binding tags at slots 0 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The toolbar layout is included inside the view at slot 0, and its binding is stored at
        // slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // Maps each id-only view to its slot, 8 to 15; the private constructor hands these views
        // to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fans_view, 8);
        sViewsWithIds.put(R.id.un_count_Tv, 9);
        sViewsWithIds.put(R.id.rc_unread_view_left, 10);
        sViewsWithIds.put(R.id.headIv, 11);
        sViewsWithIds.put(R.id.un_count_v, 12);
        sViewsWithIds.put(R.id.rc_unread_message_icon, 13);
        sViewsWithIds.put(R.id.rc_unread_message, 14);
        sViewsWithIds.put(R.id.subconversationlist, 15);
    }
    // views
    @Nullable
    private final LayoutToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView6;

    public FragMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 16-slot array that the private
        // constructor casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields. Slot 0 observes viewModel.phoneLinkMan and slot 1 observes
        // viewModel.joinFamilyFlag.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            );
        // mboundView0 must be assigned before the invalidateAll call at the end of the
        // constructor, because invalidateAll dereferences it.
        this.mboundView0 = (LayoutToolbarBinding) bindings[7];
        // Links the toolbar binding to this one, so the toolbar's rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, which leaves the
        // tag free.
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[5];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding in the root's tag, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setViewModel is never called.
        // With no model, they get null commands, null text and GONE visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits and also replaces the
                // all-ones starting value. That is enough because 0x8 alone matches the 0xc, 0xd
                // and 0xe masks.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding is invalidated too, so a full refresh reaches the included layout.
        mboundView0.invalidateAll();
        // requestRebind only schedules executeBindings and does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding or the included toolbar still has changes not yet
        // applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id accepted, and its value is cast to MessageModel, so a
        // non-null object of another type throws ClassCastException. Any other id returns false
        // and changes nothing.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.MessageModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc, 0xd and 0xe masks, so a new model refreshes commands,
            // texts and visibility alike.
            mDirtyFlags |= 0x4L;
        }
        // Tells this binding's property-change listeners that the model variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; any other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with viewModel.phoneLinkMan and slot 1 with
                // viewModel.joinFamilyFlag, so these casts hold.
                return onChangeViewModelEntity((ObservableField<PhoneLinkManEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelFamilyVisible((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<PhoneLinkManEntity> ViewModelEntity, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change, and other ids
        // are ignored. Returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyVisible(ObservableField<Integer> ViewModelFamilyVisible, int fieldId) {
        // Follows the same rule for the joinFamilyFlag slot, but it marks 0x2, which matches only
        // the 0xe mask, so only the visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block is selected by a mask of dirty bits. 0xc (a new model or a full refresh) binds
     * the toolbar model and the click commands, 0xd adds phoneLinkMan changes and drives the two
     * texts, and 0xe adds joinFamilyFlag changes and drives the visibility. Example:
     * phoneLinkMan.set(x) sets only 0x1, which matches 0xd but neither 0xc nor 0xe, so only the
     * texts are rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetCreateTime = null;
        java.lang.Integer viewModelFamilyVisibleGet = null;
        com.telteria.live.bean.entity.PhoneLinkManEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityGetUserNickName = null;
        ClickCommand viewModelPraiseRecordCommand = null;
        ClickCommand viewModelCallHistoryCommand = null;
        ClickCommand viewModelCallRecordCommand = null;
        com.telteria.live.model.MessageModel viewModel = mViewModel;
        ClickCommand viewModelPraiseCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelFamilyVisible = null;
        boolean viewModelFamilyVisibleEqualsOne = false;
        int viewModelFamilyVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<com.telteria.live.bean.entity.PhoneLinkManEntity> viewModelEntity = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelFamilyVisibleGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {
                        // With a null model every command stays null, and the nulls are still
                        // passed to the adapters below.
                        if (viewModel != null) {
                            // read viewModel.praiseRecordCommand
                            viewModelPraiseRecordCommand = viewModel.praiseRecordCommand;
                            // read viewModel.callHistoryCommand
                            viewModelCallHistoryCommand = viewModel.callHistoryCommand;
                            // read viewModel.callRecordCommand
                            viewModelCallRecordCommand = viewModel.callRecordCommand;
                            // read viewModel.praiseCommand
                            viewModelPraiseCommand = viewModel.praiseCommand;
                        }
                }
                    if ((dirtyFlags & 0xdL) != 0) {


                            if (viewModel != null) {
                                // read viewModel.phoneLinkMan
                                viewModelEntity = viewModel.phoneLinkMan;
                            }
                            // Points slot 0 at the current observable and drops any earlier
                            // registration. A null value leaves the slot unobserved, so a replaced
                            // model's old field no longer triggers rebinds.
                            updateRegistration(0, viewModelEntity);


                            if (viewModelEntity != null) {
                                // read viewModel.phoneLinkMan.get()
                                viewModelEntityGet = viewModelEntity.get();
                            }


                            // If phoneLinkMan is absent or holds null, both strings stay null and
                            // both text views are set to null.
                            if (viewModelEntityGet != null) {
                                // read viewModel.phoneLinkMan.get().getUserNickName()
                                viewModelEntityGetUserNickName = viewModelEntityGet.getUserNickName();
                                // read viewModel.phoneLinkMan.get().getCreateTime()
                                viewModelEntityGetCreateTime = viewModelEntityGet.getCreateTime();
                            }
                    }
                    // safeUnbox turns a null Integer into 0, so only a stored value of exactly 1
                    // gives VISIBLE. The values 0, 2 and null all give GONE.
                    if ((dirtyFlags & 0xeL) != 0) {



                            if (viewModel != null) {
                                // read viewModel.joinFamilyFlag
                                viewModelFamilyVisible = viewModel.joinFamilyFlag;
                            }
                            // Slot 1 follows the same re-registration rule, for joinFamilyFlag.
                            updateRegistration(1, viewModelFamilyVisible);


                            if (viewModelFamilyVisible != null) {
                                // read viewModel.joinFamilyFlag.get()
                                viewModelFamilyVisibleGet = viewModelFamilyVisible.get();
                            }


                            // read android.databinding.ViewDataBinding.safeUnbox(viewModel.joinFamilyFlag.get())
                            androidDatabindingViewDataBindingSafeUnboxViewModelFamilyVisibleGet = android.databinding.ViewDataBinding.safeUnbox(viewModelFamilyVisibleGet);


                            // read android.databinding.ViewDataBinding.safeUnbox(viewModel.joinFamilyFlag.get()) == 1
                            viewModelFamilyVisibleEqualsOne = (androidDatabindingViewDataBindingSafeUnboxViewModelFamilyVisibleGet) == (1);
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelFamilyVisibleEqualsOne) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read android.databinding.ViewDataBinding.safeUnbox(viewModel.joinFamilyFlag.get()) == 1 ? View.VISIBLE : View.GONE
                        viewModelFamilyVisibleViewVISIBLEViewGONE = ((viewModelFamilyVisibleEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar gets the same model, and its views update when executeBindingsOn runs at
            // the end of this pass.
            this.mboundView0.setToolbarViewModel(viewModel);
            // Each container's click goes to the matching command read from the model in the 0xc
            // block above.
            BindingAdapters.onClickCommand(this.mboundView2, viewModelCallRecordCommand, false);
            BindingAdapters.onClickCommand(this.mboundView3, viewModelPraiseCommand, false);
            BindingAdapters.onClickCommand(this.mboundView4, viewModelCallHistoryCommand, false);
            BindingAdapters.onClickCommand(this.mboundView5, viewModelPraiseRecordCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The family block (its latest application) shows only to the family's owner
            // (joinFamilyFlag 1).
            this.mboundView2.setVisibility(viewModelFamilyVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its current text already has
            // the same contents.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityGetUserNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEntityGetCreateTime);
        }
        // Runs the toolbar binding's pending work after its model was set above, so the included
        // layout is updated in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneLinkMan
        flag 1 (0x2L): viewModel.joinFamilyFlag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.joinFamilyFlag.get() != 1 (View.GONE)
        flag 5 (0x20L): viewModel.joinFamilyFlag.get() == 1 (View.VISIBLE)
    flag mapping end*/
}
