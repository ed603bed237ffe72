/*
 * Keeps the privacy screen in step with a PrivacyModel. Two switches show the screenContacts and
 * showDistance statuses of the model's observable configPrivacy entity, the switches and a row
 * layout get click commands from the model, and an included toolbar also receives the model.
 * setViewModel, invalidateAll and changes to the observed configPrivacy field each set a bit in
 * mDirtyFlags under the instance lock and lead to a rebind. executeBindings takes and clears the
 * bits and decides which views to refresh, and the toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.SwitchView;
import com.telteria.live.bean.entity.ConfigPrivacyEntity;
import com.telteria.live.model.PrivacyModel;

public class PrivacyActivityBindingImpl extends PrivacyActivityBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 is set by entity changes, bit 1 by setViewModel and bit 2 by invalidateAll. The value
     * starts at -1 (all bits set) until the constructor's invalidateAll resets it to 4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout relativeLayout1;

    static {
        // The toolbar include hangs off view 0 and fills slot 4.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.img2, 5);
    }

    public PrivacyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PrivacyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the configPrivacy field that executeBindings
        // registers.
        super(bindingComponent, root, 1, (ImageView) bindings[5], (SwitchView) bindings[1], (SwitchView) bindings[2]);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.toolbarBinding);
        this.relativeLayout1 = (RelativeLayout) bindings[3];

        // The tags on the bound views are cleared once mapBindings has used them to find the
        // views.
        this.relativeLayout1.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.screenContactsSwitch.setTag(null);
        this.showDistanceSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: the full-refresh bit 4 on its own makes every branch of
            // executeBindings run.
            this.mDirtyFlags = 4;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the included toolbar is dirty.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((PrivacyModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivacyModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // For example, right after construction the flags are 4; setting a model makes them 6,
            // so both the click branch and the status branch run.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the configPrivacy ObservableField registered in
                // executeBindings. Other ids are not in use and are ignored.
                return onChangeViewModelEntity((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<ConfigPrivacyEntity> observableField, int fieldId) {
        // fieldId 0 means the whole observable changed, as ObservableField.set reports. Any other
        // property id is ignored, and returning false requests no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true makes the base class request a rebind, which then refreshes the switch
        // statuses through bit 0.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int viewModelEntityScreenContactsStatus = 0;
        BindingCommand viewModelOnBlacklistClick = null;
        BindingCommand viewModelOnSwitchClick = null;
        int viewModelEntityShowDistanceStatus = 0;
        ObservableField<ConfigPrivacyEntity> viewModelEntity = null;
        ConfigPrivacyEntity configPrivacyEntity = null;
        // Snapshot and clear under the lock, so changes made during binding set new bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PrivacyModel viewModel = this.viewModel;
        // bit 0: entity field changed, bit 1: view model replaced
        if ((7 & dirtyFlags) != 0) {
            // The click commands are read only when the model was replaced or everything is
            // invalid. An entity-only change (flags 1) leaves them null, and they are not applied
            // in that case either.
            if ((6 & dirtyFlags) != 0 && viewModel != null) {
                viewModelOnBlacklistClick = viewModel.onBlacklistClick;
                viewModelOnSwitchClick = viewModel.onSwitchClick;
            }
            if (viewModel != null) {
                viewModelEntity = viewModel.configPrivacy;
            }
            // Registers the current configPrivacy field as local field 0 so its later changes
            // reach onFieldChange. A new model moves the registration to its own field.
            updateRegistration(0, viewModelEntity);
            if (viewModelEntity != null) {
                configPrivacyEntity = viewModelEntity.get();
            }
            // With no model, field or entity, both statuses stay 0 and are still pushed to the
            // switches.
            if (configPrivacyEntity != null) {
                viewModelEntityScreenContactsStatus = configPrivacyEntity.getScreenContactsStatus();
                viewModelEntityShowDistanceStatus = configPrivacyEntity.getShowDistanceStatus();
            }
        }
        // Mask 6 means a new model or a full refresh. With a null model, null commands are handed
        // to the adapters.
        if ((6 & dirtyFlags) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommand(this.relativeLayout1, viewModelOnBlacklistClick, false);
            BindingAdapters.onClickCommandView(this.screenContactsSwitch, viewModelOnSwitchClick, false);
            BindingAdapters.onClickCommandView(this.showDistanceSwitch, viewModelOnSwitchClick, false);
        }
        // Any bit, including an entity-only change (flags 1), refreshes the state of both
        // switches.
        if ((dirtyFlags & 7) != 0) {
            CheckedCommandAdapter.onCheckedChangedCommand(this.screenContactsSwitch, viewModelEntityScreenContactsStatus);
            CheckedCommandAdapter.onCheckedChangedCommand(this.showDistanceSwitch, viewModelEntityShowDistanceStatus);
        }
        // The toolbar's bindings run in this same pass, after its model was set above.
        executeBindingsOn(this.toolbarBinding);
    }
}
