/*
 * Binds one picture cell. It watches the view model's pictureInfo observable, loads the picture
 * URL into the cell's ImageView and attaches the view model's click command to that image.
 * setViewModel, setVariable and a pictureInfo change seen by onFieldChange each OR a bit into
 * mDirtyFlags and schedule executeBindings. executeBindings reads and clears the bits under the
 * lock and reapplies only what those bits cover.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.telteria.live.bean.entity.PictureEntity;

public class CompileItemBindingImpl extends CompileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    // pending rebind bits: 0x1 viewModel.pictureInfo, 0x2 the view model, 0x4 everything
    private long mDirtyFlags = -1L;

    public CompileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root RelativeLayout and bindings[1] is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CompileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable, viewModel.pictureInfo, registered with id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 sits in both masks 0x7 and 0x6, so after this call the next pass rewrites the image and
     * its click command.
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
     * Accepts only id 2; other ids return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.PictureItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before marking bit 0x2 so that the requested rebind reads it; id 2 in
     * notifyPropertyChanged matches the id setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable com.telteria.live.model.PictureItemViewModel ViewModel) {
        this.viewModel = ViewModel;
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
                return onChangeViewModelEntity((android.databinding.ObservableField<PictureEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from slot 0, the slot registered for pictureInfo, marks bit 0x1; other ids
     * are ignored.
     */
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<PictureEntity> ViewModelEntity, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are taken and reset under the lock, so changes made while binding is under way
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityPictureUrl = null;
        com.telteria.live.model.PictureItemViewModel viewModel = this.viewModel;
        PictureEntity viewModelEntityGet = null;
        android.databinding.ObservableField<PictureEntity> viewModelEntity = null;
        BindingCommand viewModelClickCommand = null;

        // The reads are guarded: if the view model, pictureInfo or its value is null, the URL
        // stays null and setImageUri receives null.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pictureInfo
                        viewModelEntity = viewModel.pictureInfo;
                    }
                    // Slot 0 is re-registered on each pass so that it follows the pictureInfo of
                    // the current view model.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.pictureInfo.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    if (viewModelEntityGet != null) {
                        // read viewModel.pictureInfo.get().getPictureUrl()
                        viewModelEntityPictureUrl = viewModelEntityGet.getPictureUrl();
                    }
            }
            // 0x6 excludes 0x1, so a new picture on its own reloads the image without rebinding
            // the click command.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.setImageUri(this.mboundView1, viewModelEntityPictureUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click command goes on the image view; the root RelativeLayout gets no binding
            // here.
            BindingAdapters.onClickCommand(this.mboundView1, viewModelClickCommand, false);
        }
    }
}
