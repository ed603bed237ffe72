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
import android.widget.ScrollView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.model.MyModel;
import com.telteria.live.view.FlexibleLayout;

/**
 * Binds the profile header: the avatar and the name follow viewModel.userInfoObservable. A null
 * user clears them.
 */
public class UserProfileBindingImpl extends FragMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root, 1 and 2 the views found by binding tag, 3 to 6 the views found by
        // id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.icon_one, 4);
        sViewsWithIds.put(R.id.icon_two, 5);
        sViewsWithIds.put(R.id.icon_three, 6);
    }
    // views
    // dirty flags: 0x1L userInfoObservable, 0x2L viewModel, 0x4L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FlexibleLayout) bindings[0]
            , (CircleImageView) bindings[1]
            , (ScrollView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            );
        this.flexibleLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((MyModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyModel ViewModel) {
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
                return onChangeViewModelUserInfoObservable((ObservableField<com.telteria.live.bean.entity.UserInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserInfoObservable(ObservableField<com.telteria.live.bean.entity.UserInfo> ViewModelUserInfoObservable, int fieldId) {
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
        MyModel viewModel = this.mViewModel;
        String headUrl = null;
        String userName = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<com.telteria.live.bean.entity.UserInfo> viewModelUserInfoObservable = null;
            if (viewModel != null) {
                // read viewModel.userInfoObservable
                viewModelUserInfoObservable = viewModel.userInfoObservable;
            }
            updateRegistration(0, viewModelUserInfoObservable);
            UserInfo value = null;
            if (viewModelUserInfoObservable != null) {
                value = viewModelUserInfoObservable.get();
            }
            if (value != null) {
                headUrl = value.getHeadUrl();
                userName = value.getUserName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.setImageUri(this.avatarImage, headUrl);
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
    }
}
