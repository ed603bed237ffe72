/*
 * Pushes a MyModel into the frag_mine views: thirteen click handlers, one long-click handler,
 * seven texts and an avatar image. The constructor fills its views from a 22-slot array built by
 * mapBindings and ends with invalidateAll. setViewModel, invalidateAll and changes to
 * userInfoObservable only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears the bits and reapplies just the blocks they select. Only
 * userInfoObservable is observed, so the click commands are read again only after setViewModel or
 * invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.UserInfo;

public class FragMineBindingImpl extends FragMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings gets no include table and invalidateAll has no
        // child binding to refresh.
        sIncludes = null;
        // Only slots 20 and 21 are found by id, and slots 0 to 19 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand, 20);
        sViewsWithIds.put(R.id.user_id, 21);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final RelativeLayout mboundView15;
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final RelativeLayout mboundView18;
    @NonNull
    private final RelativeLayout mboundView19;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public FragMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and returns 22 slots, which the private constructor
        // casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one local field, slot 0, for viewModel.userInfoObservable. The arguments follow
        // FragMineBinding's parameter order, not slot order, so brandImage comes from slot 20 and
        // userIdRow from slot 21.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Tags are cleared on every view found by tag, slots 0 to 19. brandImage and userIdRow are
        // found by id and are left alone.
        this.settingsIcon.setTag(null);
        this.userIdLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.avatarImage.setTag(null);
        this.userLevelText.setTag(null);
        this.personalSignText.setTag(null);
        // Stores this binding in the root's tag, so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // The first pass runs even without a model, and the commands, texts and avatar URL are
        // then all null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the all-ones starting value. 0x4 alone
                // matches both the 0x6 and 0x7 masks, so everything is reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since there is no included binding to ask.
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
        // Only variable id 2 is accepted, cast to MyModel, so a non-null object of another type
        // throws ClassCastException. Any other id returns false.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.MyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.MyModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches both masks, so a new model rebinds the handlers and the user-info
            // views, and it moves slot 0 to the new model's observable.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property-change listeners that the model variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoObservable((ObservableField<UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoObservable(ObservableField<UserInfo> ViewModelUserInfoObservable, int fieldId) {
        // fieldId 0 is what ObservableField.set reports. Bit 0x1 then matches only the 0x7 mask,
        // so a new UserInfo rewrites the texts and avatar without rebinding the click handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 0x6 mask (a new model or a full refresh) binds the handlers, and 0x7 adds
     * userInfoObservable changes and binds the texts and avatar. Example: after
     * userInfoObservable.set(info) the bits are 0x1. 0x1 & 0x6 is 0, so the handlers stay, while
     * 0x1 & 0x7 is 1, so the seven texts and the avatar are refreshed from info.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change during this pass sets new bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoObservableGetHeadUrl = null;
        java.lang.String viewModelUserInfoObservableGetFansNumberText = null;
        com.telteria.live.bean.entity.UserInfo viewModelUserInfoObservableGet = null;
        ClickCommand viewModelOnMoneyClick = null;
        ClickCommand viewModelOnSendClick = null;
        ClickCommand viewModelOnBackpackClick = null;
        java.lang.String viewModelUserInfoObservableGetUserLevel = null;
        ClickCommand viewModelOnCollectionClick = null;
        ClickCommand viewModelOnAuthClick = null;
        ClickCommand viewModelOnCallHistoryClick = null;
        ClickCommand viewModelOnMembersClick = null;
        ClickCommand viewModelOnVideoAuthorClick = null;
        ClickCommand viewModelOnFamilyClick = null;
        ClickCommand viewModelOnInviteClick = null;
        ClickCommand viewModelOnSettingClick = null;
        java.lang.String viewModelUserInfoObservableGetPersonalSign = null;
        ClickCommand viewModelOnEmptyClick = null;
        ClickCommand viewModelOnResultCommand = null;
        java.lang.String viewModelUserInfoObservableGetAttentionNumberText = null;
        ClickCommand viewModelOnPraiseClick = null;
        com.telteria.live.model.MyModel viewModel = mViewModel;
        java.lang.String viewModelUserInfoObservableGetPraiseText = null;
        java.lang.String viewModelUserInfoObservableGetUserName = null;
        java.lang.String viewModelUserInfoObservableGetUserCode = null;
        android.databinding.ObservableField<com.telteria.live.bean.entity.UserInfo> viewModelUserInfoObservable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0) {
                        // A null model leaves every command null, and those nulls are still handed
                        // to the adapters below.
                        if (viewModel != null) {
                            // read viewModel.onMoneyClick
                            viewModelOnMoneyClick = viewModel.onMoneyClick;
                            // read viewModel.onCollectionClick
                            viewModelOnCollectionClick = viewModel.onCollectionClick;
                            // read viewModel.onSettingClick
                            viewModelOnSettingClick = viewModel.onSettingClick;
                            // read viewModel.onCallHistoryClick
                            viewModelOnCallHistoryClick = viewModel.onCallHistoryClick;
                            // read viewModel.onFamilyClick
                            viewModelOnFamilyClick = viewModel.onFamilyClick;
                            // read viewModel.onPraiseClick
                            viewModelOnPraiseClick = viewModel.onPraiseClick;
                            // read viewModel.onEmptyClick
                            viewModelOnEmptyClick = viewModel.onEmptyClick;
                            // read viewModel.onResultCommand
                            viewModelOnResultCommand = viewModel.onResultCommand;
                            // read viewModel.onVideoAuthorClick
                            viewModelOnVideoAuthorClick = viewModel.onVideoAuthorClick;
                            // read viewModel.onMembersClick
                            viewModelOnMembersClick = viewModel.onMembersClick;
                            // read viewModel.onSendClick
                            viewModelOnSendClick = viewModel.onSendClick;
                            // read viewModel.onInviteClick
                            viewModelOnInviteClick = viewModel.onInviteClick;
                            // read viewModel.onAuthClick
                            viewModelOnAuthClick = viewModel.onAuthClick;
                            // read viewModel.onBackpackClick
                            viewModelOnBackpackClick = viewModel.onBackpackClick;
                        }
                }
                    if ((dirtyFlags & 0x7L) != 0) {



                            if (viewModel != null) {
                                // read viewModel.userInfoObservable
                                viewModelUserInfoObservable = viewModel.userInfoObservable;
                            }
                            // Points slot 0 at the current model's observable and drops the old
                            // one. With a null model or a null field, the slot is unobserved.
                            updateRegistration(0, viewModelUserInfoObservable);


                            if (viewModelUserInfoObservable != null) {
                                // read viewModel.userInfoObservable.get()
                                viewModelUserInfoObservableGet = viewModelUserInfoObservable.get();
                            }


                            // When the observable holds null, all eight values stay null, and the
                            // views get null text and a null image URL.
                            if (viewModelUserInfoObservableGet != null) {
                                // read viewModel.userInfoObservable.get().getAttentionNumberText()
                                viewModelUserInfoObservableGetAttentionNumberText = viewModelUserInfoObservableGet.getAttentionNumberText();
                                // read viewModel.userInfoObservable.get().getFansNumberText()
                                viewModelUserInfoObservableGetFansNumberText = viewModelUserInfoObservableGet.getFansNumberText();
                                // read viewModel.userInfoObservable.get().getUserCode()
                                viewModelUserInfoObservableGetUserCode = viewModelUserInfoObservableGet.getUserCode();
                                // read viewModel.userInfoObservable.get().getUserName()
                                viewModelUserInfoObservableGetUserName = viewModelUserInfoObservableGet.getUserName();
                                // read viewModel.userInfoObservable.get().getPraiseText()
                                viewModelUserInfoObservableGetPraiseText = viewModelUserInfoObservableGet.getPraiseText();
                                // read viewModel.userInfoObservable.get().getHeadUrl()
                                viewModelUserInfoObservableGetHeadUrl = viewModelUserInfoObservableGet.getHeadUrl();
                                // read viewModel.userInfoObservable.get().getUserLevel()
                                viewModelUserInfoObservableGetUserLevel = viewModelUserInfoObservableGet.getUserLevel();
                                // read viewModel.userInfoObservable.get().getPersonalSign()
                                viewModelUserInfoObservableGetPersonalSign = viewModelUserInfoObservableGet.getPersonalSign();
                            }
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 alone gets a long-click handler rather than a click handler.
            BindingAdapters.onLongClickCommand(this.mboundView1, viewModelOnEmptyClick);
            // mboundView10, mboundView11 and mboundView9 are clickable here and also receive text
            // in the 0x7 block below.
            BindingAdapters.onClickCommand(this.mboundView10, viewModelOnSendClick, false);
            BindingAdapters.onClickCommand(this.mboundView12, viewModelOnCollectionClick, false);
            BindingAdapters.onClickCommand(this.mboundView13, viewModelOnFamilyClick, false);
            BindingAdapters.onClickCommand(this.mboundView14, viewModelOnMoneyClick, false);
            BindingAdapters.onClickCommand(this.mboundView15, viewModelOnMembersClick, false);
            BindingAdapters.onClickCommand(this.mboundView16, viewModelOnSettingClick, false);
            BindingAdapters.onClickCommand(this.mboundView17, viewModelOnBackpackClick, false);
            BindingAdapters.onClickCommand(this.mboundView18, viewModelOnInviteClick, false);
            BindingAdapters.onClickCommand(this.mboundView19, viewModelOnAuthClick, false);
            BindingAdapters.onClickCommand(this.mboundView11, viewModelOnCallHistoryClick, false);
            BindingAdapters.onClickCommand(this.mboundView9, viewModelOnPraiseClick, false);
            BindingAdapters.onClickCommand(this.userIdLayout, viewModelOnVideoAuthorClick, false);
            BindingAdapters.onClickCommand(this.settingsIcon, viewModelOnResultCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each text view gets one UserInfo string. TextViewBindingAdapter.setText skips a view
            // whose text already has the same contents.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelUserInfoObservableGetAttentionNumberText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelUserInfoObservableGetFansNumberText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUserInfoObservableGetUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUserInfoObservableGetUserCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUserInfoObservableGetPraiseText);
            // The avatar is set in the same block as the texts, so the avatar and the texts always
            // change in the same pass.
            ImageBindingAdapter.setImageUri(this.avatarImage, viewModelUserInfoObservableGetHeadUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userLevelText, viewModelUserInfoObservableGetUserLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.personalSignText, viewModelUserInfoObservableGetPersonalSign);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfoObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
