/*
 * Binds one nearby-video list item to its view model. Setters and observable callbacks record what
 * changed as bits in mDirtyFlags, and executeBindings later reads and clears those bits and pushes
 * only the affected values into the views. Bit 0x1 tracks liked, 0x2 videoItem, 0x4 likeCountText,
 * 0x8 a newly set view model and 0x10 a full invalidation. The like checkbox and the like count
 * text also write back into the view model through two inverse listeners, which are attached
 * during a full rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.bean.entity.NearbyBean;
import com.telteria.live.model.NearbyVideoItemViewModel;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.view.CustomRoundAngleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class NearbyVideoItemBinding extends NearbyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Package-visible, unlike the other bound views, because LikeCountTextListener reads its text.
     */
    @NonNull
    final TextView mboundView8;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final CircleImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // inverse binding
    private InverseBindingListener itemCheckBoxandroidCheckedAttrChanged = new LikeCheckedListener(this);

    private InverseBindingListener itemCountandroidTextAttrChanged = new LikeCountTextListener(this);

    /**
     * Replaced with 0x10 by invalidateAll in the constructor, and every mask tested in
     * executeBindings includes that bit.
     */
    private long mDirtyFlags = -1L;

    private NearbyVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the number of observable fields this binding watches, matching local ids 0 to 2
        // in onFieldChange. bindings[7] and bindings[1] become the superclass's checkbox and
        // image.
        super(bindingComponent, root, 3, (CheckBox) bindings[7], (CustomRoundAngleImageView) bindings[1]);
        // Each tag is cleared after mapBindings has used it to locate the view.
        this.itemCheckBox.setTag(null);
        this.itemImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CircleImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Queues the first full rebind, which is also what attaches the inverse listeners.
        invalidateAll();
    }

    public NearbyVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 9 views into an array indexed as the private
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone already satisfies every mask checked in
            // executeBindings.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model, is handled. Any other id returns false so the caller
        // knows it was not applied.
        if (2 == variableId) {
            setViewModel((NearbyVideoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NearbyVideoItemViewModel ViewModel) {
        // A null view model is accepted; executeBindings then pushes false and null values into
        // the views.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 refreshes the commands and all three observables on the next pass, but not
            // the 0x10-only work such as listener setup and distance visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0 is
        // liked, 1 is videoItem and 2 is likeCountText.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLike((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelEntity((ObservableField<NearbyBean.VideoVoListBean>) object, fieldId);
            case 2:
                return onChangeViewModelLikeCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLike(ObservableBoolean ViewModelIsLike, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the flag and returns true, which lets the base class schedule a
            // rebind. Any other property id is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<NearbyBean.VideoVoListBean> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLikeCount(ObservableField<String> ViewModelLikeCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearbyVideoItemViewModel viewModel = this.mViewModel;
        int ViewModelCount1 = 0;

        // Visibility of the distance view is decided only here, from currentLocation as it was at
        // the last full invalidation. For example, a non-null location gives 1 and then
        // View.VISIBLE, while null gives 0 and then View.GONE.
        if ((dirtyFlags & 0x10L) != 0) {

            if (AppConstants.currentLocation != null) {
                ViewModelCount1 = 1;
            } else {
                ViewModelCount1 = 0;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (ViewModelCount1 != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read AppConstants.currentLocation == null ? View.GONE : View.VISIBLE
            ViewModelCount1 = ViewModelCount1 == 0 ? View.GONE : View.VISIBLE;
        }

        boolean viewModelLikeisLike = false;
        BindingCommand viewModelLikeCommand = null;
        BindingCommand viewModelAuthorsCommand = null;
        BindingCommand<LinearLayout> viewModelVideoClickCommand = null;
        String viewModelVideoCover = null;
        String viewModelEntityDistance = null;
        String viewModelDesc = null;
        String viewModelEntityHeadUrl = null;
        String viewModelEntityEditorV = null;
        String viewModelLikeCountTxt = null;

        // 0x1f covers all five bits. With none set, no observable is read or re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: after only setViewModel, dirtyFlags is 0x8. That passes this 0x18 test and
            // the 0x19, 0x1a and 0x1c tests below, but not the 0x10 test.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.likeCommand
                viewModelLikeCommand = viewModel.likeCommand;
                // read viewModel.authorsCommand
                viewModelAuthorsCommand = viewModel.authorsCommand;
                // read viewModel.videoClickCommand
                viewModelVideoClickCommand = viewModel.videoClickCommand;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelIsLike = null;

                if (viewModel != null) {
                    // read viewModel.liked
                    viewModelIsLike = viewModel.liked;
                }
                // Registers liked under local id 0, so its later changes come back through
                // onFieldChange case 0. With a null view model, null is passed and the old
                // registration is dropped.
                updateRegistration(0, viewModelIsLike);

                if (viewModelIsLike != null) {
                    // read viewModel.liked.get()
                    viewModelLikeisLike = viewModelIsLike.get();
                }
            }
            // Every item field stays null if the view model, videoItem or its current value is
            // null, and those nulls are passed on to the views.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<NearbyBean.VideoVoListBean> viewModelEntity = null;
                NearbyBean.VideoVoListBean viewModelEntityGet = null;

                if (viewModel != null) {
                    // read viewModel.videoItem
                    viewModelEntity = viewModel.videoItem;
                }
                updateRegistration(1, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.videoItem.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                if (viewModelEntityGet != null) {
                    // read viewModel.videoItem.get().videoCover
                    viewModelVideoCover = viewModelEntityGet.getVideoCover();
                    // read viewModel.videoItem.get().videoDesc
                    viewModelDesc = viewModelEntityGet.getVideoDesc();
                    // read viewModel.videoItem.get().distance
                    viewModelEntityDistance = viewModelEntityGet.getDistance();
                    // read viewModel.videoItem.get().headUrl
                    viewModelEntityHeadUrl = viewModelEntityGet.getHeadUrl();
                    // read viewModel.videoItem.get().editorV
                    viewModelEntityEditorV = viewModelEntityGet.getEditorV();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelLikeCount = null;

                if (viewModel != null) {
                    // read viewModel.likeCountText
                    viewModelLikeCount = viewModel.likeCountText;
                }
                // Registered under local id 2, so a new like count text sets bit 0x4 and refreshes
                // only mboundView8.
                updateRegistration(2, viewModelLikeCount);

                if (viewModelLikeCount != null) {
                    // read viewModel.likeCountText.get()
                    viewModelLikeCountTxt = viewModelLikeCount.get();
                }
            }
        }

        // The checkbox follows liked after a change to liked, a new view model or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.itemCheckBox, viewModelLikeisLike);
        }
        // Runs only on a full invalidation, which the constructor guarantees at least once.
        if ((dirtyFlags & 0x10L) != 0) {
            // With this listener attached, user taps write the checked state back into
            // viewModel.liked through LikeCheckedListener.
            CompoundButtonBindingAdapter.setListeners(this.itemCheckBox, (CompoundButton.OnCheckedChangeListener) null, itemCheckBoxandroidCheckedAttrChanged);
            this.mboundView2.setVisibility(ViewModelCount1);
            // The watcher routes edits of mboundView8 into viewModel.likeCountText through
            // LikeCountTextListener.
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, itemCountandroidTextAttrChanged);
        }
        // The commands are plain fields rather than observables, so they are rebound only when the
        // view model is set or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.onClickCommand(this.itemCheckBox, viewModelLikeCommand, false);
            BindingAdapters.replyCurrentView(this.mboundView0, viewModelVideoClickCommand);
            BindingAdapters.onClickCommand(this.mboundView4, viewModelAuthorsCommand, false);
        }
        // All five values come from one videoItem value, so they refresh together.
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageBindingAdapter.setImageUri(this.itemImage, viewModelVideoCover);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityDistance);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDesc);
            ImageBindingAdapter.setImageUri(this.mboundView5, viewModelEntityHeadUrl);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityEditorV);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelLikeCountTxt);
        }
    }
}
