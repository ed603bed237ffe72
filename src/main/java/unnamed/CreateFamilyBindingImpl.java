/*
 * Concrete binding for the create-family form. It copies the fields of the view model's observable
 * CreateFamilyEntity into the notice, name, phone and tags views and the head image, wires two
 * click commands, and forwards the model to an included toolbar. Edits flow back the other way
 * through four inverse listeners, each writing one field of the current entity. State lives in a
 * three-bit dirty mask guarded by this: 0x1 when the observed family field changes, 0x2 when a new
 * model is set and 0x4 on full invalidation. executeBindings copies and clears the mask, then
 * applies only the groups whose bits are set.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.CreateFamilyEntity;
import com.telteria.live.model.CreateFamilyModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class CreateFamilyBindingImpl extends CreateFamilyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root and 1 the info layout, which is the parent of the toolbar
        // include. Slots 2 to 8 hold views with binding expressions, 9 the toolbar binding and 10
        // to 12 the title views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.tags, 12);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener noticeListener = new FamilyNoticeListener(this);
    /**
     * Each listener holds this binding and copies one view's text into the entity. executeBindings
     * attaches them only when the 0x4 bit is set.
     */
    private InverseBindingListener nameListener = new FamilyNameListener(this);
    private InverseBindingListener phoneListener = new FamilyPhoneListener(this);
    private InverseBindingListener tagsListener = new FamilyTagsListener(this);
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RelativeLayout mainLayout;
    @NonNull
    private final LinearLayout infoLayout;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    @NonNull
    private final RelativeLayout bottomLayout;

    private CreateFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing viewModel.family.
        super(bindingComponent, root, 1
            , (EditText) bindings[7]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            );
        // Clears the tags these views carried for mapping.
        this.noticeEdit.setTag(null);
        this.headImage.setTag(null);
        this.submitButton.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[9];
        // Child binding for the toolbar; its rebind requests are routed through this binding.
        setContainedBinding(this.toolbarBinding);
        this.bottomLayout = (RelativeLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.tagsView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass sets the texts, installs the watchers and wires the
        // clicks and the toolbar.
        invalidateAll();
    }

    public CreateFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because every group test (0x7, 0x4 and 0x6)
                // includes that bit.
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
        // The included toolbar's pending work also counts, since executeBindings runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((CreateFamilyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateFamilyModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes the texts, the clicks and the toolbar, because it is part of both the
            // 0x7 and the 0x6 masks.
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
                // Slot 0 is the only registered field: viewModel.family, registered by
                // updateRegistration(0, ...) during executeBindings.
                return onChangeViewModelEntity((ObservableField<CreateFamilyEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<CreateFamilyEntity> ViewModelEntity, int fieldId) {
        // Field id 0 means the observable as a whole changed, as when its value is set. Any other
        // id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 re-reads the entity's strings without re-running the click or toolbar
                    // bindings, since only the 0x7 mask contains it.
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
            // Take and clear under the lock. A change arriving mid-pass sets bits again for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.family.familyNotice
        String familyNotice = null;
        // viewModel.family.familyTags
        String familyTags = null;
        // viewModel.family.familyPhone
        String familyPhone = null;
        // viewModel
        CreateFamilyModel viewModel = this.viewModel;
        // viewModel.family
        ObservableField<CreateFamilyEntity> viewModelFamily = null;
        // viewModel.family.familyName
        String familyName = null;
        // viewModel.family != null
        boolean viewModelFamilyJavaLangObjectNull = false;
        // viewModel.family.familyHeadUrl
        String familyHeadUrl = null;
        CreateFamilyEntity viewModelFamilyGet = null;
        ClickCommand tagCommand = null;
        ClickCommand finishCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The commands are read only when the model changed or everything was invalidated.
                // On a family-only change (0x1) they stay null, and the 0x6 block that uses them
                // is skipped too.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    tagCommand = viewModel.tagCommand;
                    finishCommand = viewModel.finishCommand;
                }

                if (viewModel != null) {
                    // read viewModel.family
                    viewModelFamily = viewModel.family;
                }
                // Runs on every pass, so this binding listens to the current model's family.
                // Passing null drops the previous registration.
                updateRegistration(0, viewModelFamily);


                if (viewModelFamily != null) {
                    // read viewModel.family.get()
                    viewModelFamilyGet = viewModelFamily.get();
                }

                // With no model, no family or an empty field, all five strings stay null.
                viewModelFamilyJavaLangObjectNull = (viewModelFamilyGet) != (null);
            if (viewModelFamilyJavaLangObjectNull) {


                // read viewModel.family.familyNotice
                familyNotice = viewModelFamilyGet.getFamilyNotice();
                // read viewModel.family.familyTags
                familyTags = viewModelFamilyGet.getFamilyTags();
                // read viewModel.family.familyHeadUrl
                familyHeadUrl = viewModelFamilyGet.getFamilyHeadUrl();
                // read viewModel.family.familyName
                familyName = viewModelFamilyGet.getFamilyName();
                // read viewModel.family.familyPhone
                familyPhone = viewModelFamilyGet.getFamilyPhone();
            }
        }
        // A 0x1-only change also reaches this branch, because 0x1 & 0x7 = 0x1. Null strings are
        // passed through, which empties the views when there is no entity.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.noticeEdit, familyNotice);
            ImageBindingAdapter.setImageUri(this.headImage, familyHeadUrl);
            TextViewBindingAdapter.setText(this.nameEdit, familyName);
            TextViewBindingAdapter.setText(this.phoneEdit, familyPhone);
            TextViewBindingAdapter.setText(this.tagsView, familyTags);
        }
        // The watchers are attached on full invalidation only. The listeners read whatever model
        // the binding holds at the moment an edit happens.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.noticeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, noticeListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.tagsView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tagsListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.onClickCommand(this.submitButton, finishCommand, false);
            // The toolbar gets the same model object. A 0x1 change does not reach this line.
            toolbarBinding.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommand(this.bottomLayout, tagCommand, false);
        }
        // Runs the toolbar's pending bindings within this same pass.
        executeBindingsOn(toolbarBinding);
    }
}
