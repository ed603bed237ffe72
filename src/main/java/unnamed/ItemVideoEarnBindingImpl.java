/*
 * Binds the video earnings row. The cover image, description and total-star text come from the
 * entity in the view model's profitEntity field, and the view model's click command is attached to
 * the clickable relative layout. Setting the view model sets one dirty bit, and a change of the
 * observed entity field sets another. executeBindings reads and clears both under the instance
 * lock before writing the views. The click command is refreshed only on a model change or a full
 * invalidate, not on an entity-only change.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.VideoProfitEntity;
import com.telteria.live.model.VideoEarnItemViewModel;

public class ItemVideoEarnBindingImpl extends ItemVideoEarnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rightView has no binding tag, so it is mapped by id to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rightView, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout clickTarget;
    @NonNull
    private final TextView tvVideoDesc;
    @NonNull
    private final TextView tvTotalStar;

    // dirty bits: 0x1 entity field, 0x2 view model, 0x4 invalidate all
    private long mDirtyFlags = -1;

    public ItemVideoEarnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slots 0 to 5: 0 root, 1 click target, 2 cover image, 3 description, 4
        // total star, 5 right view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoEarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
        );
        // Clears the tags mapBindings relied on. rightView is skipped because it was found by id,
        // not by tag.
        this.coverImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickTarget = (RelativeLayout) bindings[1];
        this.clickTarget.setTag(null);
        this.tvVideoDesc = (TextView) bindings[3];
        this.tvVideoDesc.setTag(null);
        this.tvTotalStar = (TextView) bindings[4];
        this.tvTotalStar.setTag(null);
        setRootTag(root);
        // Guarantees a first full pass, so the image and texts receive null and the click binding
        // runs even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x7 and 0x6 masks, so a full invalidate rewrites the views
                // and the click handler.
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
        if (2 == variableId) {
            // Only id 2 is handled; every other id returns false without changing anything.
            setViewModel((VideoEarnItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoEarnItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of the model change, then schedules a binding pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the profitEntity field registered in executeBindings; no other slot
                // is used.
                return onChangeViewModelEntity((ObservableField<VideoProfitEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<VideoProfitEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Field id 0 is how ObservableField signals a new value. Returning true schedules the
            // rebind.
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
            // Takes and clears the bits atomically, so an update that arrives mid-pass triggers a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityTotalStarText = null;
        BindingCommand viewModelClickCommand = null;
        android.databinding.ObservableField<VideoProfitEntity> viewModelEntity = null;
        java.lang.String viewModelEntityVideoCover = null;
        com.telteria.live.model.VideoEarnItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelEntityVideoDes = null;
        VideoProfitEntity viewModelEntityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The command is read only when bit 0x2 or 0x4 is set. On an entity-only change
                // (0x1) it stays null here and is not applied below.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelClickCommand = viewModel.clickCommand;
                }

                if (viewModel != null) {
                    viewModelEntity = viewModel.profitEntity;
                }
                // Moves the listener onto the current model's field, or drops it when the model or
                // field is null.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }

                // If the model, field or entity is null, all three strings stay null: the texts
                // are cleared and null is passed to the image adapter.
                if (viewModelEntityGet != null) {
                    viewModelEntityVideoCover = viewModelEntityGet.getVideoCover();
                    viewModelEntityVideoDes = viewModelEntityGet.getVideoDes();
                    viewModelEntityTotalStarText = viewModelEntityGet.getTotalStarText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.setCircularImageUri2(this.coverImage, viewModelEntityVideoCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoDesc, viewModelEntityVideoDes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalStar, viewModelEntityTotalStarText);
        }
        // Example: after setViewModel the flags are 0x2, so the view writes above and this click
        // binding both run. After only an entity change (0x1) this block is skipped and the
        // previous handler stays in place.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.onClickCommand(this.clickTarget, viewModelClickCommand, false);
        }
    }
}
