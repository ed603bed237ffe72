/*
 * Connects the live privacy screen's layout to a LivePrivacyModel by using Android data binding.
 * Observable fields on the model set dirty bits through onFieldChange, and setViewModel and
 * invalidateAll set bits too. Each of these requests a rebind. executeBindings then reads the bits
 * once and updates only the views whose inputs changed: the click commands, the passwordInput
 * text, the visibility of the four type icons and the visibility of two layouts. The included
 * toolbar binding gets the same model and is invalidated and rebound with this one. Text typed
 * into passwordInput goes back to the model through PrivacyInverseListener.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.model.LivePrivacyModel;

public class ActLivePrivacyBindingImpl extends LivePrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root view, at index 0, includes layout_toolbar, whose binding fills slot 14 of the
        // 15-slot array that mapBindings builds. A null sViewsWithIds means that only the tagged
        // views are collected.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {14},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    /**
     * Copies text typed into passwordInput back into viewModel.statusText; it is attached to the field
     * in executeBindings.
     */
    private InverseBindingListener textListener = new PrivacyInverseListener(this);
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout backLayout;
    @NonNull
    private final android.widget.RelativeLayout privacyLayout;
    /**
     * This field is package-private rather than private because PrivacyInverseListener reads the
     * current text straight from it.
     */
    @NonNull
    final android.widget.TextView passwordInput;
    @NonNull
    private final android.widget.RelativeLayout typeLayout;
    @NonNull
    private final com.telteria.live.baseutilslib.utils.SwitchView switchView;
    @NonNull
    private final android.widget.ImageView typeIconA;
    @NonNull
    private final android.widget.RelativeLayout typeLayoutA;
    @NonNull
    private final android.widget.ImageView typeIconB;
    @NonNull
    private final android.widget.RelativeLayout typeLayoutB;
    @NonNull
    private final android.widget.ImageView typeIconC;
    @NonNull
    private final android.widget.RelativeLayout typeLayoutC;
    @NonNull
    private final android.widget.ImageView typeIconD;
    @NonNull
    private final android.widget.RelativeLayout typeLayoutD;
    /**
     * This is the binding of the included toolbar. invalidateAll, hasPendingBindings and
     * setLifecycleOwner forward to it, and executeBindings passes it the model.
     */
    @Nullable
    private final LayoutToolbarBinding mboundView01;
    /**
     * The bits are 0x1 for statusText, 0x2 for watchType, 0x4 for chargeVisible, 0x8 for a new
     * viewModel and 0x10 for a full rebind. The starting value of -1 sets every bit, and the
     * constructor then replaces it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActLivePrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActLivePrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields tracked, which onFieldChange maps as
        // localFieldIds 0 to 2.
        super(bindingComponent, root, 3
            );
        this.mboundView01 = (LayoutToolbarBinding) bindings[14];
        // Registering the toolbar as a contained binding makes it share this binding's lifecycle
        // and rebind scheduling.
        setContainedBinding(this.mboundView01);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding tag that mapBindings used to find the view. Each
        // view below is cleared the same way.
        this.rootLayout.setTag(null);
        this.backLayout = (android.widget.RelativeLayout) bindings[1];
        this.backLayout.setTag(null);
        this.privacyLayout = (android.widget.RelativeLayout) bindings[10];
        this.privacyLayout.setTag(null);
        this.passwordInput = (android.widget.TextView) bindings[11];
        this.passwordInput.setTag(null);
        this.typeLayout = (android.widget.RelativeLayout) bindings[12];
        this.typeLayout.setTag(null);
        this.switchView = (com.telteria.live.baseutilslib.utils.SwitchView) bindings[13];
        this.switchView.setTag(null);
        this.typeIconA = (android.widget.ImageView) bindings[2];
        this.typeIconA.setTag(null);
        this.typeLayoutA = (android.widget.RelativeLayout) bindings[3];
        this.typeLayoutA.setTag(null);
        this.typeIconB = (android.widget.ImageView) bindings[4];
        this.typeIconB.setTag(null);
        this.typeLayoutB = (android.widget.RelativeLayout) bindings[5];
        this.typeLayoutB.setTag(null);
        this.typeIconC = (android.widget.ImageView) bindings[6];
        this.typeIconC.setTag(null);
        this.typeLayoutC = (android.widget.RelativeLayout) bindings[7];
        this.typeLayoutC.setTag(null);
        this.typeIconD = (android.widget.ImageView) bindings[8];
        this.typeIconD.setTag(null);
        this.typeLayoutD = (android.widget.RelativeLayout) bindings[9];
        this.typeLayoutD.setTag(null);
        setRootTag(root);
        // This queues the first full bind, so the views get the model's values once
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.LivePrivacyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.LivePrivacyModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPsw((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrivacyType((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelView((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 signals that the whole observable changed. Other ids return false and leave
     * the flags alone. Returning true lets the base class request a rebind.
     */
    private boolean onChangeViewModelIsPsw(android.databinding.ObservableField<String> ViewModelIsPsw, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelPrivacyType(android.databinding.ObservableInt ViewModelPrivacyType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelView(android.databinding.ObservableInt ViewModelView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        LivePrivacyModel viewModel = mViewModel;
        BindingCommand viewModelWatchAllCommand = null;
        BindingCommand viewModelChargeCommand = null;
        ObservableField<String> viewModelIsPsw = null;
        BindingCommand viewModelPswCommand = null;
        ObservableInt viewModelPrivacyType = null;
        int viewModelPrivacyTypeGet = 0;
        boolean viewModelPrivacyTypeInt0 = false;
        boolean viewModelPrivacyTypeInt1 = false;
        boolean viewModelPrivacyTypeInt2 = false;
        boolean viewModelPrivacyTypeInt3 = false;
        int viewModelPrivacyTypeInt3AndroidViewViewGONEViewVISIBLE = 0;
        int viewModelPrivacyTypeInt2AndroidViewViewGONEViewVISIBLE = 0;
        BindingCommand viewModelToggleSwitchCommand = null;
        int viewModelPrivacyTypeInt0AndroidViewViewGONEViewVISIBLE = 0;
        BindingCommand viewModelWatchFriendsCommand = null;
        String viewModelIsPswGet = null;
        BindingCommand viewModelWatchFansCommand = null;
        int viewModelPrivacyTypeInt1AndroidViewViewGONEViewVISIBLE = 0;
        BindingCommand viewModelWatchOtherCommand = null;
        ObservableInt viewModelView = null;
        int viewModelViewGet = 0;

        // 0x1f covers the five input bits. If none is set, every read is skipped, and every view
        // mask below also fails.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The commands are plain fields, not observables, so they are read again only when the
            // model is replaced or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.watchAllCommand
                    viewModelWatchAllCommand = viewModel.watchAllCommand;
                    // read viewModel.chargeCommand
                    viewModelChargeCommand = viewModel.chargeCommand;
                    // read viewModel.pswCommand
                    viewModelPswCommand = viewModel.pswCommand;
                    // read viewModel.toggleSwitchCommand
                    viewModelToggleSwitchCommand = viewModel.toggleSwitchCommand;
                    // read viewModel.watchFriendsCommand
                    viewModelWatchFriendsCommand = viewModel.watchFriendsCommand;
                    // read viewModel.watchFansCommand
                    viewModelWatchFansCommand = viewModel.watchFansCommand;
                    // read viewModel.watchOtherCommand
                    viewModelWatchOtherCommand = viewModel.watchOtherCommand;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelIsPsw = viewModel.statusText;
                }
                // This moves the slot 0 observer to the current statusText, or removes it when the
                // field or model is null. A field that was swapped out then stops triggering
                // rebinds.
                updateRegistration(0, viewModelIsPsw);

                if (viewModelIsPsw != null) {
                    // read viewModel.statusText.get()
                    viewModelIsPswGet = viewModelIsPsw.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.watchType
                    viewModelPrivacyType = viewModel.watchType;
                }
                updateRegistration(1, viewModelPrivacyType);

                if (viewModelPrivacyType != null) {
                    // read viewModel.watchType.get()
                    viewModelPrivacyTypeGet = viewModelPrivacyType.get();
                }

                // With watchType from 0 to 3, exactly one flag is true. A value outside that range
                // leaves all four false, so every icon becomes GONE. A null model or field leaves
                // the value at 0, so only typeIconA shows.
                viewModelPrivacyTypeInt1 = (viewModelPrivacyTypeGet) == (1);
                viewModelPrivacyTypeInt3 = (viewModelPrivacyTypeGet) == (3);
                viewModelPrivacyTypeInt0 = (viewModelPrivacyTypeGet) == (0);
                viewModelPrivacyTypeInt2 = (viewModelPrivacyTypeGet) == (2);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelPrivacyTypeInt1){
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelPrivacyTypeInt3){
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelPrivacyTypeInt0){
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelPrivacyTypeInt2){
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // For example, watchType 2 gives VISIBLE for typeIconC and GONE for typeIconA,
                // typeIconB and typeIconD.
                viewModelPrivacyTypeInt1AndroidViewViewGONEViewVISIBLE = ((viewModelPrivacyTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelPrivacyTypeInt3AndroidViewViewGONEViewVISIBLE = ((viewModelPrivacyTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelPrivacyTypeInt0AndroidViewViewGONEViewVISIBLE = ((viewModelPrivacyTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelPrivacyTypeInt2AndroidViewViewGONEViewVISIBLE = ((viewModelPrivacyTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.chargeVisible
                    viewModelView = viewModel.chargeVisible;
                }
                // chargeVisible's observer goes in slot 2, so its changes set bit 0x4 through
                // onChangeViewModelView.
                updateRegistration(2, viewModelView);

                if (viewModelView != null) {
                    // read viewModel.chargeVisible.get()
                    viewModelViewGet = viewModelView.get();
                }
            }
        }
        // The model and its click commands are bound together here, on a model change or a full
        // rebind. Each layout gets its own command from the model.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView01.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommand(this.backLayout, viewModelWatchAllCommand, false);
            BindingAdapters.onClickCommand(this.privacyLayout, viewModelPswCommand, false);
            BindingAdapters.onClickCommand(this.switchView, viewModelToggleSwitchCommand, false);
            BindingAdapters.onClickCommand(this.typeLayoutA, viewModelWatchFriendsCommand, false);
            BindingAdapters.onClickCommand(this.typeLayoutB, viewModelWatchFansCommand, false);
            BindingAdapters.onClickCommand(this.typeLayoutC, viewModelWatchOtherCommand, false);
            BindingAdapters.onClickCommand(this.typeLayoutD, viewModelChargeCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This runs when statusText changed, the model changed or a full rebind happened. With
            // no model or field, the text passed is null.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelIsPswGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher that drives textListener is attached only on a full rebind (0x10), not
            // on each model change, so it is not stacked more than once.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.typeIconA.setVisibility(viewModelPrivacyTypeInt0AndroidViewViewGONEViewVISIBLE);
            this.typeIconB.setVisibility(viewModelPrivacyTypeInt1AndroidViewViewGONEViewVISIBLE);
            this.typeIconC.setVisibility(viewModelPrivacyTypeInt2AndroidViewViewGONEViewVISIBLE);
            this.typeIconD.setVisibility(viewModelPrivacyTypeInt3AndroidViewViewGONEViewVISIBLE);
        }
        // The raw int goes straight to setVisibility, so chargeVisible must hold a View visibility
        // constant. Without a model it stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.typeLayout.setVisibility(viewModelViewGet);
            this.typeLayoutA.setVisibility(viewModelViewGet);
        }
        // This runs after setToolbarViewModel, so the toolbar's own pending bindings see the new
        // model in the same pass.
        executeBindingsOn(mboundView01);
    }
}
