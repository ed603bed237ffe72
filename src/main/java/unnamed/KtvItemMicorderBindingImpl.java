/*
 * Binds one row: the avatar shows the head URL of the entry held in the view model's
 * micorderField, and the root layout carries the view model's click command. setViewModel sets bit
 * 0x2, a change of the observed field sets 0x1, and invalidateAll sets 0x4. executeBindings
 * snapshots and clears these bits under the instance lock, then applies the click command only for
 * 0x2 or 0x4, and the image for any bit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.telteria.live.bean.entity.getMicorderListEntity;
import com.telteria.live.model.KtvItemViewModel;

public class KtvItemMicorderBindingImpl extends KtvItemMicorderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views; both bound views are found by binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // dirty bits: 0x1 entity field, 0x2 view model, 0x4 invalidate all
    private long mDirtyFlags = -1;

    public KtvItemMicorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2: slot 0 is the root relative layout and slot 1 the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KtvItemMicorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One field slot, filled by updateRegistration(0, ...) with micorderField.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        // Stores this binding on the root, so bind() on the same view reuses it.
        setRootTag(root);
        // Ensures a first full pass: the avatar receives a null URL and the click binding is
        // applied even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits, but 0x4 matches both the 0x6 and 0x7 masks, so
                // everything is rebound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable handled; other ids return false.
        if (2 == variableId) {
            setViewModel((KtvItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KtvItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners, then schedules the binding pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the micorderField registered in executeBindings.
                return onChangeViewModelEntity((ObservableField<getMicorderListEntity.MicorderInfoBean.MicorderListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<getMicorderListEntity.MicorderInfoBean.MicorderListBean> ViewModelMicorderField, int fieldId) {
        switch (fieldId) {
            // ObservableField uses field id 0 for a new value. Returning true triggers a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Atomic take-and-clear, so changes arriving during the pass start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMicorderFieldHeadUrl = null;
        android.databinding.ObservableField<getMicorderListEntity.MicorderInfoBean.MicorderListBean> viewModelMicorderField = null;
        BindingCommand viewModelClickCommand = null;
        com.telteria.live.model.KtvItemViewModel viewModel = this.viewModel;
        getMicorderListEntity.MicorderInfoBean.MicorderListBean viewModelMicorderFieldGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Read only for a model change (0x2) or full invalidate (0x4). An entry change
                // alone (0x1) skips it and leaves the current handler in place.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelClickCommand = viewModel.clickCommand;
                }

                if (viewModel != null) {
                    viewModelMicorderField = viewModel.micorderField;
                }
                // Moves the listener to the current model's field, or clears it when the model or
                // field is null.
                updateRegistration(0, viewModelMicorderField);

                if (viewModelMicorderField != null) {
                    viewModelMicorderFieldGet = viewModelMicorderField.get();
                }

                // If the model, field or entry is null, the URL stays null and null is passed to
                // the image adapter.
                if (viewModelMicorderFieldGet != null) {
                    viewModelMicorderFieldHeadUrl = viewModelMicorderFieldGet.getHeadUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: replacing the entry in micorderField sets 0x1, which passes 0x7, so the new
            // head URL is loaded while the click block above is skipped.
            ImageBindingAdapter.setImageUri(this.avatar, viewModelMicorderFieldHeadUrl);
        }
    }
}
