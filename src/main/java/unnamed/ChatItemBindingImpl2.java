/*
 * Binds one online-user row. It watches the view model's userInfo observable, and on each rebind
 * it copies the user's name and head URL into the views and picks which of two images to show.
 * setViewModel, setVariable and a userInfo change reported to onFieldChange each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock and touches only the views whose mask matches.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatItemBindingImpl2 extends ChatItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.telteria.live.customView.OvalImageView mboundView1;
    @NonNull
    private final TextView mboundView3;

    // pending rebind bits: 0x1 viewModel.userInfo, 0x2 the view model, 0x4 everything
    private long mDirtyFlags = -1L;

    public ChatItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with 4 slots fills bindings[0] to bindings[3], which the constructor below
        // takes as the root LinearLayout, the oval image, the round head image and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable, viewModel.userInfo. headImage comes from bindings[2] and
        // is stored by the base constructor.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[2]
            );
        this.headImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telteria.live.customView.OvalImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // invalidateAll comes last so the first rebind it schedules finds every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x4 lies inside both masks 0x7 and 0x6 used by executeBindings, so
     * this one bit is enough to rewrite each bound view on the next pass.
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
     * Only variable id 2, the view model, is accepted; any other id returns false and changes
     * nothing. A non-null value of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.OnlineUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x2 is set so the scheduled rebind reads the new view model;
     * notifyPropertyChanged(2) uses the same id that setVariable accepts. A null view model is
     * allowed and blanks the row, as traced in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.telteria.live.model.OnlineUserItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the slot that executeBindings registers for viewModel.userInfo with
     * updateRegistration(0, ...); any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.entity.OnlineUserEntity.OnlineUserBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; for any other fieldId the row is left as it
     * is.
     */
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.entity.OnlineUserEntity.OnlineUserBean> ViewModelEntity, int fieldId) {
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

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives while the views
     * are being written sets fresh bits and is bound on a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityHeadUrl = null;
        int viewModelEntityOnlineSite = 0;
        boolean viewModelEntityOnlineSiteInt1 = false;
        com.telteria.live.model.OnlineUserItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelEntityUserName = null;
        android.databinding.ObservableField<com.telteria.live.bean.entity.OnlineUserEntity.OnlineUserBean> viewModelEntity = null;
        int viewModelEntityOnlineSiteViewVISIBLEViewGONE = 0;
        com.telteria.live.bean.entity.OnlineUserEntity.OnlineUserBean viewModelEntityGet = null;
        int viewModelEntityOnlineSiteViewGONEViewVISIBLE = 0;
        BindingCommand viewModelClickCommand = null;

        // Any of bits 0x1, 0x2 or 0x4 rereads userInfo. Each read below is guarded, so with a null
        // view model, a null userInfo or an empty userInfo the name and URL stay null and
        // onlineSite stays 0.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelEntity = viewModel.userInfo;
                    }
                    // Re-registers slot 0 on each pass so the listener follows whichever
                    // observable the current view model holds, including after the view model is
                    // replaced.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.userInfo.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    if (viewModelEntityGet != null) {
                        // read viewModel.userInfo.get().getUserName()
                        viewModelEntityUserName = viewModelEntityGet.getUserName();
                        // read viewModel.userInfo.get().getHeadUrl()
                        viewModelEntityHeadUrl = viewModelEntityGet.getHeadUrl();
                        // read viewModel.userInfo.get().getOnlineSite()
                        viewModelEntityOnlineSite = viewModelEntityGet.getOnlineSite();
                    }

                    // Example: onlineSite 1 makes this true, giving headImage GONE and mboundView1
                    // VISIBLE; onlineSite 0, which is also the value when no user is present,
                    // gives the reverse.
                    viewModelEntityOnlineSiteInt1 = ((viewModelEntityOnlineSite) == (1));

                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntityOnlineSiteInt1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // online site 1 shows the oval image instead of the round head image
                    viewModelEntityOnlineSiteViewGONEViewVISIBLE = ((viewModelEntityOnlineSiteInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelEntityOnlineSiteViewVISIBLEViewGONE = ((viewModelEntityOnlineSiteInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x6 leaves out 0x1. After userInfo.set(...) only 0x1 is dirty, and 0x1 & 0x6 is
            // 0, so the click command is neither reread nor reapplied.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            this.headImage.setVisibility(viewModelEntityOnlineSiteViewGONEViewVISIBLE);
            // Both images receive the same head URL whichever of them is visible; only visibility
            // decides which one the user sees.
            ImageBindingAdapter.setImageUri(this.headImage, viewModelEntityHeadUrl);
            this.mboundView1.setVisibility(viewModelEntityOnlineSiteViewVISIBLEViewGONE);
            ImageBindingAdapter.setChactImageUri(this.mboundView1, viewModelEntityHeadUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityUserName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click command goes on the row's root LinearLayout rather than on either image.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
    }
}
