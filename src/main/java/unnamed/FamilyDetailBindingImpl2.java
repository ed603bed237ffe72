/*
 * Binds a FamilyManagerModel to the family detail screen. It shows the fields of the model's
 * familyDetail entity in text views and an image, attaches the model's commands as click handlers
 * on rows and images, and hands the model to an included toolbar binding. Changes are tracked in a
 * three-bit dirty mask: 0x1 when the observed familyDetail field fires, 0x2 when a new view model
 * is set, and 0x4 for a full invalidation. executeBindings consumes the mask and updates only the
 * views whose inputs may have changed. Four inverse listeners copy edited text back into the
 * entity, so data flows both ways.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.FamilyDetailEntity;
import com.telteria.live.model.FamilyManagerModel;

public class FamilyDetailBindingImpl2 extends FamilyManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen binding slots in all; slot 1 contains the included toolbar layout, whose
        // binding is stored in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[]{"layout_toolbar"},
                new int[]{13},
                new int[]{R.layout.layout_toolbar});
        // Views found by id rather than by binding tag go to slots 14 to 16; the constructor does
        // not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.phone, 15);
        sViewsWithIds.put(R.id.tags, 16);
    }

    /**
     * One inverse listener per editable view, each holding this binding. Each writes its view's
     * text back into the current entity, and all four are attached once, on a full invalidation.
     */
    private InverseBindingListener nameWatcher = new FamilyNameChangeListener(this);
    private InverseBindingListener phoneWatcher = new FamilyPhoneChangeListener(this);
    private InverseBindingListener noticeWatcher = new FamilyNoticeChangeListener(this);
    private InverseBindingListener tagsWatcher = new FamilyTagsChangeListener(this);
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final LayoutToolbarBinding toolbar;
    @NonNull
    private final RelativeLayout headRow;
    @NonNull
    private final RelativeLayout nameRow;
    @NonNull
    private final RelativeLayout noticeRow;
    @NonNull
    private final RelativeLayout tagsRow;
    /**
     * Bit 0x1 means familyDetail fired a change, 0x2 means a view model was set, and 0x4 means
     * full invalidation. It starts all-ones, but the constructor's invalidateAll replaces that
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * The bindings array comes from mapBindings in the public constructor, and each index must
     * match the slot layout declared in the static block or the casts fail.
     */
    private FamilyDetailBindingImpl2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ImageView) bindings[11],
                (TextView) bindings[12],
                (ImageView) bindings[10],
                (EditText) bindings[2],
                (EditText) bindings[5],
                (TextView) bindings[14],
                (EditText) bindings[3],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[7]);
        // Bound views carry layout tags only so mapBindings can locate them; once the references
        // are held, the tags are cleared.
        this.backImage.setTag(null);
        this.saveText.setTag(null);
        this.coverImage.setTag(null);
        this.nameInput.setTag(null);
        this.descInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The included toolbar is registered as a contained binding of this one.
        this.toolbar = (LayoutToolbarBinding) bindings[13];
        setContainedBinding(this.toolbar);
        this.headRow = (RelativeLayout) bindings[4];
        this.headRow.setTag(null);
        this.nameRow = (RelativeLayout) bindings[6];
        this.nameRow.setTag(null);
        this.noticeRow = (RelativeLayout) bindings[8];
        this.noticeRow.setTag(null);
        this.tagsRow = (RelativeLayout) bindings[9];
        this.tagsRow.setTag(null);
        this.phoneInput.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show no model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * mapBindings walks the view tree into 17 slots using the static include and id tables, then
     * the private constructor unpacks the result.
     */
    public FamilyDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because every mask checked in executeBindings (0x7, 0x6,
            // 0x4) includes 0x4, so a full invalidation covers the other two bits.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so its views are refreshed when executeBindingsOn
        // runs at the end of the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits, or failing that if the included toolbar
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model, is handled; any other id changes nothing and returns
        // false.
        if (2 == variableId) {
            setViewModel((FamilyManagerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamilyManagerModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Sets only bit 0x2, so commands, the toolbar model and the entity texts are rebound,
            // but the text watchers, gated on 0x4 alone, are not reattached.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of bindable property 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the familyDetail ObservableField registered in executeBindings; no
        // other local field exists.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<FamilyDetailEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<FamilyDetailEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; other ids return false and schedule nothing.
            case 0: {
                synchronized (this) {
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
        // The mask is copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityNoticeGet = null;
        java.lang.String viewModelEntityPhoneGet = null;
        FamilyManagerModel viewModel = this.viewModel;
        ConditionalAction viewModelMemberCommand = null;
        ConditionalAction viewModelSettingsFormCommand = null;
        com.telteria.live.bean.entity.FamilyDetailEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityFamilyHeadUrlGet = null;
        ConditionalAction viewModelClearHeadCommand = null;
        ConditionalAction viewModelDisbandCommand = null;
        java.lang.String viewModelEntityFamilyNameGet = null;
        java.lang.String viewModelEntityFamilyTagsGet = null;
        ConditionalAction viewModelTagCommand = null;
        android.databinding.ObservableField<com.telteria.live.bean.entity.FamilyDetailEntity> viewModelEntity = null;
        ConditionalAction viewModelSaveCommand = null;
        ConditionalAction viewModelSettingsOtherFormCommand = null;

        // Example: after familyDetail.set(x) only 0x1 is set. Since 0x1 & 0x6 is 0, the commands
        // are not re-read, but the entity block below still runs and the texts are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


            // Commands are read only when the view model itself may have changed (bit 0x2 or 0x4);
            // with a null view model they stay null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingsFormCommand
                        viewModelSettingsFormCommand = viewModel.settingsFormCommand;
                        // read viewModel.settingsOtherFormCommand
                        viewModelSettingsOtherFormCommand = viewModel.settingsOtherFormCommand;
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagCommand
                        viewModelTagCommand = viewModel.tagCommand;
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disbandCommand
                        viewModelDisbandCommand = viewModel.disbandCommand;
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearHeadCommand
                        viewModelClearHeadCommand = viewModel.clearHeadCommand;
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveCommand
                        viewModelSaveCommand = viewModel.saveCommand;
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberCommand
                        viewModelMemberCommand = viewModel.memberCommand;
                    }
            }
            // read viewModel.familyDetail
            viewModelEntity = viewModel != null ? viewModel.familyDetail : null;

            // Re-registers local field 0 on every pass, so the binding listens to whichever
            // familyDetail the current view model holds; a null leaves nothing observed.
            updateRegistration(0, viewModelEntity);

            if (viewModelEntity != null) {
                // read viewModel.familyDetail.get()
                viewModelEntityGet = viewModelEntity.get();
            }

            // A null entity leaves all five strings null, so the image and text views are set from
            // null values.
            if (viewModelEntityGet != null) {
                viewModelEntityPhoneGet = viewModelEntityGet.getFamilyPhone();
                viewModelEntityFamilyTagsGet = viewModelEntityGet.getFamilyTags();
                viewModelEntityFamilyHeadUrlGet = viewModelEntityGet.getFamilyHeadUrl();
                viewModelEntityNoticeGet = viewModelEntityGet.getFamilyNotice();
                viewModelEntityFamilyNameGet = viewModelEntityGet.getFamilyName();
            }

        }

        // Each view's click runs the command paired with it on the same line, for example headRow
        // runs settingsFormCommand and tagsRow runs memberCommand. The toolbar receives the same
        // view model.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.onClickCommand(this.backImage, viewModelClearHeadCommand, false);
            BindingAdapters.onClickCommand(this.saveText, viewModelDisbandCommand, false);
            BindingAdapters.onClickCommand(this.coverImage, viewModelSaveCommand, false);
            this.toolbar.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommand(this.headRow, viewModelSettingsFormCommand, false);
            BindingAdapters.onClickCommand(this.nameRow, viewModelTagCommand, false);
            BindingAdapters.onClickCommand(this.noticeRow, viewModelSettingsOtherFormCommand, false);
            BindingAdapters.onClickCommand(this.tagsRow, viewModelMemberCommand, false);
        }
        // Runs under any dirty bit. Pairing is by position: descInput shows the family phone,
        // phoneInput the notice, and submitText the tags.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.setCircularImageUri2(this.coverImage, viewModelEntityFamilyHeadUrlGet);
            TextViewBindingAdapter.setText(this.nameInput, viewModelEntityFamilyNameGet);
            TextViewBindingAdapter.setText(this.descInput, viewModelEntityPhoneGet);
            TextViewBindingAdapter.setText(this.phoneInput, viewModelEntityNoticeGet);
            TextViewBindingAdapter.setText(this.submitText, viewModelEntityFamilyTagsGet);
        }
        // Watchers are attached only on full invalidation, since the listener objects never
        // change; each calls its listener's onChange when its view's text changes.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noticeWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.submitText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tagsWatcher);
        }
        // Runs the toolbar's pending bindings after its view model was set above, so it picks up
        // the new value in the same pass.
        executeBindingsOn(toolbar);
    }
}
