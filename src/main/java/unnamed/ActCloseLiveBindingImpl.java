package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.CloseRoomEntity;
import com.telteria.live.model.CloseLiveModel;

/**
 * Binds the live-ended screen: the host's avatar, name and user code follow
 * viewModel.closeRoomInfo. A null summary clears them.
 */
public class ActCloseLiveBindingImpl extends ActCloseLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 to 3 the views found by binding tag, 4 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView userCodeText;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    // dirty flags: 0x1L closeRoomInfo, 0x2L viewModel, 0x4L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActCloseLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActCloseLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.userCodeText = (TextView) bindings[3];
        this.userCodeText.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((CloseLiveModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CloseLiveModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCloseRoomInfo((ObservableField<com.telteria.live.bean.entity.CloseRoomEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCloseRoomInfo(ObservableField<com.telteria.live.bean.entity.CloseRoomEntity> ViewModelCloseRoomInfo, int fieldId) {
        // Only a change of the whole value (field id 0) marks the field dirty.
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
        CloseLiveModel viewModel = this.viewModel;
        String url = null;
        String name = null;
        String userCode = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<com.telteria.live.bean.entity.CloseRoomEntity> viewModelCloseRoomInfo = null;
            if (viewModel != null) {
                // read viewModel.closeRoomInfo
                viewModelCloseRoomInfo = viewModel.closeRoomInfo;
            }
            updateRegistration(0, viewModelCloseRoomInfo);
            CloseRoomEntity value = null;
            if (viewModelCloseRoomInfo != null) {
                value = viewModelCloseRoomInfo.get();
            }
            if (value != null) {
                url = value.getUrl();
                name = value.getName();
                userCode = value.getUserCode();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.setImageUri(this.avatarImage, url);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.userCodeText, userCode);
        }
        executeBindingsOn(toolbarBinding);
    }
}
