/*
 * Concrete binding that fills the video-author screen from a VideoAuthorModel. The constructor
 * maps 19 view slots, keeps three private text views, clears the binding tags and invalidates
 * everything. Two observables on the model are tracked: followVisibility in local field 0 and
 * authorInfoField in local field 1. Their change callbacks, setViewModel and invalidateAll each OR
 * a bit into mDirtyFlags under the instance lock and schedule a rebind. executeBindings then takes
 * the flags, reads only the model parts whose masks match and updates just the views those masks
 * guard. Those views are author texts and avatar, shop visibility, follow visibility, and click
 * commands.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.AuthorInfoBean;
import com.telteria.live.customView.MyTabView;
import com.telteria.live.model.VideoAuthorModel;
import com.telteria.live.view.FlexibleLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActVideoAuthorBindingImpl extends ActVideoAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only sViewsWithIds is needed for mapping.
        sIncludes = null;
        // Slots 10 to 18 hold views with ids but no expressions. Slots 0 to 9 are filled from
        // tagged views that expressions write to. The constructor casts depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.author_appbar, 10);
        sViewsWithIds.put(R.id.author_toolbar_layout, 11);
        sViewsWithIds.put(R.id.author_rl, 12);
        sViewsWithIds.put(R.id.author_banner, 13);
        sViewsWithIds.put(R.id.brand, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.more, 16);
        sViewsWithIds.put(R.id.author_tabs, 17);
        sViewsWithIds.put(R.id.author_vp, 18);
    }
    // views
    @NonNull
    private final TextView shopText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView signText;

    public ActVideoAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The array has 19 slots because the highest index used is 18.
     */
    private ActVideoAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 watches viewModel.followVisibility and index 1 watches
        // viewModel.authorInfoField.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[10]
            , (TextView) bindings[5]
            , (Banner) bindings[13]
            , (FlexibleLayout) bindings[0]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[3]
            , (MyTabView) bindings[17]
            , (CollapsingToolbarLayout) bindings[11]
            , (ViewPager) bindings[18]
            , (ImageView) bindings[14]
            , (ImageView) bindings[8]
            , (ImageView) bindings[16]
            , (Toolbar) bindings[15]
            , (TextView) bindings[9]
            );
        // Clears the binding tags on every view an expression updates. Slots 1, 6 and 7 have no
        // public field, so they are held privately as shopText, nameText and signText.
        this.attentionText.setTag(null);
        this.flexibleLayout.setTag(null);
        this.headImage.setTag(null);
        this.shopText = (TextView) bindings[1];
        this.shopText.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        this.signText = (TextView) bindings[7];
        this.signText.setTag(null);
        this.attentionButton.setTag(null);
        this.broadcastText.setTag(null);
        this.backImage.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8. 0x8 is part of the 0xc, 0xd and 0xe masks in
                // executeBindings, so every view group is refreshed.
                mDirtyFlags = 0x8L;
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
        // No included bindings here, so the flag word alone decides whether work is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((VideoAuthorModel) variable);
        }
        else {
            // Ids other than 2 are not variables of this layout and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoAuthorModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 marks a new model. It matches all three masks (0xc, 0xd, 0xe), so commands,
            // visibility and author info are re-read from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration slots in executeBindings: 0 for
        // followVisibility and 1 for authorInfoField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<AuthorInfoBean>) object, fieldId);
        }
        // Any other local field id is not tracked and causes no rebind.
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelVisibility(ObservableInt ViewModelVisibility, int fieldId) {
        // Only a whole-value change of followVisibility sets 0x1, which is in the 0xd mask only,
        // so just the two follow views are updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<AuthorInfoBean> ViewModelEntity, int fieldId) {
        // A whole-value change of authorInfoField sets 0x2, which is in the 0xe mask only, so only
        // the author texts, avatar and shop visibility are updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during the pass
        // schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        VideoAuthorModel viewModel = this.viewModel;
        ConditionalAction viewModelHandleShopCommand = null;
        ConditionalAction viewModelFinishCommand = null;
        ConditionalAction viewModelInAttentionCommand = null;
        ConditionalAction viewModelCopyNameCommand = null;
        ObservableInt viewModelVisibility = null;
        int viewModelVisibilityGet = 0;
        ObservableField<AuthorInfoBean> viewModelEntity = null;
        AuthorInfoBean viewModelEntityGet = null;
        String viewModelEntityGetUserName = null;
        String viewModelEntityGetIsAttention = null;
        String viewModelEntityGetHeadUrl = null;
        int viewModelEntityGetHasShopFlag = 0;
        String viewModelEntityGetPersonalSign = null;
        String viewModelEntityGetIsBroadcast = null;
        int shopVisibility = 0;

        // 0xf covers the four input bits. If none is set there is nothing to read, and the later
        // checks also fail.
        if ((dirtyFlags & 0xfL) != 0) {
            // Commands depend only on the model object, so they are re-read only for a new model
            // (0x4) or a full invalidation (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelFinishCommand = viewModel.finishCommand;
                        viewModelHandleShopCommand = viewModel.shopCommand;
                        viewModelInAttentionCommand = viewModel.attentionCommand;
                        viewModelCopyNameCommand = viewModel.copyNameCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    // updateRegistration swaps the observer in slot 0 to the current
                    // followVisibility, so changes to a replaced observable stop reaching this
                    // binding.
                    viewModelVisibility = (viewModel != null) ? viewModel.followVisibility : null;
                    updateRegistration(0, viewModelVisibility);
                    // A missing model or observable leaves 0, which equals View.VISIBLE, so the
                    // follow views show in that case.
                    viewModelVisibilityGet = (viewModelVisibility != null) ? viewModelVisibility.get() : 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    viewModelEntity = (viewModel != null) ? viewModel.authorInfoField : null;
                    // Slot 1 follows the current authorInfoField in the same way, and its later
                    // changes arrive as local field 1.
                    updateRegistration(1, viewModelEntity);
                    viewModelEntityGet = (viewModelEntity != null) ? viewModelEntity.get() : null;

                    // When the bean is null every text stays null and the shop flag stays 0. The
                    // views are then cleared and the shop entry is hidden.
                    if (viewModelEntityGet != null) {
                        viewModelEntityGetUserName = viewModelEntityGet.getUserName();
                        viewModelEntityGetIsAttention = viewModelEntityGet.getIsAttention();
                        viewModelEntityGetHeadUrl = viewModelEntityGet.getHeadUrl();
                        viewModelEntityGetHasShopFlag = viewModelEntityGet.getHasShopFlag();
                        viewModelEntityGetPersonalSign = viewModelEntityGet.getPersonalSign();
                        viewModelEntityGetIsBroadcast = viewModelEntityGet.getIsBroadcast();
                    }

                    // the shop entry is hidden when the author has no shop
                    boolean noShop = viewModelEntityGetHasShopFlag == 0;
                    if (noShop) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    // For example, a hasShopFlag of 0 gives View.GONE for shopText, and 1 or any
                    // other non-zero value gives View.VISIBLE.
                    shopVisibility = noShop ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.attentionText, viewModelEntityGetIsAttention);
            // The avatar is loaded through ImageBindingAdapter.setImageUri from the bean's head
            // URL, which is null when no bean is present.
            ImageBindingAdapter.setImageUri(this.headImage, viewModelEntityGetHeadUrl);
            TextViewBindingAdapter.setText(this.broadcastText, viewModelEntityGetIsBroadcast);
            this.shopText.setVisibility(shopVisibility);
            // The user name is written to both nameText and userNameText, so both always show the
            // same value.
            TextViewBindingAdapter.setText(this.nameText, viewModelEntityGetUserName);
            TextViewBindingAdapter.setText(this.signText, viewModelEntityGetPersonalSign);
            TextViewBindingAdapter.setText(this.userNameText, viewModelEntityGetUserName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The int from followVisibility is applied directly as a View visibility constant to
            // both the follow text and the follow button.
            this.attentionText.setVisibility(viewModelVisibilityGet);
            this.attentionButton.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Click handlers are rebound only on a new model or invalidation. attentionText runs
            // attentionCommand, attentionButton runs copyNameCommand, backImage runs finishCommand
            // and shopText runs shopCommand. All four pass false as the last argument.
            BindingAdapters.onClickCommand(this.attentionText, viewModelInAttentionCommand, false);
            BindingAdapters.onClickCommand(this.attentionButton, viewModelCopyNameCommand, false);
            BindingAdapters.onClickCommand(this.backImage, viewModelFinishCommand, false);
            BindingAdapters.onClickCommand(this.shopText, viewModelHandleShopCommand, false);
        }
    }
    /* dirty flags:
        0x1L viewModel.followVisibility, 0x2L viewModel.authorInfoField, 0x4L viewModel, 0x8L invalidate all,
        0x10L / 0x20L author has / has no shop */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
