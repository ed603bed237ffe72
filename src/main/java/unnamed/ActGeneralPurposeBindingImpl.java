/*
 * Binds a GeneralPurposeModel to the act_general_purpose views. The three click areas share the
 * model's clickCommand, and the model's observable setting decides which of the three status icons
 * is visible. Three dirty bits drive the work: 0x1 when the setting field fires, 0x2 when a new
 * model is set and 0x4 for a full invalidation. A setting change only recomputes icon visibility.
 * A model change or invalidation also rebinds the click handlers and passes the model to the
 * included toolbar binding. The setting field is observed through local field slot 0, which is
 * re-registered on each pass, so its changes come back through onFieldChange.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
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

import com.telteria.live.R;
import com.telteria.live.bean.entity.ConfigGeneralEntity;
import com.telteria.live.model.GeneralPurposeModel;

public class ActGeneralPurposeBindingImpl extends ActGeneralPurposeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 to 6 the click areas and icons, 7 the included
        // layout_toolbar; with sViewsWithIds null, every slot is found by its binding tag rather
        // than by an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }


    // views
    @Nullable
    private final LayoutToolbarBinding layoutToolbar;
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public ActGeneralPurposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }


    private ActGeneralPurposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot used for viewModel.setting; the
        // icon slots are passed as 2, 6 and 4 to match the superclass's one, three, two parameter
        // order.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.clickAreaOne.setTag(null);
        this.clickAreaTwo.setTag(null);
        this.clickAreaThree.setTag(null);
        this.statusOneIcon.setTag(null);
        this.statusThreeIcon.setTag(null);
        this.statusTwoIcon.setTag(null);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[7];
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4, so it binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks 0x6 and 0x7, so a full invalidation rebinds the
            // handlers, the toolbar and the icons.
            dirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 2, so the caller can tell the variable belongs
        // elsewhere.
        if (2 == variableId) {
            setViewModel((GeneralPurposeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeneralPurposeModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 lies inside 0x6 and 0x7: a new model rebinds the handlers, the toolbar and the
            // icons.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; executeBindings registers it with
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<ConfigGeneralEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<ConfigGeneralEntity> ViewModelSetting, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0x1 and returns true so the base class schedules
        // a rebind; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set by another thread during the pass
            // trigger a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ViewModelSettingHideStatusOneIconViewModelSettingShowStatusOneIcon = 0;
        BindingCommand viewModelClickCommand = null;
        ObservableField<ConfigGeneralEntity> viewModelSetting = null;
        int ViewModelSettingHideStatusThreeIconViewModelSettingShowStatusThreeIcon = 0;
        int ViewModelSettingHideStatusTwoIconViewModelSettingShowStatusTwoIcon = 0;
        boolean viewModelSettingAutoplayStatus_3 = false;
        boolean viewModelSettingAutoplayStatus_2 = false;
        boolean viewModelSettingAutoplayStatus_1 = false;
        int viewModelSettingAutoplayStatus = 0;
        com.telteria.live.model.GeneralPurposeModel viewModel = this.viewModel;
        ConfigGeneralEntity viewModelSettingGetValue = null;

        // Any of the three bits means icon visibility must be recomputed, so the model and its
        // setting are read inside this block.
        if ((dirtyFlags & 0x7L) != 0) {


            // clickCommand is read only for a new model or a full invalidation; a setting change
            // alone leaves the installed handlers in place.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if (viewModel != null) {
                // read viewModel.setting
                viewModelSetting = viewModel.setting;
            }
            // Points observer slot 0 at the current setting field, or clears it when the model or
            // field is null, so that a later change to that field calls onFieldChange.
            updateRegistration(0, viewModelSetting);

            if (viewModelSetting != null) {
                // read viewModel.setting.get()
                viewModelSettingGetValue = viewModelSetting.get();
            }

            // A null model, field or value leaves autoplayStatus at 0, which matches none of 1, 2
            // or 3, so all three icons become GONE.
            if (viewModelSettingGetValue != null) {
                // read viewModel.setting.get().autoplayStatus
                viewModelSettingAutoplayStatus = viewModelSettingGetValue.getAutoplayStatus();
            }

            // Example: autoplayStatus 2 gives false, true, false, so only statusTwoIcon becomes
            // VISIBLE; a value such as 4 hides all three.
            viewModelSettingAutoplayStatus_3 = viewModelSettingAutoplayStatus == 3;

            viewModelSettingAutoplayStatus_2 = viewModelSettingAutoplayStatus == 2;

            viewModelSettingAutoplayStatus_1 = viewModelSettingAutoplayStatus == 1;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelSettingAutoplayStatus_3) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelSettingAutoplayStatus_2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelSettingAutoplayStatus_1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.setting.get().autoplayStatus == 3 ? View.VISIBLE : View.GONE
            ViewModelSettingHideStatusThreeIconViewModelSettingShowStatusThreeIcon = viewModelSettingAutoplayStatus_3 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read viewModel.setting.get().autoplayStatus == 2 ? View.VISIBLE : View.GONE
            ViewModelSettingHideStatusTwoIconViewModelSettingShowStatusTwoIcon = viewModelSettingAutoplayStatus_2 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read viewModel.setting.get().autoplayStatus == 1 ? View.VISIBLE : View.GONE
            ViewModelSettingHideStatusOneIconViewModelSettingShowStatusOneIcon = viewModelSettingAutoplayStatus_1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Handlers and the toolbar model change only on bit 0x2 or 0x4; the same command object is
        // installed on all three areas.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommandView(this.clickAreaOne, viewModelClickCommand, false);
            BindingAdapters.onClickCommandView(this.clickAreaTwo, viewModelClickCommand, false);
            BindingAdapters.onClickCommandView(this.clickAreaThree, viewModelClickCommand, false);
            this.layoutToolbar.setToolbarViewModel(viewModel);

        }
        // Visibility is applied for any bit, using the values computed in the first block.
        if ((dirtyFlags & 0x7L) != 0) {

            this.statusOneIcon.setVisibility(ViewModelSettingHideStatusOneIconViewModelSettingShowStatusOneIcon);
            this.statusThreeIcon.setVisibility(ViewModelSettingHideStatusThreeIconViewModelSettingShowStatusThreeIcon);
            this.statusTwoIcon.setVisibility(ViewModelSettingHideStatusTwoIconViewModelSettingShowStatusTwoIcon);
        }
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(layoutToolbar);
    }
}
