package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.bean.entity.VideoListBean.VideoListPreUserVOSBean;
import com.telteria.live.model.AuthorWorkItemModel;

/**
 * Binds one cell of the author's works grid: the cover follows viewModel.videoItem, the like
 * count follows likeCountText, and the cell is handed to clickCommand.
 */
public class VideoItemBinding extends AuthorWorksItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 and 2 the views found by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView likeCountText;
    // dirty flags: 0x1L videoItem, 0x2L likeCountText, 0x4L viewModel, 0x8L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.likeCountText = (TextView) bindings[2];
        this.likeCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((AuthorWorkItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthorWorkItemModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoItem((ObservableField<com.telteria.live.bean.entity.VideoListBean.VideoListPreUserVOSBean>) object, fieldId);
            case 1 :
                return onChangeViewModelLikeCountText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVideoItem(ObservableField<com.telteria.live.bean.entity.VideoListBean.VideoListPreUserVOSBean> ViewModelVideoItem, int fieldId) {
        // Only a change of the whole value (field id 0) marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLikeCountText(ObservableField<java.lang.String> ViewModelLikeCountText, int fieldId) {
        // Only a change of the whole value (field id 0) marks the field dirty.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthorWorkItemModel viewModel = this.viewModel;
        String videoCover = null;
        String likeCount = null;
        ConditionalAction<android.widget.RelativeLayout> clickCommand = null;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<com.telteria.live.bean.entity.VideoListBean.VideoListPreUserVOSBean> viewModelVideoItem = null;
            if (viewModel != null) {
                // read viewModel.videoItem
                viewModelVideoItem = viewModel.videoItem;
            }
            updateRegistration(0, viewModelVideoItem);
            VideoListPreUserVOSBean value = null;
            if (viewModelVideoItem != null) {
                value = viewModelVideoItem.get();
            }
            if (value != null) {
                videoCover = value.getVideoCover();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<java.lang.String> viewModelLikeCountText = null;
            if (viewModel != null) {
                // read viewModel.likeCountText
                viewModelLikeCountText = viewModel.likeCountText;
            }
            updateRegistration(1, viewModelLikeCountText);
            String value = null;
            if (viewModelLikeCountText != null) {
                value = viewModelLikeCountText.get();
            }
            likeCount = value;
        }
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            clickCommand = viewModel.clickCommand;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageBindingAdapter.setImageUri(this.coverImage, videoCover);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, likeCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The command receives the cell and installs its own click listener.
            BindingAdapters.replyCurrentView(this.rootLayout, clickCommand);
        }
    }
}
