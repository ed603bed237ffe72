/*
 * Binds the live settings layout to a LiveSettingModel. The model's observable configEntity sets
 * the four switches, and one toggleSettingCommand is attached to all four. Dirty bits come from
 * setViewModel, from invalidateAll and from configEntity changes through onFieldChange.
 * executeBindings copies and clears them, reads the entity's four status values and hands them to
 * the switches, and gives the model to the included toolbar binding, which it rebinds in the same
 * pass.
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

import com.telteria.live.R;
import com.telteria.live.bean.entity.ConfigAliveEntity;
import com.telteria.live.model.LiveSettingModel;

public class ActLiveSettingBindingImpl extends ActLiveSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes layout_toolbar, whose binding lands in slot 5 of the 6-slot
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    @Nullable
    private final LayoutToolbarBinding mboundView01;
    /**
     * The bits are 0x1 for configEntity, 0x2 for a new viewModel and 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActLiveSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActLiveSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 3 is anonymitySwitch, 2 is hideGradeSwitch, 4 is
        // intoHorseSwitch, 1 is intoStudioSwitch and 0 is rootLayout. The 1 is the single
        // observable, configEntity.
        super(bindingComponent, root, 1
            , (com.telteria.live.baseutilslib.utils.SwitchView) bindings[3]
            , (com.telteria.live.baseutilslib.utils.SwitchView) bindings[2]
            , (com.telteria.live.baseutilslib.utils.SwitchView) bindings[4]
            , (com.telteria.live.baseutilslib.utils.SwitchView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.anonymitySwitch.setTag(null);
        this.hideGradeSwitch.setTag(null);
        this.intoHorseSwitch.setTag(null);
        this.intoStudioSwitch.setTag(null);
        this.mboundView01 = (LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits: 0x4 falls inside both masks that
                // executeBindings checks (0x7 and 0x6), so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 sets the model. Any other variable returns false.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.LiveSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.LiveSettingModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, configEntity, is tracked. Every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.entity.ConfigAliveEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.entity.ConfigAliveEntity> ViewModelEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveSettingModel viewModel = mViewModel;
        BindingCommand viewModelToggleSettingCommand = null;
        int viewModelEntityFunctionGetAnonymityIdentityStatusViewModelEntityGetAnonymityIdentityStatus = 0;
        ObservableField<ConfigAliveEntity> viewModelEntity = null;
        boolean viewModelEntityFunctionGetIntoStudioStatusViewModelEntityGetIntoStudioStatus1Boolean1 = false;
        int viewModelEntityFunctionGetHideGradeStatusViewModelEntityGetHideGradeStatus = 0;
        int viewModelEntityGetIntoStudioStatusInt1Int0Int1 = 0;
        ConfigAliveEntity viewModelEntityGet = null;
        int viewModelEntityFunctionGetIntoHorseStatusViewModelEntityGetIntoHorseStatus = 0;
        int viewModelEntityFunctionGetIntoStudioStatusViewModelEntityGetIntoStudioStatus = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.configEntity
                    viewModelEntity = viewModel.configEntity;
                }
                // This moves the slot 0 observer to the current configEntity. A null model leaves
                // it null, which removes the observer.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.configEntity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With a null entity, all four statuses stay 0.
                if (viewModelEntityGet != null) {
                    // read viewModel.configEntity.get().getAnonymityIdentityStatus()
                    viewModelEntityFunctionGetAnonymityIdentityStatusViewModelEntityGetAnonymityIdentityStatus = viewModelEntityGet.getAnonymityIdentityStatus();
                    // read viewModel.configEntity.get().getIntoStudioStatus()
                    viewModelEntityFunctionGetIntoStudioStatusViewModelEntityGetIntoStudioStatus = viewModelEntityGet.getIntoStudioStatus();
                    // read viewModel.configEntity.get().getIntoHorseStatus()
                    viewModelEntityFunctionGetIntoHorseStatusViewModelEntityGetIntoHorseStatus = viewModelEntityGet.getIntoHorseStatus();
                    // read viewModel.configEntity.get().getHideGradeStatus()
                    viewModelEntityFunctionGetHideGradeStatusViewModelEntityGetHideGradeStatus = viewModelEntityGet.getHideGradeStatus();
                }


                // read viewModel.configEntity.get().getIntoStudioStatus() == 1
                viewModelEntityFunctionGetIntoStudioStatusViewModelEntityGetIntoStudioStatus1Boolean1 = (viewModelEntityFunctionGetIntoStudioStatusViewModelEntityGetIntoStudioStatus) == (1);
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityFunctionGetIntoStudioStatusViewModelEntityGetIntoStudioStatus1Boolean1){
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the into-studio switch state is the inverse of status 1
                viewModelEntityGetIntoStudioStatusInt1Int0Int1 = ((viewModelEntityFunctionGetIntoStudioStatusViewModelEntityGetIntoStudioStatus1Boolean1) ? (0) : (1));
        }

        // The command is a plain field, so it is read only for a new model or a full rebind, not
        // when only the entity changes.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.toggleSettingCommand
                viewModelToggleSettingCommand = viewModel.toggleSettingCommand;
            }
        }
        // For example, an entity with anonymity 1 and intoStudio 1 passes 1 to anonymitySwitch and
        // 0 to intoStudioSwitch. A null entity passes 0, 0, 0 and 1.
        if ((dirtyFlags & 0x7L) != 0) {
            CheckedCommandAdapter.onCheckedChangedCommand(this.anonymitySwitch, viewModelEntityFunctionGetAnonymityIdentityStatusViewModelEntityGetAnonymityIdentityStatus);
            CheckedCommandAdapter.onCheckedChangedCommand(this.hideGradeSwitch, viewModelEntityFunctionGetHideGradeStatusViewModelEntityGetHideGradeStatus);
            CheckedCommandAdapter.onCheckedChangedCommand(this.intoHorseSwitch, viewModelEntityFunctionGetIntoHorseStatusViewModelEntityGetIntoHorseStatus);
            CheckedCommandAdapter.onCheckedChangedCommand(this.intoStudioSwitch, viewModelEntityGetIntoStudioStatusInt1Int0Int1);
        }
        // These calls run only under 0x6, so a configEntity change by itself does not re-attach
        // the click command or re-set the toolbar model.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.onClickCommandView(this.anonymitySwitch, viewModelToggleSettingCommand, false);
            BindingAdapters.onClickCommandView(this.hideGradeSwitch, viewModelToggleSettingCommand, false);
            BindingAdapters.onClickCommandView(this.intoHorseSwitch, viewModelToggleSettingCommand, false);
            BindingAdapters.onClickCommandView(this.intoStudioSwitch, viewModelToggleSettingCommand, false);
            this.mboundView01.setToolbarViewModel(viewModel);
        }
        // The toolbar's pending bindings run at the end of every pass, even when only the entity
        // changed.
        executeBindingsOn(mboundView01);
    }
}
