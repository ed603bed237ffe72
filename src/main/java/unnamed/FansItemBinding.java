/*
 * Binds one fan row: the row root gets the view model's click command, and the text and circular
 * image get the star sum amount and head URL of the model's observable fan entity. setViewModel
 * and entity change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes just the views they cover. The
 * constructor maps the views first and ends with invalidateAll, so the first pass binds
 * everything.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.bean.entity.queryTopThreeFansEntity;

public class FansItemBinding extends FragItemFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty bits: 0x1 entity, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns three views: indices 2 and 1 go to the base class as the text and image
     * views, and index 0 is kept as the row root.
     */
    public FansItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }

    /**
     * One local observable slot is reserved; slot 0 is the model's entity field, registered in
     * executeBindings.
     */
    private FansItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        );
        this.fansName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.head.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 alone passes every mask below (0x4 & 0x7 and 0x4 & 0x6 are
        // both nonzero), so the next pass rereads the click command and the entity.
        synchronized (this) {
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
            setViewModel((com.telteria.live.model.TopFanItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.TopFanItemViewModel ViewModel) {
        // A null model is accepted; the next pass then pushes null text, a null image URL and a
        // null click command.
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
                return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.entity.queryTopThreeFansEntity.OnlinePersonnelContributionVOListBean.DatasBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.entity.queryTopThreeFansEntity.OnlinePersonnelContributionVOListBean.DatasBean> ViewModelEntity, int fieldId) {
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
            // Copying and clearing in one locked step means a bit set by a field change after this
            // point is kept for the next pass, not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telteria.live.model.TopFanItemViewModel viewModel = mViewModel;
        queryTopThreeFansEntity.OnlinePersonnelContributionVOListBean.DatasBean viewModelEntity = null;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelEntityHeadUrl = null;
        android.databinding.ObservableField<com.telteria.live.bean.entity.queryTopThreeFansEntity.OnlinePersonnelContributionVOListBean.DatasBean> viewModelEntityJavaLangObjectNullViewModelEntity = null;
        java.lang.String viewModelEntityStarSumAmount = null;

        // Example: only the entity changed, so flags are 0x1. This block runs, but the 0x6 test
        // skips reading clickCommand, so it stays null. The matching 0x6 test at the end skips the
        // click update, so that null is never applied.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelClickCommand = viewModel.clickCommand;
                    }
                }

                if (viewModel != null) {
                    viewModelEntityJavaLangObjectNullViewModelEntity = viewModel.fanInfo;
                }
                // Registers the field the model holds right now: a new model moves the listener to
                // its fanInfo, and a null model passes null, dropping slot 0's listener.
                updateRegistration(0, viewModelEntityJavaLangObjectNullViewModelEntity);


                if (viewModelEntityJavaLangObjectNullViewModelEntity != null) {
                    viewModelEntity = viewModelEntityJavaLangObjectNullViewModelEntity.get();
                }


                // If the model, its field or the field's value is null, both strings stay null and
                // are still written below.
                if (viewModelEntity != null) {
                    viewModelEntityStarSumAmount = viewModelEntity.getStarSumAmount();
                    viewModelEntityHeadUrl = viewModelEntity.getHeadUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // fansName receives the star sum amount.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fansName, viewModelEntityStarSumAmount);
            ImageBindingAdapter.setImageUri(this.head, viewModelEntityHeadUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
    }
}
