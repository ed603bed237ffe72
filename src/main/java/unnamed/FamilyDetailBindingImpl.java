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
import com.telteria.live.bean.entity.FamilyDetailEntity;
import com.telteria.live.model.FamilyDetailModel;

/**
 * Binds the family detail screen: the family's head image, name, heat, rank, member and video
 * counts, tags and notice follow viewModel.familyDetail; the rank, member, manage and join
 * entries run the model's commands.
 */
public class FamilyDetailBindingImpl extends FamilyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the root, 1 to 10 the views found by binding tag, 11 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView headImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView hotText;
    @NonNull
    private final TextView rankText;
    @NonNull
    private final TextView memberText;
    @NonNull
    private final TextView videoText;
    @NonNull
    private final TextView tagsText;
    @NonNull
    private final TextView noticeText;
    @NonNull
    private final TextView managerText;
    @NonNull
    private final TextView joinText;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    // dirty flags: 0x1L familyDetail, 0x2L viewModel, 0x4L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FamilyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FamilyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.hotText = (TextView) bindings[3];
        this.hotText.setTag(null);
        this.rankText = (TextView) bindings[4];
        this.rankText.setTag(null);
        this.memberText = (TextView) bindings[5];
        this.memberText.setTag(null);
        this.videoText = (TextView) bindings[6];
        this.videoText.setTag(null);
        this.tagsText = (TextView) bindings[7];
        this.tagsText.setTag(null);
        this.noticeText = (TextView) bindings[8];
        this.noticeText.setTag(null);
        this.managerText = (TextView) bindings[9];
        this.managerText.setTag(null);
        this.joinText = (TextView) bindings[10];
        this.joinText.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[11];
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
            setViewModel((FamilyDetailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamilyDetailModel ViewModel) {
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
                return onChangeViewModelFamilyDetail((ObservableField<com.telteria.live.bean.entity.FamilyDetailEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFamilyDetail(ObservableField<com.telteria.live.bean.entity.FamilyDetailEntity> ViewModelFamilyDetail, int fieldId) {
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
        FamilyDetailModel viewModel = this.viewModel;
        String headUrl = null;
        String familyName = null;
        String hotAmount = null;
        String rank = null;
        String memberAmount = null;
        String videoAmount = null;
        String tags = null;
        String notice = null;
        String btnText = null;
        int isHost = 0;
        ConditionalAction rankCommand = null;
        ConditionalAction memberCommand = null;
        ConditionalAction managerCommand = null;
        ConditionalAction addCommand = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<com.telteria.live.bean.entity.FamilyDetailEntity> viewModelFamilyDetail = null;
            if (viewModel != null) {
                // read viewModel.familyDetail
                viewModelFamilyDetail = viewModel.familyDetail;
            }
            updateRegistration(0, viewModelFamilyDetail);
            FamilyDetailEntity value = null;
            if (viewModelFamilyDetail != null) {
                value = viewModelFamilyDetail.get();
            }
            if (value != null) {
                headUrl = value.getFamilyHeadUrl();
                familyName = value.getFamilyName();
                hotAmount = value.getFamilyHotAmountText();
                rank = value.getFamilyRank();
                memberAmount = value.getFamilyMemberAmount();
                videoAmount = value.getFamilyVedioAmount();
                tags = value.getFamilyTags();
                notice = value.getFamilyNotice();
                btnText = value.getFamilyBtnText();
                isHost = value.getIsHost();
            }
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            rankCommand = viewModel.rankCommand;
            memberCommand = viewModel.memberCommand;
            managerCommand = viewModel.managerCommand;
            addCommand = viewModel.addCommand;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.setImageUri(this.headImage, headUrl);
            TextViewBindingAdapter.setText(this.nameText, familyName);
            TextViewBindingAdapter.setText(this.hotText, hotAmount);
            TextViewBindingAdapter.setText(this.rankText, rank);
            TextViewBindingAdapter.setText(this.memberText, memberAmount);
            TextViewBindingAdapter.setText(this.videoText, videoAmount);
            TextViewBindingAdapter.setText(this.tagsText, tags);
            TextViewBindingAdapter.setText(this.noticeText, notice);
            TextViewBindingAdapter.setText(this.joinText, btnText);
            // Only the family's host sees the manage entry.
            this.managerText.setVisibility(isHost == 1 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.onClickCommand(this.rankText, rankCommand, false);
            BindingAdapters.onClickCommand(this.memberText, memberCommand, false);
            BindingAdapters.onClickCommand(this.managerText, managerCommand, false);
            BindingAdapters.onClickCommand(this.joinText, addCommand, false);
        }
        executeBindingsOn(toolbarBinding);
    }
}
