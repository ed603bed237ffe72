package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.bean.entity.AuthorInfoBean;
import com.telteria.live.model.AuthorFragModel;

/**
 * Binds the author info page: the family, gender, constellation, relationship state, region,
 * hometown, profession and self-description of viewModel.authorInfo. A null author clears them.
 */
public class AuthorFragmentBindingImpl extends AuthorFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root, 1 to 8 the views found by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView familyNameText;
    @NonNull
    private final TextView genderText;
    @NonNull
    private final TextView constellationText;
    @NonNull
    private final TextView emotionalStateText;
    @NonNull
    private final TextView regionText;
    @NonNull
    private final TextView hometownText;
    @NonNull
    private final TextView professionalText;
    @NonNull
    private final TextView personalDescText;
    // dirty flags: 0x1L authorInfo, 0x2L viewModel, 0x4L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AuthorFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AuthorFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.familyNameText = (TextView) bindings[1];
        this.familyNameText.setTag(null);
        this.genderText = (TextView) bindings[2];
        this.genderText.setTag(null);
        this.constellationText = (TextView) bindings[3];
        this.constellationText.setTag(null);
        this.emotionalStateText = (TextView) bindings[4];
        this.emotionalStateText.setTag(null);
        this.regionText = (TextView) bindings[5];
        this.regionText.setTag(null);
        this.hometownText = (TextView) bindings[6];
        this.hometownText.setTag(null);
        this.professionalText = (TextView) bindings[7];
        this.professionalText.setTag(null);
        this.personalDescText = (TextView) bindings[8];
        this.personalDescText.setTag(null);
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
            setViewModel((AuthorFragModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthorFragModel ViewModel) {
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
                return onChangeViewModelAuthorInfo((ObservableField<com.telteria.live.bean.entity.AuthorInfoBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAuthorInfo(ObservableField<com.telteria.live.bean.entity.AuthorInfoBean> ViewModelAuthorInfo, int fieldId) {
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
        AuthorFragModel viewModel = this.viewModel;
        String familyName = null;
        String gender = null;
        String constellation = null;
        String emotionalState = null;
        String region = null;
        String hometown = null;
        String professional = null;
        String personalDesc = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<com.telteria.live.bean.entity.AuthorInfoBean> viewModelAuthorInfo = null;
            if (viewModel != null) {
                // read viewModel.authorInfo
                viewModelAuthorInfo = viewModel.authorInfo;
            }
            updateRegistration(0, viewModelAuthorInfo);
            AuthorInfoBean value = null;
            if (viewModelAuthorInfo != null) {
                value = viewModelAuthorInfo.get();
            }
            if (value != null) {
                familyName = value.getFamilyName();
                gender = value.getGenderText();
                constellation = value.getConstellation();
                emotionalState = value.getEmotionalStateText();
                region = value.getRegion();
                hometown = value.getHometown();
                professional = value.getProfessional();
                personalDesc = value.getPersonalDesc();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.familyNameText, familyName);
            TextViewBindingAdapter.setText(this.genderText, gender);
            TextViewBindingAdapter.setText(this.constellationText, constellation);
            TextViewBindingAdapter.setText(this.emotionalStateText, emotionalState);
            TextViewBindingAdapter.setText(this.regionText, region);
            TextViewBindingAdapter.setText(this.hometownText, hometown);
            TextViewBindingAdapter.setText(this.professionalText, professional);
            TextViewBindingAdapter.setText(this.personalDescText, personalDesc);
        }
    }
}
