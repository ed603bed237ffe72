package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.SettingModel;

/**
 * Binds the settings screen: each entry row runs its command of the SettingModel, the live status
 * text follows liveStatus and the two commodity rows follow shopVisibility.
 */
public class SettingActivityBindingImpl extends SettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the root, 1 to 9 the views found by binding tag, 10 the included toolbar, 11
        // the view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clean_text, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView accountSecurityText;
    @NonNull
    private final TextView notificationText;
    @NonNull
    private final TextView generalPurposeText;
    @NonNull
    private final TextView privacyText;
    @NonNull
    private final TextView liveSettingText;
    @NonNull
    private final TextView liveStatusText;
    @NonNull
    private final TextView commodityShareText;
    @NonNull
    private final TextView commodityManagementText;
    @NonNull
    private final TextView helpText;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    // dirty flags: 0x1L liveStatus, 0x2L shopVisibility, 0x4L viewModel, 0x8L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountSecurityText = (TextView) bindings[1];
        this.accountSecurityText.setTag(null);
        this.notificationText = (TextView) bindings[2];
        this.notificationText.setTag(null);
        this.generalPurposeText = (TextView) bindings[3];
        this.generalPurposeText.setTag(null);
        this.privacyText = (TextView) bindings[4];
        this.privacyText.setTag(null);
        this.liveSettingText = (TextView) bindings[5];
        this.liveSettingText.setTag(null);
        this.liveStatusText = (TextView) bindings[6];
        this.liveStatusText.setTag(null);
        this.commodityShareText = (TextView) bindings[7];
        this.commodityShareText.setTag(null);
        this.commodityManagementText = (TextView) bindings[8];
        this.commodityManagementText.setTag(null);
        this.helpText = (TextView) bindings[9];
        this.helpText.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[10];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((SettingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
                return onChangeViewModelLiveStatus((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShopVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLiveStatus(ObservableField<java.lang.String> ViewModelLiveStatus, int fieldId) {
        // Only a change of the whole value (field id 0) marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShopVisibility(ObservableInt ViewModelShopVisibility, int fieldId) {
        // Only a change of the whole value (field id 0) marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        SettingModel viewModel = this.viewModel;
        String liveStatus = null;
        int shopVisibility = 0;
        ConditionalAction accountSecurityClick = null;
        ConditionalAction notificationClick = null;
        ConditionalAction generalPurposeClick = null;
        ConditionalAction privacyClick = null;
        ConditionalAction liveSettingClick = null;
        ConditionalAction commodityShareClick = null;
        ConditionalAction commodityManagementClick = null;
        ConditionalAction helpClick = null;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<java.lang.String> viewModelLiveStatus = null;
            if (viewModel != null) {
                // read viewModel.liveStatus
                viewModelLiveStatus = viewModel.liveStatus;
            }
            updateRegistration(0, viewModelLiveStatus);
            String value = null;
            if (viewModelLiveStatus != null) {
                value = viewModelLiveStatus.get();
            }
            liveStatus = value;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableInt viewModelShopVisibility = null;
            if (viewModel != null) {
                // read viewModel.shopVisibility
                viewModelShopVisibility = viewModel.shopVisibility;
            }
            updateRegistration(1, viewModelShopVisibility);
            int value = 0;
            if (viewModelShopVisibility != null) {
                value = viewModelShopVisibility.get();
            }
            shopVisibility = value;
        }
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            accountSecurityClick = viewModel.accountSecurityClick;
            notificationClick = viewModel.notificationClick;
            generalPurposeClick = viewModel.generalPurposeClick;
            privacyClick = viewModel.privacyClick;
            liveSettingClick = viewModel.liveSettingClick;
            commodityShareClick = viewModel.commodityShareClick;
            commodityManagementClick = viewModel.commodityManagementClick;
            helpClick = viewModel.helpClick;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.liveStatusText, liveStatus);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.commodityShareText.setVisibility(shopVisibility);
            this.commodityManagementText.setVisibility(shopVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.onClickCommand(this.accountSecurityText, accountSecurityClick, false);
            BindingAdapters.onClickCommand(this.notificationText, notificationClick, false);
            BindingAdapters.onClickCommand(this.generalPurposeText, generalPurposeClick, false);
            BindingAdapters.onClickCommand(this.privacyText, privacyClick, false);
            BindingAdapters.onClickCommand(this.liveSettingText, liveSettingClick, false);
            BindingAdapters.onClickCommand(this.commodityShareText, commodityShareClick, false);
            BindingAdapters.onClickCommand(this.commodityManagementText, commodityManagementClick, false);
            BindingAdapters.onClickCommand(this.helpText, helpClick, false);
        }
        executeBindingsOn(toolbarBinding);
    }
}
