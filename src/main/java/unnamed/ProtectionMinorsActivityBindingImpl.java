/*
 * Keeps the minors-protection screen in step with a ProtectionMinorsModel. The top text, head
 * image and button text come from the model's observable minorsStatus entity, the button gets the
 * model's password-click command, and an included toolbar receives the model. setViewModel,
 * invalidateAll and changes to the observed minorsStatus field each set a bit in mDirtyFlags under
 * the instance lock and lead to a rebind. executeBindings takes and clears the bits to choose
 * which views to refresh, and the toolbar binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.ProtectionMinorsEntity;
import com.telteria.live.model.ProtectionMinorsModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProtectionMinorsActivityBindingImpl extends ProtectionMinorsActivityBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 means the entity changed, bit 1 a model was set, bit 2 a full refresh. The value stays
     * -1 until the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    @NonNull
    private final TextView topTextView;

    static {
        // The toolbar include lives under view 1, not under the root.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        // The view with id contentTv fills slot 6 and is cast to WebView in the constructor.
        sViewsWithIds.put(R.id.contentTv, 6);
    }

    public ProtectionMinorsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProtectionMinorsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the minorsStatus field that executeBindings
        // registers.
        super(bindingComponent, root, 1, (WebView) bindings[6], (CircleImageView) bindings[2], (TextView) bindings[4]);
        // Each bound view's tag is cleared after mapBindings has used it.
        this.btnTextView.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.headImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.toolbarBinding);
        this.topTextView = (TextView) bindings[3];
        this.topTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 on its own is enough to make every branch of executeBindings run.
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
        // Also true when only the toolbar has pending work.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((ProtectionMinorsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProtectionMinorsModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // After construction the flags are 4; setting a model makes them 6.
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
                // Local field 0 is the minorsStatus field; no other ids are registered.
                return onChangeViewModelEntity((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<ProtectionMinorsEntity> observableField, int fieldId) {
        // Only a whole-value change (fieldId 0, as ObservableField.set reports) leads to a rebind;
        // returning true asks the base class for one.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        BindingCommand viewModelOnPasswordClick = null;
        String viewModelEntityTopText = null;
        String viewModelEntityBtnText = null;
        String viewModelEntityHeadUrl = null;
        // Snapshot and clear under the lock, so changes made meanwhile wait for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProtectionMinorsModel viewModel = this.viewModel;
        // bit 0: entity field changed, bit 1: view model replaced
        if ((7 & dirtyFlags) != 0) {
            // The password-click command is read only for a new model or a full refresh. With
            // flags 1 it stays null and is not applied.
            if ((6 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelOnPasswordClick = viewModel.onPasswordClick;
                }
            }
            ObservableField<ProtectionMinorsEntity> viewModelEntity = viewModel != null ? viewModel.minorsStatus : null;
            // Moves the observation to the current model's minorsStatus field, so its changes
            // arrive as local field 0.
            updateRegistration(0, viewModelEntity);
            ProtectionMinorsEntity protectionMinorsEntity = viewModelEntity != null ? viewModelEntity.get() : null;
            // Without an entity, all three strings stay null and are still pushed, which clears
            // the texts and passes a null URL to the image adapter.
            if (protectionMinorsEntity != null) {
                viewModelEntityHeadUrl = protectionMinorsEntity.getHeadUrl();
                viewModelEntityBtnText = protectionMinorsEntity.getBtnText();
                viewModelEntityTopText = protectionMinorsEntity.getTopText();
            }
        }
        if ((6 & dirtyFlags) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
            // Applied when bit 1 or bit 2 is set; a null model gives a null command.
            BindingAdapters.onClickCommand(this.btnTextView, viewModelOnPasswordClick, false);
        }
        // Any bit, including an entity-only change, refreshes the texts and the image.
        if ((7 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.topTextView, viewModelEntityTopText);
            ImageBindingAdapter.setImageUri(this.headImage, viewModelEntityHeadUrl);
            TextViewBindingAdapter.setText(this.btnTextView, viewModelEntityBtnText);
        }
        // Runs the toolbar's bindings in this pass, after its model was set.
        executeBindingsOn(this.toolbarBinding);
    }
}
