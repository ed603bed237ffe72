/*
 * Binds one list row: an oval image, a title and a count text come from the view model's
 * observable room entity, and the row root gets the model's click command. Model changes and room
 * field changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and applies only the views whose masks match. ViewModelBindingBase
 * exposes no views, so all four mapped views are private here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.bean.entity.queryFollowSongRoomEntity;

public class FollowSongItemBinding extends ViewModelBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.telteria.live.customView.OvalImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty bits: 0x1 entity, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public FollowSongItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, with no includes and no id-only views: index 0 is the clickable
        // root, 1 the image, and 2 and 3 the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private FollowSongItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views up, only one observable slot, slot 0, which executeBindings fills with
        // the model's roomField.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telteria.live.customView.OvalImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Setting 0x4 alone makes both the 0x7 and the 0x6 masks match, so a full
                    // invalidation rebinds the image, both texts and the click command.
                    mDirtyFlags = 0x4L;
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
            setViewModel((com.telteria.live.model.FocusOnKtvItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.FocusOnKtvItemModel ViewModel) {
        // The model is stored first so the pass scheduled by requestRebind reads it;
        // notifyPropertyChanged also tells listeners on this binding that the bindable model
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.entity.queryFollowSongRoomEntity.RecommendSongRoomVOListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.entity.queryFollowSongRoomEntity.RecommendSongRoomVOListBean> ViewModelEntity, int fieldId) {
        // A room field change sets bit 0x1 only for field id 0; other ids return false, so that
        // change triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telteria.live.model.FocusOnKtvItemModel viewModel = mViewModel;
        queryFollowSongRoomEntity.RecommendSongRoomVOListBean viewModelEntity = null;
        java.lang.String viewModelEntityRoomIdCountString = null;
        java.lang.String viewModelEntityPicUrl = null;
        java.lang.String viewModelEntityTitle = null;
        BindingCommand viewModelClickCommand = null;
        android.databinding.ObservableField<com.telteria.live.bean.entity.queryFollowSongRoomEntity.RecommendSongRoomVOListBean> viewModelEntityJavaLangObjectNullViewModelEntity = null;

        // Example: setViewModel sets 0x2; 0x2 & 0x7 and 0x2 & 0x6 are both nonzero, so the click
        // command, the room field and its three strings are all reread.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelClickCommand = viewModel.clickCommand;
                    }
                }

                if (viewModel != null) {
                    viewModelEntityJavaLangObjectNullViewModelEntity = viewModel.roomField;
                }
                // Re-registering on each pass keeps slot 0 watching whichever roomField the
                // current model holds; a null model passes null, and the previous field stops
                // being watched.
                updateRegistration(0, viewModelEntityJavaLangObjectNullViewModelEntity);


                if (viewModelEntityJavaLangObjectNullViewModelEntity != null) {
                    viewModelEntity = viewModelEntityJavaLangObjectNullViewModelEntity.get();
                }


                // With no room value, all three strings stay null and are still applied to the
                // image adapter and both texts.
                if (viewModelEntity != null) {
                    viewModelEntityRoomIdCountString = viewModelEntity.getRoomIdCountString();
                    viewModelEntityPicUrl = viewModelEntity.getPicUrl();
                    viewModelEntityTitle = viewModelEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.setImageUri(this.mboundView1, viewModelEntityPicUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityRoomIdCountString);
        }
        // The click command is a plain field read only with bits 0x2 or 0x4, so a room change
        // alone leaves the root's click handler as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
    }
}
